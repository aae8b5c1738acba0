/*
 * Fills a CleanDetailsActivity's two fields from its launch intent: the parcelable under
 * "FIRSTTAG" goes to deviceBinded and the one under "SECENDTAG" goes to cleanRecord. inject must
 * run before the activity reads them in loadMap and initData.
 */
package com.ixsavo.module_robot.ui.clean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.CleanRcordDto
import com.ixsavo.module_base.DeviceBinded

/**
 * ARouter finds this injector by the class name "<activity>$$ARouter$$Autowired".
 */
class `CleanDetailsActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException; a missing extra leaves the field null.
    val substitute = target as CleanDetailsActivity
    substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    substitute.cleanRecord = substitute.intent.getParcelableExtra<CleanRcordDto>("SECENDTAG")
  }
}
