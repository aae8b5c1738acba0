/*
 * Holds a discovered device's flags, status and discovery type as a FoundDevice entry. It can also
 * be passed between Android components through a Parcel, written and read back in one fixed field
 * order.
 */
package com.ixsavo.module_robot.ali.bean

import android.os.Parcel
import android.os.Parcelable
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType
import java.io.Serializable

data class FoundDeviceListItem(
    var NEED_CONNECT: String,
    var NEED_BIND: String,
    var deviceInfo: DeviceInfo,
    var deviceStatus: String,
    var discoveryType: DiscoveryType
):FoundDevice(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(NEED_CONNECT)
        parcel.writeString(NEED_BIND)
        // The device info goes through Java serialization, so its class must implement
        // Serializable or this cast throws.
        parcel.writeSerializable(deviceInfo as Serializable)
        parcel.writeString(deviceStatus)
        parcel.writeString(discoveryType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoundDeviceListItem> {
        override fun createFromParcel(parcel: Parcel): FoundDeviceListItem {
            // Mirrors writeToParcel's order of five values. The discovery type is rebuilt from its
            // name with valueOf.
            return FoundDeviceListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as DeviceInfo,
                parcel.readString()!!,
                DiscoveryType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FoundDeviceListItem?> {
            return arrayOfNulls(size)
        }
    }
}
