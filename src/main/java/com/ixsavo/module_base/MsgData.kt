/*
 * Bundles six nullable text fields of a message into a Parcelable so it can pass between Android
 * components. The private constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MsgData(
    val title: String?,
    val code: String?,
    val content: String?,
    val type: String?,
    val show: String?,
    val iotId: String?,
) : Parcelable {
    /**
     * Parcel strings are positional, so swapping two reads here without the matching writes would
     * silently move values between fields, such as code into title.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(show)
        parcel.writeString(iotId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgData> {
        override fun createFromParcel(parcel: Parcel): MsgData {
            return MsgData(parcel)
        }

        override fun newArray(size: Int): Array<MsgData?> {
            return arrayOfNulls(size)
        }
    }
}
