/*
 * Collects login credentials and app version; phone, email and userName default to null when
 * omitted.
 */
package com.ixsavo.module_base

data class LoginReq(
    val areaCode: Int,
    val password: String,
    val userAppVersion: String,
    val phone: String? = null,
    val email: String? = null,
    val userName: String? = null,
    val productId : String = "YOUR_PRODUCT_ID"
)
