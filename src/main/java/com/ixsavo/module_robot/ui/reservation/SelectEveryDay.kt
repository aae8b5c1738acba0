/*
 * Selects the every-day repeat option: period becomes all seven day numbers, only the every-day
 * image shows check_box while the others show check_box_b, and tempStr gets the matching label.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class SelectEveryDay(
    private val activity: ReservationAddActivity,
    private val one_day_check: AppCompatImageView,
    private val every_day_check: AppCompatImageView?,
    private val work_daya_check: AppCompatImageView?,
    private val sun_day_check: AppCompatImageView?,
) : () -> Unit {
    override fun invoke() {
        // Sunday (0) goes last, matching the order ConfirmWeekSelection builds; the assignment
        // replaces the list object rather than clearing it.
        activity.period = mutableListOf(1, 2, 3, 4, 5, 6, 0)
        one_day_check.setImageResource(R.mipmap.check_box_b)
        every_day_check?.setImageResource(R.mipmap.check_box)
        work_daya_check?.setImageResource(R.mipmap.check_box_b)
        sun_day_check?.setImageResource(R.mipmap.check_box_b)
        activity.tempStr =
            ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)
    }
}
