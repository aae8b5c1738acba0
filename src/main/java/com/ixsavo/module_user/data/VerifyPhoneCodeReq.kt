/*
 * identifyID and refreshToken default to null, so callers can pass only phone and type.
 */
package com.ixsavo.module_user.data

data class VerifyPhoneCodeReq(
    val phone: String?,
    val type: Int,
    val identifyID: String? = null,
    val refreshToken: String? = null
)
