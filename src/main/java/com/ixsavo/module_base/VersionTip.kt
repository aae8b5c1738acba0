/*
 * Holds one version-update notice and lets Android pass it between components as a Parcel.
 * writeToParcel writes the eight fields in declaration order and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class VersionTip(
    val id: Int,
    val imgUrl: String,
    val languageDec: String,
    val languageName: String,
    val languageTitle: String,
    val platform: Int,
    val updateUrl: String,
    val versionCode: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and strings are interleaved here, so moving any write without moving the matching read
     * in createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeString(languageDec)
        parcel.writeString(languageName)
        parcel.writeString(languageTitle)
        parcel.writeInt(platform)
        parcel.writeString(updateUrl)
        parcel.writeInt(versionCode)
    }
    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<VersionTip> = object : Parcelable.Creator<VersionTip> {
            // The !! assertions hold because writeToParcel only ever receives non-null strings
            // from the non-null String properties.
            override fun createFromParcel(source: Parcel): VersionTip = VersionTip(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int): Array<VersionTip?> = arrayOfNulls(size)
        }
    }
}
