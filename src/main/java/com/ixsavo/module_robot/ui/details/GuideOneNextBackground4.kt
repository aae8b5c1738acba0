/*
 * Callback for the fourth checkbox of a GuideOneHolder page: when check4 is unchecked it disables
 * swiping on the activity's banner, then picks mNext's background from all five boxes.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.banner.GuideOneHolder
import com.ixsavo.module_robot.R

internal class GuideOneNextBackground4(
    private val holder: GuideOneHolder,
    private val activity: RobotNewDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        // Only check4 gates the lock here; the other boxes affect just the background.
        if (!holder.check4.isChecked) {
            activity.mBanner?.setUserInputEnabled(false)
        }
        // With check4 off, this always lands on btn_bg_lightblue_shape.
        holder.mNext.setBackgroundResource(
            if (holder.check1.isChecked && holder.check2.isChecked && holder.check3.isChecked
                && holder.check4.isChecked && holder.check5.isChecked
            ) R.drawable.white_bg_shape_blue else R.drawable.btn_bg_lightblue_shape,
        )
    }
}
