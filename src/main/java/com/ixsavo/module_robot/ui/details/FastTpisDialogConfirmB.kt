/*
 * Dismisses the tip dialog, then starts fast mapping on the activity; the string argument is
 * ignored.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

class FastTpisDialogConfirmB(val activity: RobotNewDetailsActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, str: String) {
        dialog.dismiss()
        activity.startFastMap()
    }
}
