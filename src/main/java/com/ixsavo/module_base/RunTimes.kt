/*
 * Pairs a timestamp with a non-null integer count and parcels them as a long then an int; the
 * private constructor reads them back in that same order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RunTimes(
    val time:Long,
    val value:Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is needed because both fields are non-null.
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RunTimes> {
        override fun createFromParcel(parcel: Parcel): RunTimes {
            return RunTimes(parcel)
        }

        override fun newArray(size: Int): Array<RunTimes?> {
            return arrayOfNulls(size)
        }
    }
}
