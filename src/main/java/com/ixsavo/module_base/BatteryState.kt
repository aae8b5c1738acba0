package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/** The robot's battery level property: value is the percentage, time when it was reported. */
data class BatteryState(
    val time: Long, val value: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BatteryState> {
        override fun createFromParcel(parcel: Parcel): BatteryState {
            // A flag 0 means a null value, as writeToParcel writes it.
            return BatteryState(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<BatteryState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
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
