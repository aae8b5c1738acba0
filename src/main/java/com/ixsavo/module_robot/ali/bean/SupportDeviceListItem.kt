package com.ixsavo.module_robot.ali.bean

/** A kind of device the app can add: a product of the cloud's component-product list. */
data class SupportDeviceListItem(
    val productKey: String? = null,
    val productName: String? = null
)
