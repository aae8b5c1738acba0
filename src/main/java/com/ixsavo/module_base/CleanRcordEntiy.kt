/*
 * Parcels a list of CleanRcordDto records together with totals for time, area and count. The list
 * is written as its size followed by each record's own parcel data, so createFromParcel must read
 * that many records before it reads the totals. totalCount uses the same null flag as the record
 * id: 0 for null, or 1 followed by the value.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class CleanRcordEntiy(
    var records: ArrayList<CleanRcordDto>,
    val totalTime: Int = 0,
    var totalArea: Int = 0,
    val totalCount:Int?=null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // No per-record length is written, so this size prefix is the only way the reader
            // knows where the records end and the totals begin.
            writeInt(records.size)
            records.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(totalTime)
            writeInt(totalArea)
            // A leading 0 marks a null count; otherwise 1 is followed by the value
            val count = totalCount
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CleanRcordEntiy> {
        override fun createFromParcel(parcel: Parcel): CleanRcordEntiy {
            val size = parcel.readInt()
            // Allocates the list with the read size, so a size of 0 reads back as an empty list.
            val records = ArrayList<CleanRcordDto>(size)
            repeat(size) {
                records.add(CleanRcordDto.createFromParcel(parcel))
            }
            val totalTime = parcel.readInt()
            val totalArea = parcel.readInt()
            // Mirrors the flag written above: 0 gives null, and otherwise the next int is the
            // count.
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return CleanRcordEntiy(
                records = records,
                totalTime = totalTime,
                totalArea = totalArea,
                totalCount = totalCount
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CleanRcordEntiy>(size)
    }
}
