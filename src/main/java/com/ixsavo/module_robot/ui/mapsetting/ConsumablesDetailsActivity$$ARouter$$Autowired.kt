/*
 * Fills a ConsumablesDetailsActivity from its launching intent: a DeviceBinded parcelable under
 * FIRSTTAG and an int under SECENDTAG.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `ConsumablesDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: ConsumablesDetailsActivity = target as ConsumablesDetailsActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        // The current id_2 is the fallback, so a missing extra keeps the default 0; the !! throws
        // if id_2 was null.
        substitute.id_2 = substitute.intent.getIntExtra("SECENDTAG", substitute.id_2!!)
    }
}
