package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RobotSubMode(
    val time: Long,
    val value: Int?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // time is non-null, so it is written bare with no flag. Only value carries the 0/1 flag,
        // and the reader mirrors that order.
        parcel.writeLong(time)
        if (value==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RobotSubMode> {
        override fun createFromParcel(parcel: Parcel): RobotSubMode {
            return RobotSubMode(
                parcel.readLong(),
                parcel.readInt().let { if(it==0)null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<RobotSubMode?> {
            return arrayOfNulls(size)
        }
    }
}
