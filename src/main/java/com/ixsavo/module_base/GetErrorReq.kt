/*
 * Carries an error title and code with a user's id and token.
 */
package com.ixsavo.module_base

data class GetErrorReq(
    val title: String?,
    val errorCode: String?,
    val userId: String?,
    val token: String?
)
