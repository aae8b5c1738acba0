/*
 * Required user id and token with device, lamp board and station versions and customSn.
 */
package com.ixsavo.module_base

data class OtaVersionEntity(
    val userId: String,
    val token: String,
    val deviceVersion: String?,
    val lampBoardVersion: String?,
    val stationVersion: String?,
    val customSn: String?
)
