package com.ixsavo.module_user.data

/** A WeChat auth code; type 2 is WeChat (1 is QQ). */
data class CodeLogin(
    val code: String,
    val type: Int
)
