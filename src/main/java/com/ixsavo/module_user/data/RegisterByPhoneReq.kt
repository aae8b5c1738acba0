/*
 * email defaults to null, so phone-only callers can omit it entirely.
 */
package com.ixsavo.module_user.data

data class RegisterByPhoneReq(
    val areaCode: Int?,
    val region: String?,
    val password: String,
    val phone: String?,
    val email: String? = null
)
