/*
 * Holds a phone number, the code to check, and a type.
 */
package com.ixsavo.module_user.data

data class CheckPhoneCodeReq(
    val phone: String?,
    val phoneCode: String?,
    val type: Int
)
