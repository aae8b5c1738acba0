/*
 * Fills RobotSettingDetailsActivity.deviceBinded from the launching intent's "FIRSTTAG" parcelable
 * extra when ARouter calls inject with that activity.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

/**
 * Injects route parameters into [RobotSettingDetailsActivity]; ARouter finds this class by its name.
 */
class `RobotSettingDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

   override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a RobotSettingDetailsActivity or this cast throws; a missing extra leaves
    // deviceBinded null.
    val substitute = target as RobotSettingDetailsActivity

    substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
