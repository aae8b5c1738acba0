/*
 * Carries a type, an optional nickName, and the user's id and token.
 */
package com.ixsavo.module_user.data

data class EditUserInfoReq(
    val type: Int,
    val nickName: String?,
    val userId: String,
    val token: String
)
