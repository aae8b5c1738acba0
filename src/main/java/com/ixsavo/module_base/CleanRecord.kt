/*
 * Holds one cleaning entry: a start time, area text, a total time and a url. It is parcelled as
 * long, string, long, string, and both methods must keep that order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class CleanRecord(
    val startTime: Long,
    val cleaningArea: String,
    val totalTime: Long,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeString(cleaningArea)
        parcel.writeLong(totalTime)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CleanRecord> {
        override fun createFromParcel(parcel: Parcel): CleanRecord {
            // The arguments are read in write order, and each !! assumes a non-null string was
            // written, which the non-null fields ensure.
            return CleanRecord(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CleanRecord?> {
            return arrayOfNulls(size)
        }
    }

}
