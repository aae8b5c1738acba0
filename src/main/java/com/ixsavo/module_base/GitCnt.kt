/*
 * Carries a nullable timestamp and integer count that can be passed through an Android Parcel, and
 * writeToParcel and CREATOR must handle the fields in the same order, time then value.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class GitCnt (


    val time : Long?,
    val value : Int?
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (time == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(time)
		}
		if (value == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(value)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GitCnt> = object : Parcelable.Creator<GitCnt> {
			override fun createFromParcel(`in`: Parcel): GitCnt {
				// Reads the flags in the order they were written; for example, a null time wrote
				// only a 0, so readLong is skipped for it.
				return GitCnt(
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    if (`in`.readInt() != 0) `in`.readInt() else null
                )
			}

			override fun newArray(size: Int): Array<GitCnt?> {
				return arrayOfNulls(size)
			}
		}
	}
}
