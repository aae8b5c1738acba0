package com.ixsavo.module_user.data

/** Links WeChat (type 2) to the signed-in account, from its auth code. */
data class CodeLoginWeiXin(
    val userId: String,
    val token: String,
    val platform: Int,
    val appKey: String,
    val type: Int,
    val code: String
)
