/*
 * Sets MyShareListDetailsActivity's deviceBinded from the launching intent's Parcelable extra
 * "FIRSTTAG". The cast fails with ClassCastException for any other target.
 */
package com.ixsavo.module_robot.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `MyShareListDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as MyShareListDetailsActivity
    target.deviceBinded = target.getIntent().getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
