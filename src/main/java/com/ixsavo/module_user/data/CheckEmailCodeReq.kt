/*
 * Holds an e-mail address, the code to check, and a type.
 */
package com.ixsavo.module_user.data

data class CheckEmailCodeReq(
    val email: String?,
    val emailCode: String?,
    val type: Int
)
