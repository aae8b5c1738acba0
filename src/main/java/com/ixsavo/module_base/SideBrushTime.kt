/*
 * Pairs a timestamp with an optional int reading and makes the pair Parcelable, writing the int
 * only when it is present.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SideBrushTime(val time: Long,val value: Int?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        // presence flag followed by the value when it is set
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<SideBrushTime> {
        /**
         * Reads the time and then the presence flag. A flag of 0 yields a null value without
         * reading further. Otherwise the next int is the value, so a flag and value of 1, 5 give
         * 5.
         */
        override fun createFromParcel(parcel: Parcel) = SideBrushTime(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SideBrushTime?> = arrayOfNulls<SideBrushTime>(size)
    }
}
