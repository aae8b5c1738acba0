/*
 * Pairs a discovered device's DeviceInfo with a selection flag that starts false.
 */
package com.ixsavo.module_base

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo

data class DiscoveryDevice(
    var isSelected: Boolean = false,
    val deviceInfo: DeviceInfo
)
