/*
 * Timer task run after a save request. It hides the loading indicator and shows an error toast
 * when the response is missing or its code is not 200.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.TimerTask

internal class PartitionManagerSaveTimerTask(
    private val activity: PartitionManagerActivity,
    private val response: IoTResponse?,
) : TimerTask() {
    override fun run() {
        activity.hideLoading()
        if (response == null || response.code != 200) {
            activity.toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
        }
    }
}
