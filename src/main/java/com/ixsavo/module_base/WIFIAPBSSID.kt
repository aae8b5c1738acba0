/*
 * Parcelable pair of a Long time and a nullable string value, written and read in the same order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WIFIAPBSSID(
    val time: Long,
    val value: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * No presence flag is needed for the value, because Parcel.writeString accepts null and
     * readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(time)
        dest?.writeString(value)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<WIFIAPBSSID> = object : Parcelable.Creator<WIFIAPBSSID> {
            override fun createFromParcel(source: Parcel): WIFIAPBSSID = WIFIAPBSSID(
                source.readLong(),
                source.readString()
            )
            override fun newArray(size: Int): Array<WIFIAPBSSID?> = arrayOfNulls(size)
        }

    }
}
