/*
 * Callback for IoT requests. It always hides the loading indicator, then toasts the response
 * message only when a response exists with a code other than 200.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

internal class RobotThreeSettingRequestResponse(
  private val robotThreeSetting: RobotThreeSetting
) : (IoTRequest?, IoTResponse?) -> Unit {

  override fun invoke(request: IoTRequest?, response: IoTResponse?) {
    robotThreeSetting.hideLoading()
    if (response != null && response.code != 200) {
      robotThreeSetting.toast(response.message)
    }
  }

}
