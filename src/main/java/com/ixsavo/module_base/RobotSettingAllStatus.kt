/*
 * Pairs a nullable status code with a nullable RobotData and parcels both with the same
 * flag-then-value scheme used across this package, nesting the full RobotData layout after its
 * flag.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RobotSettingAllStatus(
    val code: Int?,
    val data: RobotData?
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // Smart cast after the null check lets code be written without a non-null assertion.
            parcel.writeInt(code)
        }
        if (data==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // RobotData is written inline without a class name, so the creator calls
            // RobotData.createFromParcel directly.
            data.writeToParcel(parcel,flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<RobotSettingAllStatus> {
        override fun createFromParcel(parcel: Parcel): RobotSettingAllStatus {
            return RobotSettingAllStatus(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else RobotData.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RobotSettingAllStatus?> {
            return arrayOfNulls(size)
        }
    }
}
