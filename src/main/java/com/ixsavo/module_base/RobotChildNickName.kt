/*
 * Parcels a mutable nickname together with a flag saying whether one is set.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

//昵称
data class RobotChildNickName(
    var nickName: String,
    var isHaveNickName: Boolean
) : Parcelable {
    /**
     * Reads the string first, then an int where any nonzero value means true; the !! throws if the
     * string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The boolean is written as 1 or 0, which matches the constructor's nonzero test.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeInt(if (isHaveNickName) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RobotChildNickName> {
        override fun createFromParcel(parcel: Parcel): RobotChildNickName {
            return RobotChildNickName(parcel)
        }

        override fun newArray(size: Int): Array<RobotChildNickName?> {
            return arrayOfNulls(size)
        }
    }
}
