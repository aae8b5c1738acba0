/*
 * Dismisses the given OneTextDialog, then finishes the reservation-add activity, so the screen
 * closes after the dialog.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.view.OneTextDialog

internal class FinishAfterDismissAction(
    private val activity: ReservationAddActivity,
) : (OneTextDialog) -> Unit {

    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
