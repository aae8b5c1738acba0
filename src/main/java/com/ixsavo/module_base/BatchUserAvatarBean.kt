/*
 * Holds a user's name, avatar and nickname, each possibly null.
 */
package com.ixsavo.module_base

data class BatchUserAvatarBean(
    val userName: String?,
    val avatar: String?,
    val nickName: String?
)
