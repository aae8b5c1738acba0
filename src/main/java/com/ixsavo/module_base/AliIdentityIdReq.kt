package com.ixsavo.module_base

/** Asks for the Aliyun identity id of the account with this phone or e-mail. */
data class AliIdentityIdReq(
    val emailAddress: String,
    val accessToken: String,
    val userId: String
)
