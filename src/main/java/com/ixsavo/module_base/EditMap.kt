/*
 * Map edit payload that carries a map id, sweep area lists, and per-room clean values grouped as
 * nested lists.
 */
package com.ixsavo.module_base

import com.ldrobot.base_library.bean.SweepArea

data class EditMap(
    val autoAreaValue: List<SweepArea>?,
    val mapId: Int?,
    val value: List<SweepArea>?,
    val roomCleanValue: ArrayList<ArrayList<RoomCleanValue>>?
)
