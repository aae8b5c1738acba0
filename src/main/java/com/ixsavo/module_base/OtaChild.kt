/*
 * Pairs a nullable firmware version with a nullable device name.
 */
package com.ixsavo.module_base

data class OtaChild(
    val firmwareVersion: String?,
    val deviceName: String?
)
