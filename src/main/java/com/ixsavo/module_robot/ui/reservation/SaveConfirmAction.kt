/*
 * Confirm callback for a OneTextDialog that dismisses the dialog and then asks the activity to
 * save.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.view.OneTextDialog

internal class SaveConfirmAction(
    private val activity: ReservationAddActivity,
) : (OneTextDialog, String) -> Unit {

    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.save()
    }
}
