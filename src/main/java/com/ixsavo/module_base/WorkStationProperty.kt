/*
 * Pairs a timestamp with an optional Int and parcels them as a Long, then a 0/1 flag, then the Int
 * when the flag is 1.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * 循环次数
 */
data class WorkStationProperty(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkStationProperty> {
        override fun createFromParcel(parcel: Parcel): WorkStationProperty {
            // Reads in the same order as writeToParcel: a flag of 0 ends the record with value
            // null, and a 1 reads one more Int.
            return WorkStationProperty(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkStationProperty?> {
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
