/*
 * Ignores the message, dismisses the dialog, then calls startDustCenter on the held activity.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class BackwashMopStartDustCenter(
    private val activity: RobotNewDetailsActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.startDustCenter()
    }
}
