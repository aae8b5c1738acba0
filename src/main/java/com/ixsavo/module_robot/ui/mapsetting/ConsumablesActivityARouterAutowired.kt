/*
 * Sets ConsumablesActivity.deviceBinded from its intent when ARouter's injector calls inject with
 * that activity as the target.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `ConsumablesActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ConsumablesActivity
        // getParcelableExtra returns null when "FIRSTTAG" is absent, which leaves deviceBinded
        // null.
        target.deviceBinded = (target as ConsumablesActivity).intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")

    }
}
