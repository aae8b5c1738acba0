/*
 * Token, user id and score are required; pathID and suggestions may be null.
 */
package com.ixsavo.module_base

data class SubmitNPS(
    val token: String,
    val userID: String,
    val pathID: Int?,
    val score: Int,
    val suggestions: String?
)
