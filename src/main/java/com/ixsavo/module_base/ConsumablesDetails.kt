/*
 * Holds a nullable id and iotId with token and user id.
 */
package com.ixsavo.module_base

data class ConsumablesDetails(
    val id: Int?,
    val iotId: String?,
    val token: String,
    val userId: String
)
