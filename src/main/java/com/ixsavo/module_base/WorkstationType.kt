/*
 * Parcels an optional time and an optional int value, and CREATOR rebuilds the instance by reading
 * in the order writeToParcel writes.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkstationType(
    val time: Long?,
    val value: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkstationType> = object : Parcelable.Creator<WorkstationType> {
            override fun createFromParcel(parcel: Parcel): WorkstationType {
                return WorkstationType(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WorkstationType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field is written as a single 0 with no payload, and a present one as 1 plus its
        // value, so a null time followed by value 5 writes 0, 1, 5.
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(time)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
}
