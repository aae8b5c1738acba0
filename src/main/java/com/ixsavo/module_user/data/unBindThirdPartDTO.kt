package com.ixsavo.module_user.data

/** Unlinks QQ (type 1) or WeChat (type 2). */
data class unBindThirdPartDTO(
    val token: String,
    val type: Int,
    val userId: String
)
