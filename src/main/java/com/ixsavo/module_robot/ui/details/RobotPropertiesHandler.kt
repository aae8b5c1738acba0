/*
 * Handles the robot properties reply. Loading and empty states are cleared first, a successful
 * reply is parsed and pushed to the UI, and a null reply triggers a limited retry.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.google.gson.Gson
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.util.getBaseStationVerSion

internal fun handleRobotProperties(
    response: IoTResponse?,
    isFrist: Boolean,
    activity: RobotNewDetailsActivity
) {
    activity.hideLoading()
    activity.showEmpty(false)
    if (response != null) {
        // A non-200 or data-less reply ends here without any retry.
        if (response.code != 200 || response.data == null) return
        val data1 = Gson().fromJson(response.data.toString(), Data::class.java)
        val robotAllStatus = RobotAllStatus(200, data1)
        activity.refreshUI(robotAllStatus, isFrist)
        if (robotAllStatus.data?.workStationState?.value == 0) {
            activity.setSyncWorkStation()
        }
        val baseStationVerSion = getBaseStationVerSion(
            activity.deviceBinded?.iotId,
            robotAllStatus.data?.workStationVersion?.value
        )
        // Only a version string ending in (102) prompts the station upgrade notice.
        if (baseStationVerSion.endsWith("(102)")) {
            activity.noticeStationUpgrade(baseStationVerSion)
        }
    } else {
        // With retryCount 3, successive null replies request again at 2 and 1 and stop at 0.
        activity.retryCount--
        if (activity.retryCount > 0) {
            activity.getRobotProperties(true)
        }
    }
}
