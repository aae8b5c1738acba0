package com.ixsavo.module_base

/** Request for a device's system settings; the answer is a SystemSettingListEntity. */
data class SystemSettingEntity(
    val userId: String,
    val token: String,
    val appVersion: String?,
    val iotId: String?
)
