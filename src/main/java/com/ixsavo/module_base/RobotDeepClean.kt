/*
 * Pairs a nullable Long time with a nullable Int value and flattens both into a Parcel, each
 * behind its own presence flag.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RobotDeepClean(
    val time: Long?,
    val value: Int?
): Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null time writes only 0; otherwise 1 then the 8-byte long, which the reader must take
        // with readLong.
        if (time==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }
        if (value==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(value!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<RobotDeepClean> {
        override fun createFromParcel(parcel: Parcel): RobotDeepClean {
            // Reads flag then value in write order; any nonzero flag counts as present.
            return RobotDeepClean(
                parcel.readInt().let { if (it==0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<RobotDeepClean?> {
            return arrayOfNulls(size)
        }
    }
}
