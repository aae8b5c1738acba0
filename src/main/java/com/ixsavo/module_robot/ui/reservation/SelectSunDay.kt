/*
 * Selects the option whose period is Saturday and Sunday, shows check_box only on the
 * sun_day_check image and sets the matching label in tempStr.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class SelectSunDay(
    private val activity: ReservationAddActivity,
    private val one_day_check: AppCompatImageView,
    private val every_day_check: AppCompatImageView?,
    private val work_daya_check: AppCompatImageView?,
    private val sun_day_check: AppCompatImageView?,
) : () -> Unit {
    override fun invoke() {
        // Under the Sunday-is-0 numbering, 6 and 0 are Saturday and Sunday; any of the nullable
        // images that is null is skipped by the safe calls.
        activity.period = mutableListOf(6, 0)
        one_day_check.setImageResource(R.mipmap.check_box_b)
        every_day_check?.setImageResource(R.mipmap.check_box_b)
        work_daya_check?.setImageResource(R.mipmap.check_box_b)
        sun_day_check?.setImageResource(R.mipmap.check_box)
        activity.tempStr =
            ELContext.getContext().getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23)
    }
}
