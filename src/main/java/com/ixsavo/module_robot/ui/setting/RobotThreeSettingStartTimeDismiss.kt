/*
 * Cancel callback for the start-time dialog. It closes the dialog and resets startTime to the
 * seconds parsed from the text shown in startTimeTv.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingStartTimeDismiss(
  private val robotThreeSetting: RobotThreeSetting
) : (OneTextDialog) -> Unit {

  override fun invoke(dialog: OneTextDialog) {
    dialog.dismiss()
    robotThreeSetting.startTime = DateUtils.stringToSecond(robotThreeSetting.mDatabind.startTimeTv.text.toString())
  }

}
