/*
 * Holds an optional timestamp and an optional Int, and parcels each one as a presence flag plus
 * its payload only when it is present, so either can be null.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * 电机状态
 */
data class WorkStationMotorState(
    val time: Long?, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkStationMotorState> {
        override fun createFromParcel(parcel: Parcel): WorkStationMotorState {
            // Reads time's flag and Long before value's flag and Int; for example, flag 1, Long 9,
            // flag 0 gives time = 9 and value = null.
            return WorkStationMotorState(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkStationMotorState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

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
        }    }

    override fun describeContents(): Int {
        return 0;
    }
}
