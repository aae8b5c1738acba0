/*
 * Selects the weekday option: period becomes Monday to Friday, only work_daya_check shows
 * check_box, and tempStr gets the matching label.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class SelectWorkDay(
    private val activity: ReservationAddActivity,
    private val one_day_check: AppCompatImageView,
    private val every_day_check: AppCompatImageView?,
    private val work_daya_check: AppCompatImageView?,
    private val sun_day_check: AppCompatImageView?,
) : () -> Unit {
    override fun invoke() {
        // Days 1 to 5 are Monday to Friday under the Sunday-is-0 numbering; only one_day_check is
        // non-null, so a null image among the other three is just left unchanged.
        activity.period = mutableListOf(1, 2, 3, 4, 5)
        one_day_check.setImageResource(R.mipmap.check_box_b)
        every_day_check?.setImageResource(R.mipmap.check_box_b)
        work_daya_check?.setImageResource(R.mipmap.check_box)
        sun_day_check?.setImageResource(R.mipmap.check_box_b)
        activity.tempStr =
            ELContext.getContext().getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f)
    }
}
