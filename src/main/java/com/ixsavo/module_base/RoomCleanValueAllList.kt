/*
 * Wraps a list of RoomCleanValueList groups and parcels them as a count followed by each group's
 * fields written inline, nesting three levels down to RoomCleanValue.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueAllList(
    var list: ArrayList<RoomCleanValueList>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        arrayListOf<RoomCleanValueList>().apply {
            // The leading count decides how many groups are read, and zero yields an empty list;
            // each group is rebuilt through its CREATOR with no class header.
            val size = parcel.readInt()
            repeat(size) {
                add(RoomCleanValueList.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueAllList> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueAllList {
            return RoomCleanValueAllList(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueAllList?> {
            return arrayOfNulls(size)
        }
    }
}
