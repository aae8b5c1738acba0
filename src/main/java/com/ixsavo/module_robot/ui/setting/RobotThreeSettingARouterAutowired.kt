/*
 * Fills the deviceBinded field of a RobotThreeSetting from the intent that launched it, reading
 * the DeviceBinded Parcelable extra stored under the key "FIRSTTAG".
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `RobotThreeSetting$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or of any other type.
        val substitute = target as RobotThreeSetting
        substitute.
        deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>(
          "FIRSTTAG")
    }
}
