/*
 * Carries one device's connect and bind flags, status, product name and discovery type between
 * Android components by flattening it into a Parcel. It is rebuilt from that Parcel by reading the
 * values back in the same field order.
 */
package com.ixsavo.module_robot.ali.bean

import android.os.Parcel
import android.os.Parcelable
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType
import java.io.Serializable

data class BindDeviceInfo(
    val NEED_CONNECT: String,
    val NEED_BIND: String,
    val deviceInfo: DeviceInfo,
    val deviceStatus: String,
    val productName: String,
    val discoveryType: DiscoveryType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(NEED_CONNECT)
        parcel.writeString(NEED_BIND)
        parcel.writeSerializable(deviceInfo as Serializable)
        parcel.writeString(deviceStatus)
        parcel.writeString(productName)
        // The enum is stored by its constant name and restored with valueOf, so the writer and
        // reader must agree on constant names.
        parcel.writeString(discoveryType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): BindDeviceInfo {
            // Reads the fields back in exactly the order writeToParcel wrote them. Each !! throws
            // if a string comes back null.
            return BindDeviceInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as DeviceInfo,
                parcel.readString()!!,
                parcel.readString()!!,
                DiscoveryType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BindDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
