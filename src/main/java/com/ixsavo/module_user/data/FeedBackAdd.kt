/*
 * FeedbackActivity fills title from its topic field and description from its content field.
 */
package com.ixsavo.module_user.data

data class FeedBackAdd(
    val title: String?,
    val description: String?,
    val userId: String,
    val token: String
)
