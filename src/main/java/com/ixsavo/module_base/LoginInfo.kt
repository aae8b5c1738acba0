/*
 * Holds a nullable login token and user info that may be reassigned later.
 */
package com.ixsavo.module_base

data class LoginInfo(
    val loginToken: String?,
    var userInfo: UserInfo?
)
