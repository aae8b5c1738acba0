/*
 * Pairs a timestamp with an optional String and parcels them as a Long followed by the String.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * wifi ip
 */

data class WifiIp(
    val time: Long, val value: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WifiIp> {
        override fun createFromParcel(parcel: Parcel): WifiIp {
            return WifiIp(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiIp?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // Unlike the Int fields in the other classes, no flag is written here, because writeString
        // and readString carry null themselves.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
