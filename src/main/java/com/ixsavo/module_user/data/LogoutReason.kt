/*
 * One cancelFeedback option. RemoveUserReq sends a list of these, and isChecked stays mutable.
 */
package com.ixsavo.module_user.data

data class LogoutReason(
    val cancelFeedback: String?,
    val id: Int,
    var isChecked: Boolean?
)
