/*
 * Pairs a timestamp with an optional Int and parcels them as a Long, then an Int flag that says
 * whether one more Int follows.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * LED板固件版本号
 */
data class WorkStationLedBoardVersion(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkStationLedBoardVersion> {
        override fun createFromParcel(parcel: Parcel): WorkStationLedBoardVersion {
            // The flag is read before the Int, and a zero flag returns null without reading
            // anything more; for example, 0 gives null, while 1 then 7 gives 7.
            return WorkStationLedBoardVersion(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkStationLedBoardVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)

        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
