/*
 * Handles the result of a safe-lock toggle request. It always hides loading. On code 200 it flips
 * isSafeLockSwicthCheck and swaps the switch image. On any other code or a null response, it
 * restores the flag captured at construction and shows an error toast.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class RobotThreeSettingSafeLockResponse(
  private val robotThreeSetting: RobotThreeSetting,
  private val oldSafeLockSwicthCheck: Boolean
) : (IoTRequest?, IoTResponse?) -> Unit {

  override fun invoke(request: IoTRequest?, response: IoTResponse?) {
    robotThreeSetting.hideLoading()
    if (response?.code == 200) {
      // Success flips the current flag rather than setting a fixed value: for example, false
      // becomes true and switch_open is shown.
      robotThreeSetting.isSafeLockSwicthCheck = !robotThreeSetting.isSafeLockSwicthCheck
      if (robotThreeSetting.isSafeLockSwicthCheck) {
        robotThreeSetting.mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_open)
      } else {
        robotThreeSetting.mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_close)
      }
    } else {
      robotThreeSetting.isSafeLockSwicthCheck = oldSafeLockSwicthCheck
      robotThreeSetting.toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
    }
  }

}
