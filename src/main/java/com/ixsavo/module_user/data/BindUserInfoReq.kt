package com.ixsavo.module_user.data

/** Binds an e-mail (type 1) or phone (type 2) to the signed-in account, proven by the code sent to it. */
data class BindUserInfoReq(
    val accessToken: String?,
    val type: Int,
    val account: String?,
    val code: String?,
    val userName: String?,
    val identifyID: String,
    val refreshToken: String
)
