/*
 * Describes a device list entry: name, icon, network type, status, iotId.
 */
package com.ixsavo.module_base

data class OtaListItem(
    val deviceDisplayName: String,
    val deviceIcon: String,
    val deviceNetType: String,
    val deviceStatus: Int,
    val iotId: String
)
