/*
 * Cancel callback for the end-time dialog. It closes the dialog and resets endTime to the seconds
 * parsed from the time shown in endTimeTv.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingEndTimeDismiss(
  private val robotThreeSetting: RobotThreeSetting
) : (OneTextDialog) -> Unit {

  override fun invoke(dialog: OneTextDialog) {
    dialog.dismiss()
    robotThreeSetting.endTime = DateUtils.stringToSecond(robotThreeSetting.mDatabind.endTimeTv.text.toString())
  }

}
