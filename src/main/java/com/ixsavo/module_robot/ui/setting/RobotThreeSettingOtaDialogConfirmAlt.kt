/*
 * OTA dialog confirm callback with the same outcome as RobotThreeSettingOtaDialogConfirm: it
 * dismisses first, then opens OTA detail only for a bound device whose owned is 1.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

internal class RobotThreeSettingOtaDialogConfirmAlt(
    private val setting: RobotThreeSetting
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, _str: String) {
        dialog.dismiss()
        setting.deviceBinded?.let {
            // let is inline, so this return leaves invoke itself. Any owned value other than 1
            // skips navigation.
            if (it.owned != 1) return
            JumpUtils.JumpActivityWithParceble(
                "/robot/RobotOtaDetailActivity",
                setting.deviceBinded
            )
        }
    }
}
