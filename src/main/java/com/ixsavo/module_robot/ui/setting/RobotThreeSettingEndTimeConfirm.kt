/*
 * Confirm callback for the end-time dialog. It closes the dialog, shows the chosen time in
 * endTimeTv, stores it in endTime as seconds via DateUtils.stringToSecond, then calls
 * setProperties.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingEndTimeConfirm(
  private val robotThreeSetting: RobotThreeSetting,
  private val time: String
) : (OneTextDialog, String) -> Unit {

  override fun invoke(dialog: OneTextDialog, message: String) {
    dialog.dismiss()
    robotThreeSetting.mDatabind.endTimeTv.text = time
    robotThreeSetting.endTime = DateUtils.stringToSecond(time)
    robotThreeSetting.setProperties()
  }

}
