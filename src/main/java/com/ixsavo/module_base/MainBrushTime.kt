/*
 * Carries a timestamped int across an Android Parcel, written as a long then an int.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MainBrushTime(
    val time: Long,
    val value: Int
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly, since a Parcel is read by position with no
     * field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainBrushTime> {
        override fun createFromParcel(parcel: Parcel): MainBrushTime {
            return MainBrushTime(parcel)
        }

        override fun newArray(size: Int): Array<MainBrushTime?> {
            return arrayOfNulls(size)
        }
    }
}
