/*
 * Callback for IoT responses on RobotThreeSetting. It hides the loading indicator first, returns
 * quietly on a null response, and toasts the response message for any code other than 200.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.util.ToastUtil

internal class RobotThreeSettingResponseHandler(
    private val setting: RobotThreeSetting
) : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(_req: IoTRequest?, resp: IoTResponse?) {
        setting.hideLoading()
        if (resp == null) return
        if (resp.code != 200) {
            ToastUtil.showTextToas(setting, resp.message)
        }
    }
}
