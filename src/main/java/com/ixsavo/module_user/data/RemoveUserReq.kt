/*
 * Sends the LogoutReason entries and deviceInfo, along with the user's id and token.
 */
package com.ixsavo.module_user.data

data class RemoveUserReq(
    val cancelFeedbacks: List<LogoutReason>,
    val deviceInfo: String?,
    val userId: String,
    val token: String
)
