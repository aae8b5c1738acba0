/*
 * Confirm callback for the start-time dialog. It shows the chosen time in startTimeTv, stores it
 * in startTime as seconds, calls setProperties, and only then closes the dialog.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingStartTimeConfirm(
  private val robotThreeSetting: RobotThreeSetting,
  private val time: String
) : (OneTextDialog, String) -> Unit {

  override fun invoke(dialog: OneTextDialog, message: String) {
    robotThreeSetting.mDatabind.startTimeTv.text = time
    robotThreeSetting.startTime = DateUtils.stringToSecond(time)
    robotThreeSetting.setProperties()
    dialog.dismiss()
  }

}
