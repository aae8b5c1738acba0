/*
 * Carries an optional timestamp and an optional list of strings through an Android Parcel: time
 * goes first behind a presence flag, then the list, and createFromParcel reads them back in that
 * order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class HisPath(
    val time: Long?,
    val value: List<String>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The nullable time is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(time)
        }
        // writeStringList marks a null list so that createStringArrayList reads it back as null.
        out.writeStringList(value)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HisPath> {
            override fun createFromParcel(`in`: Parcel): HisPath {
                return HisPath(
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<HisPath?> {
                return arrayOfNulls(size)
            }
        }
    }
}
