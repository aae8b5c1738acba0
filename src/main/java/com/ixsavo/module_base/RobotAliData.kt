/*
 * Wraps a message, an integer code and a list of DeviceIotModeVO entries.
 */
package com.ixsavo.module_base

import com.ixsavo.module_base.bean.DeviceIotModeVO

data class RobotAliData(
    val message: String,
    val code: Int,
    val data: List<DeviceIotModeVO>
)
