/*
 * Wires up the alert's controls when it is passed in. The btn_sure view and the other-setting
 * check each get a click handler holding the activity and the alert. The box matching the
 * activity's current tempStr is ticked. The four option views then each get a handler holding all
 * four views.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class ReservationAlertSetup(
    private val activity: ReservationAddActivity,
) : (AlertDialog) -> Unit {

    override fun invoke(alert: AlertDialog) {
        alert.findViewById<View>(R.id.btn_sure).click(SetRepeatTextAndDismiss(activity, alert))
        val morning =
            alert.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.other_setting_button_check)
        morning?.click(ShowWeekDialog(activity, alert))

        // These are declared non-null, so a missing view fails here at assignment instead of
        // later.
        val oneCheck: AppCompatImageView = alert.findViewById(R.id.one_check_button)
        val everydayCheck: AppCompatImageView =
            alert.findViewById(R.id.everyday_check_button)
        val workdayCheck: AppCompatImageView =
            alert.findViewById(R.id.workday_check_button)
        val sundayCheck: AppCompatImageView =
            alert.findViewById(R.id.sunday_check_button)
        val tempStr = activity.tempStr

        // Only an exact match with one of the four localized strings ticks a box; any other value
        // leaves every image as the layout set it.
        when (tempStr) {
            ELContext.context.getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a) -> {
                oneCheck.setImageResource(R.mipmap.check_box)
            }
            ELContext.context.getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c) -> {
                everydayCheck.setImageResource(R.mipmap.check_box)
            }
            ELContext.context.getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f) -> {
                workdayCheck.setImageResource(R.mipmap.check_box)
            }
            ELContext.context.getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23) -> {
                sundayCheck.setImageResource(R.mipmap.check_box)
            }
        }

        // Every handler receives the same four views in the same order, oneCheck first.
        oneCheck.click(SelectOneDay(activity, oneCheck, everydayCheck, workdayCheck, sundayCheck))
        everydayCheck.click(SelectEveryDay(activity, oneCheck, everydayCheck, workdayCheck, sundayCheck))
        workdayCheck.click(SelectWorkDay(activity, oneCheck, everydayCheck, workdayCheck, sundayCheck))
        sundayCheck.click(SelectSunDay(activity, oneCheck, everydayCheck, workdayCheck, sundayCheck))
    }
}
