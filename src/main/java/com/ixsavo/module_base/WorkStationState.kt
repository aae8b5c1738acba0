/*
 * Moves a nullable time and a nullable int value through an Android Parcel, with CREATOR
 * rebuilding exactly what writeToParcel wrote, in the same field order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkStationState(
    val time: Long?,
    val value: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkStationState> = object : Parcelable.Creator<WorkStationState> {
            override fun createFromParcel(parcel: Parcel): WorkStationState {
                // Each field is preceded by a presence int, where 0 gives null and skips the value
                // and any other int reads it; the argument order fixes time before value.
                return WorkStationState(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WorkStationState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
