/*
 * Carries an optional long time and an optional int value across an Android Parcel, with CREATOR
 * undoing writeToParcel field by field.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkStationVersion(
    val time: Long?,
    val value: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkStationVersion> = object : Parcelable.Creator<WorkStationVersion> {
            override fun createFromParcel(parcel: Parcel): WorkStationVersion {
                // The reads mirror writeToParcel, a flag int (0 meaning null) and then the long,
                // then a flag and the int, so changing one side's order corrupts both fields.
                return WorkStationVersion(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WorkStationVersion?> {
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
