/*
 * Carries the same map edit fields as EditMap but without the room clean values.
 */
package com.ixsavo.module_base

import com.ldrobot.base_library.bean.SweepArea

data class EditRobotMap(
    val autoAreaValue: List<SweepArea>?,
    val mapId: Int?,
    val value: List<SweepArea>?
)
