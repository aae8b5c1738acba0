/*
 * Carries three optional strings through an Android Parcel, with writeToParcel writing type, code
 * and show in that order and CREATOR reading them back in the same order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class extraMap(
    val type: String?,
    val code: String?,
    val show: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extraMap> = object : Parcelable.Creator<extraMap> {
            override fun createFromParcel(parcel: Parcel): extraMap {
                // writeString and readString carry null themselves, so absent fields come back as
                // null, and reordering either side would swap fields.
                return extraMap(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<extraMap?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(code)
        dest.writeString(show)
    }
}
