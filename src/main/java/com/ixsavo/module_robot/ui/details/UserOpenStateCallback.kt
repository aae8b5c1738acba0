/*
 * Dialog callback that closes the dialog, calls changeDialogStop(false, false, 0), then refreshes
 * the user open state.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class UserOpenStateCallback(private val activity: RobotNewDetailsActivity) :
    (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, string: String) {
        dialog.dismiss()
        activity.changeDialogStop(false, false, 0)
        activity.refreUserOpenState()
    }
}
