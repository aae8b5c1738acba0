/*
 * Carries a boolean flag and a timestamp through an Android Parcel, storing the flag as an int
 * first.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MasteWheel(
    val isToast : Boolean,
    val time : Long,
) : Parcelable {
    /**
     * Any nonzero int reads back as true; the flag must be read before the long, mirroring the
     * write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isToast) 1 else 0)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasteWheel> {
        override fun createFromParcel(parcel: Parcel): MasteWheel {
            return MasteWheel(parcel)
        }

        override fun newArray(size: Int): Array<MasteWheel?> {
            return arrayOfNulls(size)
        }
    }
}
