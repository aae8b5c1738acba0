/*
 * Carries a timestamp and an optional int through an Android Parcel, using a marker int so that
 * null survives the round trip.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MidBrushRaise(
    val time: Long,
    val value: Int?
) : Parcelable {
    // A leading flag int tells whether a value follows (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null
        else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // Null writes only the marker 0, while a value writes 1 and then itself, e.g. 7 becomes
        // long, 1, 7; the constructor relies on this layout.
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

    companion object CREATOR : Parcelable.Creator<MidBrushRaise> {
        override fun createFromParcel(parcel: Parcel): MidBrushRaise {
            return MidBrushRaise(parcel)
        }

        override fun newArray(size: Int): Array<MidBrushRaise?> {
            return arrayOfNulls(size)
        }
    }
}
