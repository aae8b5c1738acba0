package com.ixsavo.module_user.data

/** Passwords travel as md5; type 3 changes the password by the old one. */
data class EditPasswordReq(
    val password: String,
    val type: Int,
    val phone: String,
    val email: String,
    val oldPassword: String,
    val code: String?,
    val userId: String,
    val token: String
)
