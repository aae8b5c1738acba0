/*
 * Fills RobotOtaDetailActivity's deviceBinded field from its launching intent when ARouter calls
 * inject.
 */
package com.ixsavo.module_robot.ui.updata

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

/**
 * Injects the route extras into [RobotOtaDetailActivity]. */
class `RobotOtaDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RobotOtaDetailActivity
    // Reads the Parcelable under the same "FIRSTTAG" key that the field's annotation names. If the
    // extra is absent, deviceBinded becomes null.
    substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    
  }
}
