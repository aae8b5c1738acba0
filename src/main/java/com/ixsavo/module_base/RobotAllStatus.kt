/*
 * Parcels a nullable code and a nullable Data pair, writing an int flag before each field so the
 * reader knows whether a value follows.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

//所有属性
data class RobotAllStatus(
    val code: Int?,
    val data: Data?
) : Parcelable {
    /**
     * A flag of 0 yields null and leaves the value unread; any other flag reads it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * For example, code 5 with null data writes 1, 5, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(code) }
        if (data == null) parcel.writeInt(0) else { parcel.writeInt(1); data.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RobotAllStatus> {
        override fun createFromParcel(parcel: Parcel): RobotAllStatus {
            return RobotAllStatus(parcel)
        }

        override fun newArray(size: Int): Array<RobotAllStatus?> {
            return arrayOfNulls(size)
        }
    }
}
