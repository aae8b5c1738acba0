/*
 * Parcels a version record holding ints, two required strings and a list of VersionTip entries.
 * writeToParcel writes the scalars in declaration order, then the list size and each tip, and
 * CREATOR reads them back in that order, handing each tip to VersionTip.CREATOR.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class ZbVersion(
    val isForce: Int,
    val platform: String,
    val versionCode: Int,
    val versionId: Int,
    val versionName: String,
    val versionTips: List<VersionTip>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZbVersion> = object : Parcelable.Creator<ZbVersion> {
            override fun createFromParcel(parcel: Parcel): ZbVersion {
                // Both strings are asserted with !!, so a null read from the parcel at either
                // position throws NullPointerException.
                return ZbVersion(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    ArrayList<VersionTip>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(VersionTip.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ZbVersion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isForce)
        dest.writeString(platform)
        dest.writeInt(versionCode)
        dest.writeInt(versionId)
        dest.writeString(versionName)
        // The count goes first so the reader knows how many tips follow, and an empty list writes
        // 0 and reads back empty.
        dest.writeInt(versionTips.size)
        for (tip in versionTips) {
            tip.writeToParcel(dest, flags)
        }
    }
}
