/*
 * Groups RoomCleanValue entries with a selection flag and an index, and parcels them as the entry
 * count, each entry inline, then the flag and the index.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueList(
    var list: ArrayList<RoomCleanValue>,
    var isSelected:Boolean=false,
    var index:Int
    ) : Parcelable {
    private constructor(parcel: Parcel) : this(
        arrayListOf<RoomCleanValue>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(RoomCleanValue.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt()
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }

        // The boolean travels as 1 or 0 and is read back with any nonzero value meaning true; it
        // must follow all entries so the reader finds it after the loop.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueList> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueList {
            return RoomCleanValueList(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueList?> {
            return arrayOfNulls(size)
        }
    }
}
