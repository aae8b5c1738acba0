/*
 * Pairs a timestamp with an optional Int and parcels them as a Long, then a 0/1 flag, with the Int
 * written only when the flag is 1.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * wifi信号
 */
data class WiFIRSSI(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WiFIRSSI> {
        override fun createFromParcel(parcel: Parcel): WiFIRSSI {
            // A non-zero flag triggers a second readInt, and the read order must mirror
            // writeToParcel or every later field is read from the wrong place.
            return WiFIRSSI(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WiFIRSSI?> {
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
