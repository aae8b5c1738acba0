/*
 * Fills RobotNewDetailsActivity's deviceBinded and robotAllStatus from the activity's launch
 * Intent, reading Parcelable extras under the FIRSTTAG and SECENDTAG keys.
 */
package com.ixsavo.module_robot.ui.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RobotAllStatus

// ARouter finds this injector by its class name.
class `RobotNewDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any) {
        serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any target other than
        // RobotNewDetailsActivity.
        val substitute: RobotNewDetailsActivity = target as RobotNewDetailsActivity
      // If the Intent has no extra under this key, getParcelableExtra returns null and the field
      // is set to null.
      substitute.deviceBinded = substitute.getIntent().getParcelableExtra<DeviceBinded>("FIRSTTAG")
      substitute.robotAllStatus = substitute.getIntent().getParcelableExtra<RobotAllStatus>("SECENDTAG")
    }
}
