/*
 * Pairs a non-null Long time with a nullable Int value for parceling; time is written bare and
 * value behind a presence flag.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SubMode(
    val time: Long,
    val value: Int?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // time has no flag because it can never be null, so the reader takes the first long
        // immediately.
        parcel.writeLong(time)
        if (value==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubMode> {
        override fun createFromParcel(parcel: Parcel): SubMode {
            return SubMode(
                parcel.readLong(),
                parcel.readInt().let { if(it==0)null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<SubMode?> {
            return arrayOfNulls(size)
        }
    }
}
