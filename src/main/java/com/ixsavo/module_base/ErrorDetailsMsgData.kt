/*
 * Parcelable error detail made of a title, a code and content strings, any of which may be null.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class ErrorDetailsMsgData(val title: String?,val code: String?,val content: String?) : Parcelable {
    /**
     * Reads the three strings back in write order. readString can return null, which matches the
     * nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * This write order is the format the parcel constructor reads. Reordering one side alone would
     * swap the values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(content)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorDetailsMsgData> {
        override fun createFromParcel(parcel: Parcel): ErrorDetailsMsgData {
            return ErrorDetailsMsgData(parcel)
        }

        override fun newArray(size: Int): Array<ErrorDetailsMsgData?> {
            return arrayOfNulls(size)
        }
    }
}
