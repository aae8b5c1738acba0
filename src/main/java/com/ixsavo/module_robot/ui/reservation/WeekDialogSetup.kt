/*
 * Given the shown week dialog, it looks up its seven weekday CheckBoxes and the btn_sure view. It
 * hands them, with the activity and the dialog, to ConfirmWeekSelection as the click action.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal class WeekDialogSetup(
    private val activity: ReservationAddActivity,
) : (AlertDialog) -> Unit {
    override fun invoke(alert: AlertDialog) {
        // The lookups search the alert's content, so this must run after that content is set, and
        // the ids must be present in the dialog's layout.
        val mondayCheck = alert.findViewById<CheckBox>(R.id.monday_check)
        val tuesdayCheck = alert.findViewById<CheckBox>(R.id.tuesday_check)
        val wednesdayCheck = alert.findViewById<CheckBox>(R.id.wednesday_check)
        val thursdayCheck = alert.findViewById<CheckBox>(R.id.thursday_check)
        val fridayCheck = alert.findViewById<CheckBox>(R.id.friday_check)
        val saturdayCheck = alert.findViewById<CheckBox>(R.id.saturday_check)
        val sundayCheck = alert.findViewById<CheckBox>(R.id.sunday_check)
        val btnSure = alert.findViewById<View>(R.id.btn_sure)
        // The boxes are read only when the action runs, so their checked states at click time
        // decide the period.
        btnSure.click(
            ConfirmWeekSelection(
                mondayCheck,
                tuesdayCheck,
                wednesdayCheck,
                thursdayCheck,
                fridayCheck,
                saturdayCheck,
                sundayCheck,
                activity,
                alert
            )
        )
    }
}
