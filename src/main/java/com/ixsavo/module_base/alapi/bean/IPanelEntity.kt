package com.ixsavo.module_base.alapi.bean

/** The answer of a device panel call: the cloud's code, its data and message. */
data class IPanelEntity(val code: Int, val data: Any?, val message: String?)
