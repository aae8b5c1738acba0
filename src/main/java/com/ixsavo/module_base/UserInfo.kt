/*
 * A user's contact, profile and linked-account fields; only phone, email, avatar and aliIdentityId
 * can be reassigned after creation.
 */
package com.ixsavo.module_base

data class UserInfo(
    var phone: String?,
    var email: String?,
    val snowId: String?,
    val nickName: String?,
    val userName: String?,
    var avatar: String?,
    var aliIdentityId: String?,
    val aliAuthenticationToken: String?,
    val qqOpenId: String?,
    val openId: String?,
    val lastUpdate: Long?,
    val aliUserId: String?
)
