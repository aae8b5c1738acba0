/*
 * Describes one room entry with optional id, name, tag and time, and writes it to a Parcel field
 * by field; RoomCleanValueList writes and reads these entries inline.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValue(
    val id: Int?,
    var name: String?,
    var tag: String?,
    var time: Long?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers use a presence marker: a null id writes only 0, while id 3 writes 1
        // then 3.
        if (id==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Null strings are handled by Parcel.writeString and readString themselves, so no marker
        // is needed here.
        parcel.writeString(name)
        parcel.writeString(tag)
        if (time==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValue> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValue {
            return RoomCleanValue(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValue?> {
            return arrayOfNulls(size)
        }
    }
}
