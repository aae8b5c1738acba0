package com.ixsavo.module_user.data

/** A third-party login (accessToken) proving a phone by its code. */
data class CheckthridPhoneCodeReq(
    val accessToken: String?,
    val phone: String?,
    val code: String?,
    val type: Int
)
