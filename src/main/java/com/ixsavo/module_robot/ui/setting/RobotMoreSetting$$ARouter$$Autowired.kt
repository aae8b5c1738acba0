/*
 * Fills a RobotMoreSetting's deviceBinded, mWorkModel and workStationState from the launching
 * Intent's extras FIRSTTAG, SECENDTAG and THIRDTAG. Each integer field's current value is the
 * default when its extra is absent.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix.
class `RobotMoreSetting$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RobotMoreSetting
        substitute.deviceBinded =
            substitute.intent.getParcelableExtra("FIRSTTAG")
        // The !! operators throw if mWorkModel or workStationState is null when inject runs. Both
        // fields start at 0.
        substitute.mWorkModel = substitute.intent.getIntExtra("SECENDTAG", substitute.mWorkModel!!)
        substitute.workStationState =substitute.intent.getIntExtra("THIRDTAG", substitute.workStationState!!)
    }
}
