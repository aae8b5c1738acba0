/*
 * Positive-button handler that closes the one-text dialog, then starts the fragment's installer;
 * the message argument is ignored.
 */
package com.ixsavo.module_robot.ui.home

import com.ixsavo.module_base.view.OneTextDialog

internal class UpdateDialogPositiveClick(
    private val fragment: HomeNewRobotFragment,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        fragment.initInstaller()
    }
}
