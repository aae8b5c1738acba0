/*
 * Shows the label currently in tempStr on repeatTv and closes the dialog, without changing period.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog

internal class SetRepeatTextAndDismiss(
    private val activity: ReservationAddActivity,
    private val alert: AlertDialog,
) :
    () -> Unit {
    override fun invoke() {
        activity.mDatabind.repeatTv.text = activity.tempStr
        alert.dismiss()
    }
}
