package com.ixsavo.module_user.data

/** Unbinds the e-mail (type 1) or phone (type 2), proven by the md5 password. */
data class UnBindUserInfoReq(
    val password: String,
    val type: Int,
    val userId: String,
    val token: String
)
