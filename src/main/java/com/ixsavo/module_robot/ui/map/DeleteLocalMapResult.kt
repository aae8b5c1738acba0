/*
 * Handles the response to a map-deletion request. A 200 code marks the activity as operated and
 * hides loading after five seconds. Anything else, including a null response, stores the current
 * map id in deleteAndSaveMapId, hides loading at once and shows two failure toasts.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlin.concurrent.schedule

internal class DeleteLocalMapResult(private val response: IoTResponse?, private val activity: MapManagerActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        if (response != null && response.code == 200) {
            activity.isOperated = true
            activity.tag("基本指令", "删除地图成功")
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
