/*
 * Applies a load-map panel result to the activity. isOperated is set before the code check, so it
 * is true on failure as well. Code 200 calls setNewMap with false and hides loading after six
 * seconds through a self-cancelling Timer. Otherwise it stores the map id, hides loading at once
 * and toasts.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlin.concurrent.schedule

internal class LoadMapResult(private val activity: MapManagerActivity, private val entity: IPanelEntity?) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.isOperated = true
        if (entity != null && entity.code == 200) {
            setNewMap(activity.deviceBinded?.iotId, false)
            activity.tag("基本指令", "载入地图成功")
            val timer = Timer()
            timer.schedule(6000) {
                activity.hideLoading()
                timer.cancel()
            }
        } else {
            activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
            activity.hideLoading()
            activity.toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
            activity.tag("基本指令", "载入地图失败")
        }
    }
}
