/*
 * Holds a nullable iotId with a non-null token and user id.
 */
package com.ixsavo.module_base

data class ConsumablesList(
    val iotId: String?,
    val token: String,
    val userId: String
)
