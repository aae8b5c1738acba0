/*
 * Applies the panel result of a cloud map deletion to MapManagerActivity. On code 200 it flags the
 * activity as operated, clears room clean values for the bound device and hides loading after five
 * seconds. Otherwise it stores the map id, hides loading immediately and toasts.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.deletcRoomCleanValueId
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlin.concurrent.schedule

/**
 * 清除地图
 */
internal class DeleteMapCloudResult(private val entity: IPanelEntity?, private val activity: MapManagerActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        if (entity != null && entity.code == 200) {
            activity.isOperated = true
            activity.tag("基本指令", "删除地图成功")
            // This runs only on success. A missing deviceBinded passes a null iotId through the
            // safe call.
            deletcRoomCleanValueId(activity.deviceBinded?.iotId)
            val timer = Timer()
            timer.schedule(5000) {
                activity.hideLoading()
                timer.cancel()
            }
        } else {
            activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
            activity.hideLoading()
            activity.toast("删除失败，请重试")
            activity.toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
        }
    }
}
