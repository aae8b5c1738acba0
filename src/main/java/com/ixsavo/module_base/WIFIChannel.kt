/*
 * Parcelable pair of a Long time and an optional Int value. The Int is preceded by a 0 or 1 flag
 * so that null survives the round trip.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WIFIChannel(
    val time: Long,
    val value: Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * A value of 6 writes the time, then 1, then 6. A null value writes the time and then only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(time)
        if (value==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(value!!)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<WIFIChannel> = object : Parcelable.Creator<WIFIChannel> {
            // The flag read decides whether a second int follows, so it must stay between readLong
            // and the value read.
            override fun createFromParcel(source: Parcel): WIFIChannel = WIFIChannel(
                source.readLong(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<WIFIChannel?> = arrayOfNulls(size)

        }

    }

}
