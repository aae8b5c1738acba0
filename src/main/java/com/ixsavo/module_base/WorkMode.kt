/*
 * Holds a fixed timestamp and a reassignable optional Int, parceled as a Long, then a presence
 * flag, then the Int when it is present.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkMode(
    val time: Long, var value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkMode> {
        /**
         * Rebuilds the object in write order: a flag of 0 means no Int follows, and value becomes
         * null.
         */
        override fun createFromParcel(parcel: Parcel): WorkMode {
            return WorkMode(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkMode?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Time goes first and has no flag, since it cannot be null.
        parcel.writeLong(time)

        // value is mutable, so read it once
        val value = this.value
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
