/*
 * Holds a timestamp and an optional Int, parceled as a Long and then a presence flag that comes
 * before the Int only when value is set.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * 风力大小
 */
data class WindPower(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WindPower> {
        override fun createFromParcel(parcel: Parcel): WindPower {
            return WindPower(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WindPower?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)

        // Writing 0 with no payload encodes null; for example, value = 3 writes 1 then 3, and the
        // reader returns 3.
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
