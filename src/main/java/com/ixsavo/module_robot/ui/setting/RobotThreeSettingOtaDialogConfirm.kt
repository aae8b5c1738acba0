/*
 * Confirm callback for the OTA dialog on RobotThreeSetting: it closes the dialog, then routes to
 * the OTA detail screen with the screen's bound device as a Parcelable.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

internal class RobotThreeSettingOtaDialogConfirm(
    private val setting: RobotThreeSetting
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, _str: String) {
        dialog.dismiss()
        setting.deviceBinded?.let {
            // Navigation happens only when owned is 1. A null device or any other value just
            // closes the dialog.
            if (it.owned == 1) {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotOtaDetailActivity",
                    setting.deviceBinded
                )
            }
        }
    }
}
