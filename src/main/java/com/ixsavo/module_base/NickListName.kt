package com.ixsavo.module_base

/** A robot's name as the IoT cloud keeps it. */
data class NickListName(val nickName: String? = null)
