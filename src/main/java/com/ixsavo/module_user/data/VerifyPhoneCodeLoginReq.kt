/*
 * Carries only a phone and its code, with no type, unlike CheckPhoneCodeReq.
 */
package com.ixsavo.module_user.data

data class VerifyPhoneCodeLoginReq(
    val phone: String?,
    val code: String?
)
