/*
 * Holds an optional timestamp and an optional Int, and parcels each one behind its own Int
 * presence flag so that either field can come back as null.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * 水箱剩余使用时间
 */
data class WaterBoxTime(
    val time: Long?,
    val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WaterBoxTime> {
        override fun createFromParcel(parcel: Parcel): WaterBoxTime {
            // Reads the flag and then the value for time, then the same for value; for example,
            // the Ints 0, 1, 5 give time = null and value = 5.
            return WaterBoxTime(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WaterBoxTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Time is written before value, which matches the read order.
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }

        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

}
