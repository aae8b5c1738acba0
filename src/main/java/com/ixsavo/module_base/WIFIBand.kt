/*
 * Holds a Long time with an optional string value and parcels them as a long followed by a string.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WIFIBand(
    val time: Long,
    val value: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel, and a null value comes back as null
     * without an extra flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest?.writeLong(time)
        dest?.writeString(value)

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<WIFIBand> = object : Parcelable.Creator<WIFIBand> {
            override fun createFromParcel(source: Parcel): WIFIBand = WIFIBand(
                source.readLong(),
                source.readString()

            )
            // newArray returns nullable slots, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<WIFIBand?> = arrayOfNulls(size)

        }

    }
}
