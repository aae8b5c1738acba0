/*
 * Groups a device name, verification token, user id and token for one request, with product id and
 * area code defaulted.
 */
package com.ixsavo.module_base

data class DeviceStsByUserReq(
    val deviceName: String,
    val verificationToken: String,
    val userId: String,
    val token: String,
    val productId: String = "YOUR_PRODUCT_ID",
    val areaCode: Int = 86
)
