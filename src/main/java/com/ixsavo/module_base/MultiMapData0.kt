/*
 * Pairs a timestamp with a list of strings and makes the pair Parcelable by writing the long first
 * and then the list.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MultiMapData0(
    val time: Long,
    val value: List<String>

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiMapData0> {
        override fun createFromParcel(parcel: Parcel): MultiMapData0 {
            return MultiMapData0(parcel)
        }

        override fun newArray(size: Int): Array<MultiMapData0?> {
            return arrayOfNulls(size)
        }
    }
}
