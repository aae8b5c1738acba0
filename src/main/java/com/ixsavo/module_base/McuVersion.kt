/*
 * Carries a timestamped string value across an Android Parcel, flattened as a long then a string.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class McuVersion(
    val time: Long,
    val value: String
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; the !! makes a null string from the parcel throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<McuVersion> {
        override fun createFromParcel(parcel: Parcel): McuVersion {
            return McuVersion(parcel)
        }

        override fun newArray(size: Int): Array<McuVersion?> {
            return arrayOfNulls(size)
        }
    }
}
