/*
 * Fills CleanRecordActivity's deviceBinded from the launching intent's "FIRSTTAG" parcelable extra
 * when ARouter injects it, after first looking up the router's SerializationService.
 */
package com.ixsavo.module_robot.ui.clean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `CleanRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null

    override fun inject(target: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CleanRecordActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
