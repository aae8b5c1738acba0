/*
 * Holds an error record as a Parcelable: its codes, fault image, page, solution, tips, push text
 * and timestamps. writeToParcel emits the fields in declaration order, with id as a raw int among
 * the strings. The private constructor reads them back in that same order, so adding a field means
 * editing both places identically.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class MsgErrorDetail(
    val createTime: String?,
    val errorCode: String?,
    val id: Int,
    val malfunctionImage: String?,
    val malfunctionPage: String?,
    val malfunctionSolution: String?,
    val malfunctionTips: String?,
    val malfunctionTitle: String?,
    val openPath: String?,
    val pushBody: String?,
    val pushTitle: String?,
    val updateTime: String?,
) : Parcelable {
    /**
     * id is the only non-nullable field and is read with readInt in third position; reading it as
     * a string would shift every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(errorCode)
        // writeInt keeps the slot that readInt expects when the object is rebuilt.
        parcel.writeInt(id)
        parcel.writeString(malfunctionImage)
        parcel.writeString(malfunctionPage)
        parcel.writeString(malfunctionSolution)
        parcel.writeString(malfunctionTips)
        parcel.writeString(malfunctionTitle)
        parcel.writeString(openPath)
        parcel.writeString(pushBody)
        parcel.writeString(pushTitle)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgErrorDetail> {
        override fun createFromParcel(parcel: Parcel): MsgErrorDetail {
            return MsgErrorDetail(parcel)
        }

        override fun newArray(size: Int): Array<MsgErrorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
