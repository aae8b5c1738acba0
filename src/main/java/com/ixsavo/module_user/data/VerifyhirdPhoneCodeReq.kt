/*
 * Carries a phone and a type, plus an accessToken that, unlike VerifyPhoneCodeReq's fields, is
 * required.
 */
package com.ixsavo.module_user.data

data class VerifyhirdPhoneCodeReq(
    val phone: String?,
    val type: Int,
    val accessToken: String
)
