/*
 * ARouter calls this injector to fill MapManagerActivity's deviceBinded field from the parcelable
 * extra stored under key "FIRSTTAG" in the launching intent.
 */
package com.ixsavo.module_robot.ui.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `MapManagerActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a MapManagerActivity throws ClassCastException here.
    val substitute = target as MapManagerActivity
    // deviceBinded becomes null when the intent carries no such extra.
    substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
