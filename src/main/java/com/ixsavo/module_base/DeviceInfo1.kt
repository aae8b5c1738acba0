package com.ixsavo.module_base

/**
 * A provisioned robot to bind: its identity, and how long (ms) and how often (ms) to ask the
 * cloud for its bind token.
 */
data class DeviceInfo1(
    val deviceName: String?,
    val productKey: String?,
    val timeout: Int,
    val interval: Int
)
