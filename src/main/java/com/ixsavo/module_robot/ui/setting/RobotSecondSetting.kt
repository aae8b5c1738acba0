/*
 * Activity that pairs RobotHomeViewModel with ActivitySecondSettingBinding through BaseActivity;
 * its own initView and initData hooks add no setup.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_robot.databinding.ActivitySecondSettingBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel

class RobotSecondSetting : BaseActivity<RobotHomeViewModel, ActivitySecondSettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }
}
