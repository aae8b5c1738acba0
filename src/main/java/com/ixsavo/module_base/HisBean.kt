/*
 * Holds a user's name, image and display name as a Parcelable, and the three strings are written
 * and read back in one fixed order: userName, userImage, name.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class HisBean(
    val userName: String,
    var userImage: String,
    var name: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(userImage)
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HisBean> {
            override fun createFromParcel(`in`: Parcel): HisBean {
                // The !! makes this throw a NullPointerException if any string read from the
                // parcel is null.
                return HisBean(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HisBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
