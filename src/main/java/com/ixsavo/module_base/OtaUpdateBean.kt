/*
 * A station version and a lamp board version, each with its URL.
 */
package com.ixsavo.module_base

data class OtaUpdateBean(
    val rStationVersion: String?,
    val rStationUrl: String?,
    val rLampBoardVersion: String?,
    val rLampBoardVersionUrl: String?
)
