package com.ixsavo.module_base

/** A message the IoT cloud keeps for a robot (e.g. an error it reported). */
data class DeviceMsg(
    val keyId: String = "",
    val title: String? = null,
    /** When the message was created, in milliseconds. */
    val gmtCreate: Long = 0
)

/** A page of a robot's messages from the IoT cloud. */
data class PushMsg(val data: List<DeviceMsg>? = null)
