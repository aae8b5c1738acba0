/*
 * Packs a device id and a clean-mode flag into a parcel, and stores the boolean as the int 1 or 0.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SettingsBean(val iotId:String, val isCleanMode:Boolean):Parcelable{
    /**
     * Reads the string and then the int, in the order they were written. Any nonzero int reads as
     * true, and a null string throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt()!=0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iotId)
        parcel.writeInt(if(isCleanMode)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsBean> {
        override fun createFromParcel(parcel: Parcel): SettingsBean {
            return SettingsBean(parcel)
        }

        override fun newArray(size: Int): Array<SettingsBean?> {
            return arrayOfNulls(size)
        }
    }

}
