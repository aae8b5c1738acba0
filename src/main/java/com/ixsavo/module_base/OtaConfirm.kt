/*
 * Wraps a single required iotId string as its only field.
 */
package com.ixsavo.module_base

data class OtaConfirm(
    val iotId: String
)
