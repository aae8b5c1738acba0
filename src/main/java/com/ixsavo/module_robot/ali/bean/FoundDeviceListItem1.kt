package com.ixsavo.module_robot.ali.bean

import android.os.Parcelable
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType
import kotlinx.parcelize.Parcelize

/** A device found nearby (AddSelectDeviceActivity), handed to the bind screen. */
@Parcelize
class FoundDeviceListItem1(
    var deviceStatus: String? = null,
    var discoveryType: DiscoveryType? = null,
    var deviceInfo: DeviceInfo? = null,
    var deviceName: String? = null,
    var productKey: String? = null
) : FoundDevice(), Parcelable
