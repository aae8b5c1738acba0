/*
 * Ignores the message, dismisses the dialog, then calls setRecharge on the held activity; its body
 * matches RechargeSetRecharge2.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class RechargeSetRecharge(
    private val activity: RobotNewDetailsActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(oneTextDialog: OneTextDialog, message: String) {
        oneTextDialog.dismiss()
        activity.setRecharge()
    }
}
