/*
 * Holds one firmware update record for a device and lets Android pass it between components as a
 * Parcelable. writeToParcel writes ten required strings, then three nullable strings, an int flag,
 * and each nullable object behind a presence marker. CREATOR.createFromParcel reads the values
 * back in exactly that order, so any field change must be mirrored in both methods.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class Ota(
    val currentVersion: String,
    val details: String,
    val firmwareVersion: String,
    val moduleName: String,
    val otaType: String,
    val sign: String,
    val signMethod: String,
    val size: String,
    var status: String,
    val url: String,
    var deviceName: String?,
    var iotId: String?,
    var nickName: String?,
    var isAllUpdata: Boolean = false,
    var workMode: WorkMode?,
    var batteryState: BatteryState?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Ota> {
        override fun createFromParcel(parcel: Parcel): Ota {
            // The reads must match writeToParcel's order. The !! on the first ten strings throws a
            // NullPointerException if a parcel holds null in any of those positions.
            return Ota(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else WorkMode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BatteryState.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Ota?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentVersion)
        parcel.writeString(details)
        parcel.writeString(firmwareVersion)
        parcel.writeString(moduleName)
        parcel.writeString(otaType)
        parcel.writeString(sign)
        parcel.writeString(signMethod)
        parcel.writeString(size)
        parcel.writeString(status)
        parcel.writeString(url)
        parcel.writeString(deviceName)
        parcel.writeString(iotId)
        parcel.writeString(nickName)
        // Stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isAllUpdata) 1 else 0)
        // A 0 marker alone means null. A 1 marker is followed by the object's own data, which
        // tells createFromParcel whether to read it.
        if (workMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workMode?.writeToParcel(parcel, flags)
        }
        if (batteryState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            batteryState?.writeToParcel(parcel, flags)
        }
    }


}
