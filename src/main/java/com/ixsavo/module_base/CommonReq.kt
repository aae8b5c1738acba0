/*
 * Pairs a non-null user id with a non-null token.
 */
package com.ixsavo.module_base

data class CommonReq(
    val userId: String,
    val token: String
)
