/*
 * Carries an optional time and integer value between Android components as a Parcelable. An int
 * flag is written before each field, so a null survives the round trip.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MopTime(
    val time: Long?,
    val value: Int?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel: flag then time, then flag then value. For example, a parcel
     * of 1, 5000L, 0 yields MopTime(5000, null).
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null
            else parcel.readLong()
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null
            else parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (time == null) 0 else 1)
        if (time != null) parcel.writeLong(time)

        parcel.writeInt(if (value == null) 0 else 1)
        if (value != null) parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MopTime> {
        override fun createFromParcel(parcel: Parcel) = MopTime(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MopTime>(size)
    }
}
