/*
 * Pairs a timestamp with an optional Int and moves both through an Android Parcel as a Long, then
 * a presence flag, then the Int.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * 加水辅助功能
 */
data class Water(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Water> {
        override fun createFromParcel(parcel: Parcel): Water {
            return Water(
                parcel.readLong(), parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<Water?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)

        // Null is written as a lone 0, and a 1 makes the reader take one more Int, so this order
        // must match createFromParcel.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
