/*
 * Confirm callback that closes the dialog, makes the mTimeLl row visible and shows the switch as
 * open. It then calls setProperties and, after that call, sets isOpen to false.
 */
package com.ixsavo.module_robot.ui.setting

import android.view.View
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class RobotThreeSettingTextDialogConfirm(
  private val robotThreeSetting: RobotThreeSetting
) : (OneTextDialog, String) -> Unit {

  override fun invoke(dialog: OneTextDialog, message: String) {
    dialog.dismiss()
    robotThreeSetting.mDatabind.mTimeLl?.visibility = View.VISIBLE
    robotThreeSetting.mDatabind.mSwitch?.setImageResource(R.mipmap.switch_open)
    robotThreeSetting.setProperties()
    robotThreeSetting.isOpen = false
  }

}
