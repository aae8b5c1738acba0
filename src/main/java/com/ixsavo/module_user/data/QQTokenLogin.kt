/*
 * Holds only a token and a type, with no user id.
 */
package com.ixsavo.module_user.data

data class QQTokenLogin(
    val token: String,
    val type: Int
)
