package com.ixsavo.module_user.data

/** Links QQ (type 1) to the signed-in account, from its access token. */
data class QQLoginTokenLogin(
    val userId: String,
    val token: String,
    val platform: Int,
    val appKey: String,
    val type: Int,
    val accessToken: String
)
