/*
 * Pairs an optional Long time with an optional string value and makes them parcelable.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class VoicePackProgress(
    val time: Long?,
    val value: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null time is written as a 0 flag with no long after it; otherwise a 1 flag is followed by
     * the long, so time=5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
        parcel.writeString(value)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<VoicePackProgress> = object : Parcelable.Creator<VoicePackProgress> {
            // The flag is read first and the long is consumed only when the flag is nonzero,
            // mirroring writeToParcel. The value needs no flag because readString can return null.
            override fun createFromParcel(source: Parcel): VoicePackProgress = VoicePackProgress(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()
            )

            override fun newArray(size: Int): Array<VoicePackProgress?> = arrayOfNulls(size)

        }

    }
}
