/*
 * Passed as a plain () -> Unit callback, it rereads the five checkbox states on every call and
 * acts only once all of them are checked.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.banner.GuideOneHolder

/**
 * 五项确认均勾选后停止内部轮播并滚到下一张 Banner。
 */
internal class GuideOneAdvanceAction(
    private val holder: GuideOneHolder,
    private val activity: RobotNewDetailsActivity,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        if (holder.check1.isChecked && holder.check2.isChecked && holder.check3.isChecked
            && holder.check4.isChecked && holder.check5.isChecked
        ) {
            holder.banner.stop()
            // Position 2 selects page 3; a null mBanner skips the move.
            activity.mBanner?.setCurrentItem(position + 1)
        }
    }
}
