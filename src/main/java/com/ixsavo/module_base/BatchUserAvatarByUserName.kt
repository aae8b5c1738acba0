/*
 * Groups a token and user id with a list of user names.
 */
package com.ixsavo.module_base

data class BatchUserAvatarByUserName(
    val token: String,
    val userId: String,
    val userNames: List<String>
)
