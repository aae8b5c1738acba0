/*
 * Carries an operate string and two integer ids across Android Parcel boundaries, writing and
 * reading the three fields in one fixed order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class ResetModeDto(
    val operate:String,
    val mapId:Int,
    val autoAreaId:Int
) : Parcelable {
    /**
     * Reads the fields in the same order they were written; the !! throws a NullPointerException
     * if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Keep this order in step with the Parcel constructor: operate, mapId, autoAreaId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operate)
        parcel.writeInt(mapId)
        parcel.writeInt(autoAreaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can rebuild this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ResetModeDto> {
        override fun createFromParcel(parcel: Parcel): ResetModeDto {
            return ResetModeDto(parcel)
        }

        override fun newArray(size: Int): Array<ResetModeDto?> {
            return arrayOfNulls(size)
        }
    }
}
