/*
 * Applies the panel result of a local map deletion. Success flags the activity as operated,
 * removes the local map, calls setNewMap with false for the bound device and delays hiding loading
 * by five seconds. Failure, including a null entity, stores the map id, hides loading at once and
 * shows a toast.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlin.concurrent.schedule

internal class DeleteMapLocalResult(private val entity: IPanelEntity?, private val activity: MapManagerActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        if (entity != null && entity.code == 200) {
            activity.isOperated = true
            activity.deletelocalMap()
            setNewMap(activity.deviceBinded?.iotId, false)
            activity.tag("基本指令", "删除地图成功")
            val timer = Timer()
            timer.schedule(5000) {
                activity.hideLoading()
                timer.cancel()
            }
        } else {
            activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
            activity.hideLoading()
            activity.tag("基本指令", "删除地图失败")
            activity.toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
        }
    }
}
