/*
 * Sends a list of SettingsBean entries through a parcel as a count followed by each entry's
 * fields, and reuses SettingsBean's own writer and creator for every element.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SettingListEntity(val systemSettings:List<SettingsBean>):Parcelable{
    /**
     * Reads the count and then rebuilds that many beans in order. A count of zero gives an empty
     * list.
     */
    private constructor(parcel: Parcel) : this(
        systemSettings = mutableListOf<SettingsBean>().let { list ->
            repeat(parcel.readInt()){
                list+=SettingsBean.createFromParcel(parcel)
            }
            list
        }
    ){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the elements because the reading constructor uses it as its
        // loop bound.
        parcel.writeInt(systemSettings.size)
        systemSettings.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingListEntity> {
        override fun createFromParcel(parcel: Parcel): SettingListEntity {
            return SettingListEntity(parcel)
        }

        override fun newArray(size: Int): Array<SettingListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
