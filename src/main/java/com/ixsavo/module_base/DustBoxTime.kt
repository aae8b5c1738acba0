/*
 * Parcelable pair of an optional timestamp and an optional integer value, so both can be passed
 * between Android components in one object.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class DustBoxTime(val time: Long?,val value:Int?) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: an int marker comes before each
     * field, and 0 means null. For example, a null time and a value of 5 is read back from 0, 1,
     * 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ) {
    }

    /**
     * Writes a 0 marker for a null field, or a 1 followed by the value. The parcel constructor
     * depends on this field order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can find it when it rebuilds instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<DustBoxTime> {
        override fun createFromParcel(parcel: Parcel): DustBoxTime {
            return DustBoxTime(parcel)
        }

        override fun newArray(size: Int): Array<DustBoxTime?> {
            return arrayOfNulls(size)
        }
    }
}
