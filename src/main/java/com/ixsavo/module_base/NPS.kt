/*
 * Pairs a required session token with a required user id.
 */
package com.ixsavo.module_base

data class NPS(
    val token: String,
    val userId: String
)
