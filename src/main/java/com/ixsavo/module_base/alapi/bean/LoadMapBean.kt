package com.ixsavo.module_base.alapi.bean

/** The extra of a MapOperate call on one saved map: where the map is kept and its id. */
data class LoadMapBean(val type: String, val mapId: Int?)
