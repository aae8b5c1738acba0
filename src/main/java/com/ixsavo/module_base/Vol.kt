/*
 * Parcelable pair of a Long time and a mutable, nullable Int value.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class Vol(
    val time: Long,
    var value: Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Time always comes first. The value then uses a presence flag, so null writes just 0, while 7
     * writes 1 then 7.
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
        val CREATOR: Parcelable.Creator<Vol> = object : Parcelable.Creator<Vol> {
            // Argument order matters here: readLong must run before the flag is read, to match the
            // write order.
            override fun createFromParcel(source: Parcel): Vol = Vol(
                source.readLong(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<Vol?> = arrayOfNulls(size)

        }

    }
}
