package com.ixsavo.module_base.alapi.bean

/** The extra of a MapOperate save: where the map is to be kept. */
data class LoadSaveMapBean(val type: String)
