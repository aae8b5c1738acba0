/*
 * Pairs a timestamp with an optional integer state and parcels them; the private constructor must
 * follow writeToParcel's order, reading the long first.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SafetyLock(
    val time:Long,
    val value:Int?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // Null writes only marker 0, while a value of 2 writes marker 1 then 2, so readers check
        // the marker before reading.
        if (value == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafetyLock> {
        override fun createFromParcel(parcel: Parcel): SafetyLock {
            return SafetyLock(parcel)
        }

        override fun newArray(size: Int): Array<SafetyLock?> {
            return arrayOfNulls(size)
        }
    }
}
