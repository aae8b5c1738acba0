/*
 * Wraps a response code and message with a list of UserGuide entries.
 */
package com.ixsavo.module_base

data class Guide(
    val code: Int,
    val data: List<UserGuide>,
    val message: String
)
