/*
 * Plain value holder pairing a timestamp with an integer reading.
 */
package com.ixsavo.module_base

data class RobotWindPower(
    val time: Long,
    val value: Int
)
