/*
 * Access and login tokens with the user's info; each may be null.
 */
package com.ixsavo.module_base

data class ThiedLoginInfo(
    val accessToken: String?,
    val loginToken: String?,
    val userInfo: UserInfo?
)
