/*
 * Dialog callback object that only dismisses the OneTextDialog it receives.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RobotThreeSettingDialogDismiss : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
