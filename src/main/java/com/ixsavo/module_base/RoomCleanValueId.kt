/*
 * Holds a list of integer ids and parcels it as its length followed by each id.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueId(
    val id: ArrayList<Int>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        arrayListOf<Int>().apply {
            // Reads back exactly the count written first; for ids [4, 7] the parcel holds 2, 4, 7,
            // and an empty list writes only 0.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readInt())
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id.size)
        id.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueId> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueId {
            return RoomCleanValueId(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueId?> {
            return arrayOfNulls(size)
        }
    }
}
