/*
 * Carries one cleaning record across Android Parcels: a nullable Int id followed by twelve
 * nullable strings. writeToParcel and CREATOR.createFromParcel must use the same field order,
 * because the parcel holds values with no names. The id is written with a presence flag so that
 * null can be told apart from a real value, while writeString and readString carry null strings
 * themselves. CleanRcordEntiy writes and reads these records inline within its own parcel, so any
 * change to this order or field set also changes that layout.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class CleanRcordDto(
    var id: Int? = 0,
    val categoryId: String? = null,
    val deviceName: String? = null,
    val mapId: String? = null,
    val startCleanTime: String? = null,
    val endCleanTime: String? = null,
    val cleanArea: String? = null,
    val cleanSize: String? = null,
    val fileId: String? = null,
    val content: String? = null,
    val cleanMode: String? = null,
    val cleanOver: String? = null,
    val isException: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0 marks a null id; otherwise 1 is followed by the value
            val recordId = id
            if (recordId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recordId)
            }
            writeString(categoryId)
            writeString(deviceName)
            writeString(mapId)
            writeString(startCleanTime)
            writeString(endCleanTime)
            writeString(cleanArea)
            writeString(cleanSize)
            writeString(fileId)
            writeString(content)
            writeString(cleanMode)
            writeString(cleanOver)
            writeString(isException)
        }
    }

    companion object CREATOR : Parcelable.Creator<CleanRcordDto> {
        override fun createFromParcel(parcel: Parcel): CleanRcordDto {
            // Reads the flag first, and the next int is the id only when the flag is nonzero,
            // matching the layout written above. For example, id 5 is written as 1, 5 and read
            // back as 5, while a null id is written as a single 0.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            // The strings must be read in exactly the order writeToParcel wrote them, because they
            // are all strings and a swap would silently put values in the wrong fields.
            val categoryId = parcel.readString()
            val deviceName = parcel.readString()
            val mapId = parcel.readString()
            val startCleanTime = parcel.readString()
            val endCleanTime = parcel.readString()
            val cleanArea = parcel.readString()
            val cleanSize = parcel.readString()
            val fileId = parcel.readString()
            val content = parcel.readString()
            val cleanMode = parcel.readString()
            val cleanOver = parcel.readString()
            val isException = parcel.readString()
            return CleanRcordDto(
                id,
                categoryId,
                deviceName,
                mapId,
                startCleanTime,
                endCleanTime,
                cleanArea,
                cleanSize,
                fileId,
                content,
                cleanMode,
                cleanOver,
                isException
            )
        }

        override fun newArray(size: Int): Array<CleanRcordDto?> {
            return arrayOfNulls(size)
        }
    }
}
