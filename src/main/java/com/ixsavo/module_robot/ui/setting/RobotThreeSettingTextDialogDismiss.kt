/*
 * Callback with no state whose only job is dismissing the given OneTextDialog.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RobotThreeSettingTextDialogDismiss : (OneTextDialog) -> Unit {

  override fun invoke(it: OneTextDialog) {
    it.dismiss()
  }

}
