/*
 * Holds an e-mail address, access token and user id together.
 */
package com.ixsavo.module_base

data class AliIdentityIdEmailReq(
    val emailAddress: String,
    val accessToken: String,
    val userId: String
)
