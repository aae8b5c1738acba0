/*
 * Selects the one-day option: it empties period, loads the one-day label into tempStr and marks
 * only the one-day image with check_box.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class SelectOneDay(
    private val activity: ReservationAddActivity,
    private val one_day_check: AppCompatImageView,
    private val every_day_check: AppCompatImageView?,
    private val work_daya_check: AppCompatImageView?,
    private val sun_day_check: AppCompatImageView?,
) : () -> Unit {
    override fun invoke() {
        // clear mutates the current list in place, unlike the other Select actions, which assign a
        // new list; repeatTv is not updated here.
        activity.period.clear()
        activity.tempStr =
            ELContext.getContext().getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a)
        one_day_check.setImageResource(R.mipmap.check_box)
        every_day_check?.setImageResource(R.mipmap.check_box_b)
        work_daya_check?.setImageResource(R.mipmap.check_box_b)
        sun_day_check?.setImageResource(R.mipmap.check_box_b)
    }
}
