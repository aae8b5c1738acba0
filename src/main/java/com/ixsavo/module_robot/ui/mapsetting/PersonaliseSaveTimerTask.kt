/*
 * Timer task run after a personalise save. It hides loading first. On a missing or non-200
 * response it shows an error toast and logs the failure message. Otherwise it logs success and
 * finishes the activity.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.TimerTask

internal class PersonaliseSaveTimerTask(
    private val activity: PersonaliseActivity,
    private val response: IoTResponse?,
) : TimerTask() {
    override fun run() {
        activity.hideLoading()
        if (response == null || response.code != 200) {
            activity.toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
            activity.tag(
                "基本指令",
                "个性化 保存地图数据失败${response?.message}",
            )
            // Returning here keeps the activity open after a failed save, so only a success
            // finishes it.
            return
        }

        activity.tag(
            "基本指令",
            "个性化 保存地图数据成功",
        )
        activity.finish()
    }
}
