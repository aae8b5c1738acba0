/*
 * Callback taking a OneTextDialog and a message string; it closes the dialog, then calls
 * changeDialogStop on the activity.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class StopAfterDismissAction(
    private val activity: RobotNewDetailsActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        // Called only after dismiss() returns.
        activity.changeDialogStop(true, false, 0)
    }
}
