/*
 * Holds a logged-in user's phone, ids, nickname, avatar and login source.
 */
package com.ixsavo.module_base

data class Identity(
    val phone: String,
    val identityId: String,
    val nickName: String,
    val loginId: String,
    val avatarUrl: String,
    val loginName: String,
    val loginSource: String
)
