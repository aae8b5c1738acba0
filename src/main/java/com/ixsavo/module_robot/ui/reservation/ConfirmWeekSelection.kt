/*
 * Invoked as a plain function, it reads seven weekday CheckBoxes and writes the result into shared
 * state on ReservationAddActivity. That state is the period list of day numbers and the tempStr
 * label. It then copies the label to repeatTv and dismisses the dialog. WeekDialogSetup builds it
 * from the boxes found in the week dialog and the dialog itself.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog
import android.widget.CheckBox

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * Rebuilds the repeat period and its label from the checked weekdays (Sunday is 0).
 */
internal class ConfirmWeekSelection(
    private val mondayCheck: CheckBox,
    private val tuesdayCheck: CheckBox,
    private val wednesdayCheck: CheckBox,
    private val thursdayCheck: CheckBox,
    private val fridayCheck: CheckBox,
    private val saturdayCheck: CheckBox,
    private val sundayCheck: CheckBox,
    private val activity: ReservationAddActivity,
    private val alert: AlertDialog,
) :
    () -> Unit {
    override fun invoke() {
        // With no box checked, period and tempStr keep whatever a Select action or an earlier
        // confirm left, and that old label is shown on repeatTv below.
        if (mondayCheck.isChecked || tuesdayCheck.isChecked || wednesdayCheck.isChecked || thursdayCheck.isChecked || fridayCheck.isChecked || saturdayCheck.isChecked || sundayCheck.isChecked) {
            // Resetting both first keeps a previous selection from leaking into the new one.
            activity.tempStr = ""
            activity.period.clear()
            if (mondayCheck.isChecked) {
                activity.period.add(1)
                // Each checked day formats its own string resource with the label built so far as
                // the argument, so the label grows one day at a time in Monday-to-Sunday order.
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_7c56c7363d9295394854f838ebf710dd),
                    activity.tempStr)
            }
            if (tuesdayCheck.isChecked) {
                activity.period.add(2)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_dda3d70dd22353096baff63a7729e403),
                    activity.tempStr)
            }
            if (wednesdayCheck.isChecked) {
                activity.period.add(3)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_d1896ec1c152502a6e482da795994a54),
                    activity.tempStr)
            }
            if (thursdayCheck.isChecked) {
                activity.period.add(4)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_ee6dc2a1d234f956cf946bcc7c321b8e),
                    activity.tempStr)
            }
            if (fridayCheck.isChecked) {
                activity.period.add(5)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_1710f5bf9fcdc48e68d1c9e608dffc10),
                    activity.tempStr)
            }
            if (saturdayCheck.isChecked) {
                activity.period.add(6)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_012b6066f648b57994724e35b2058572),
                    activity.tempStr)
            }
            // Sunday is tested last, so it lands at the end of period; with Monday, Wednesday and
            // Sunday checked, period becomes [1, 3, 0].
            if (sundayCheck.isChecked) {
                activity.period.add(0)
                activity.tempStr = String.format(
                    ELContext.getContext().getString(R.string.resource_fb3acbabf5a5f8b5f290b3ead048f81d),
                    activity.tempStr)
            }
        }
        activity.mDatabind.repeatTv.text = activity.tempStr
        // The dialog is dismissed in every case, including when nothing was checked.
        alert.dismiss()
    }
}
