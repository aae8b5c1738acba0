/*
 * Runs as a plain () -> Unit callback for a two-checkbox GuideTwoHolder page and rereads both
 * boxes on each call, so the result depends only on their state at that moment.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.banner.GuideTwoHolder
import com.ixsavo.module_robot.R

/**
 * 第一项未勾选时锁定 Banner 滑动；两项均勾选后切换「下一页」背景。
 */
internal class GuideTwoNextBackground1(
    private val holder: GuideTwoHolder,
    private val activity: RobotNewDetailsActivity
) : () -> Unit {
    override fun invoke() {
        if (!holder.check1.isChecked) {
            activity.mBanner?.setUserInputEnabled(false)
        }
        // check1 on with check2 off gives btn_bg_lightblue_shape.
        holder.mNext.setBackgroundResource(
            if (holder.check1.isChecked && holder.check2.isChecked)
                R.drawable.white_bg_shape_blue
            else
                R.drawable.btn_bg_lightblue_shape
        )
    }
}
