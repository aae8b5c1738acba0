/*
 * Closes the current dialog and opens the dialog_reser_week layout, with WeekDialogSetup wiring
 * it.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog

import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_robot.R

internal class ShowWeekDialog(
    private val activity: ReservationAddActivity,
    private val alert: AlertDialog,
) :
    () -> Unit {
    override fun invoke() {
        alert.dismiss()
        // If _mActivity is null, no week dialog opens, even though the first one is already
        // dismissed.
        activity._mActivity?.let {
            ShowAlertDialog(it, R.layout.dialog_reser_week, WeekDialogSetup(activity))
        }
    }
}
