package com.ixsavo.module_user.data

/** Gives an account made by a third-party login (accessToken) its md5 password. */
data class ThirdPassWordBean(
    val accessToken: String,
    val password: String
)
