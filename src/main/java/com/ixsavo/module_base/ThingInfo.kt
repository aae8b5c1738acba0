package com.ixsavo.module_base

/** A robot's identity as the IoT cloud's thing info gives it: its secret and firmware version. */
data class ThingInfo(
    val iotId: String? = null,
    val productKey: String? = null,
    val deviceName: String? = null,
    val deviceSecret: String? = null,
    val firmwareVersion: String? = null
)
