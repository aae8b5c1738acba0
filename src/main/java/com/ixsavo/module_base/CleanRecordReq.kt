/*
 * Holds device name, product key, nullable credentials and a page size.
 */
package com.ixsavo.module_base

data class CleanRecordReq(
    val deviceName: String?,
    val productKey: String,
    val userId: String?,
    val token: String?,
    val pageSize: Int
)
