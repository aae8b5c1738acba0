package com.ixsavo.module_user.data

/** A new md5 password for the phone (type 1) or e-mail (type 2) account, proven by its code. */
data class ForgetPasswordReq(
    val areaCode: Int?,
    val password: String,
    val type: Int,
    val account: String,
    val code: String
)
