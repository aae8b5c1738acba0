/*
 * Callback with no state that only dismisses the OneTextDialog passed to it.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RobotThreeSettingDismissDialog : (OneTextDialog) -> Unit {

  override fun invoke(it: OneTextDialog) {
    it.dismiss()
  }

}
