package com.ixsavo.module_base.alapi.bean

/** The extra of a MapOperate setMapInfo: the map and its new name. */
data class MapNameInfo(val mapId: Int, val mapName: String)
