/*
 * Carries one share record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits all nineteen fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class ShareMsgData(
    val batchId: String?,
    val categoryImage: String,
    val description: String,
    var deviceName: String,
    val gmtCreate: String,
    val gmtModified: String,
    val initiatorAlias: String,
    val isReceiver: Int,
    val productName: String,
    val receiverAlias: String,
    val recordId: String?,
    val status: Int,
    val targetId: String,
    val targetType: String,
    var isRead: Boolean,
    var nickName: String?,
    var userImage: String?,
    var userName: String?,
    var identityAlias:String
) : Parcelable{
    /**
     * Reads values by position, so each read must line up with the matching write. The !! on every
     * non-null String field throws a NullPointerException if the parcel holds null at that
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchId)
        parcel.writeString(categoryImage)
        parcel.writeString(description)
        parcel.writeString(deviceName)
        parcel.writeString(gmtCreate)
        parcel.writeString(gmtModified)
        parcel.writeString(initiatorAlias)
        parcel.writeInt(isReceiver)
        parcel.writeString(productName)
        parcel.writeString(receiverAlias)
        parcel.writeString(recordId)
        parcel.writeInt(status)
        parcel.writeString(targetId)
        parcel.writeString(targetType)
        // isRead travels as the int 1 or 0, and the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(nickName)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(identityAlias)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the platform find this factory when unparceling, and newArray returns
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ShareMsgData> {
        override fun createFromParcel(parcel: Parcel): ShareMsgData {
            return ShareMsgData(parcel)
        }

        override fun newArray(size: Int): Array<ShareMsgData?> {
            return arrayOfNulls(size)
        }
    }

}
