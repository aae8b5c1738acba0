/*
 * Confirm callback that ignores the dialog's string value, closes the dialog, then resets the
 * activity.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal class PartitionManagerResetConfirm(
    private val activity: PartitionManagerActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, value: String) {
        dialog.dismiss()
        activity.reset()
    }
}
