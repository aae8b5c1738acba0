/*
 * An optional identity with the required user id and session token.
 */
package com.ixsavo.module_base

data class SynchronizeAppInfoReq(
    val identity: String?,
    val userId: String,
    val token: String
)
