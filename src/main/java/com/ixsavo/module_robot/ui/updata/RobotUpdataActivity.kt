/*
 * Update screen with two tabs in a ViewPager2, a device update page and an app update page, linked
 * to the indicator with matching titles. Back finishes the activity, and the more button opens
 * /robot/UpDataSecondActivity.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.bindMessageViewPager2
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotUpdataBinding
import com.ixsavo.router.JumpUtils

/** Updates (`/robot/RobotUpdataActivity`): the robots' firmware and the app's version, one tab each. */
class RobotUpdataActivity : BaseActivity1<BaseViewModel, ActivityRobotUpdataBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The fragments are built once and returned by position. Their order here must match the
        // order of the titles given to the indicator.
        val fragments = listOf<Fragment>(DeviceUpdataFragment.newInstance(0), AppUpdataFragment.newInstance(1))
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Always 2, the size of the fixed list.
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        mViewBind.magicIndicator.bindMessageViewPager2(mViewBind.viewPager,
            listOf(getString(R.string.robot_update_tab_device), getString(R.string.robot_update_tab_app)))
        mViewBind.mBack.click { finish() }
        mViewBind.mMore.click { JumpUtils.JumpActivity(this, "/robot/UpDataSecondActivity") }
    }

    override fun initData() {}
}
