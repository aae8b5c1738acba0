/*
 * Pairs a timestamp with an optional string and parcels the pair as a long followed by a string.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class StationWaterBoxStatus(val time:Long,val value:String?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<StationWaterBoxStatus> {
        /**
         * Reads the long before the string, matching writeToParcel. A value that was written as
         * null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = StationWaterBoxStatus(
            parcel.readLong(),parcel.readString()
        )

        override fun newArray(size: Int): Array<StationWaterBoxStatus?> = arrayOfNulls<StationWaterBoxStatus>(size)
    }
}
