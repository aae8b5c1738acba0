/*
 * identifyID and refreshToken default to null, so callers can pass only email and type.
 */
package com.ixsavo.module_user.data

data class VerifyEmailCodeReq(
    val email: String?,
    val type: Int,
    val identifyID: String? = null,
    val refreshToken: String? = null
)
