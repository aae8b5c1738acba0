/*
 * Autowiring injector for PersonaliseActivity: inject reads the launching intent's FIRSTTAG
 * parcelable extra into deviceBinded.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

// ARouter looks this class up by name, so it keeps the generated name.
class `PersonaliseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets anything other than a PersonaliseActivity; a missing
        // extra leaves deviceBinded null.
        val substitute = target as PersonaliseActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
