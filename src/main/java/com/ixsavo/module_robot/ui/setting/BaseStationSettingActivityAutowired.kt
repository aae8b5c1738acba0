/*
 * Fills a BaseStationSettingActivity's deviceBinded field from the "FIRSTTAG" parcelable extra of
 * its launching intent when inject is called.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseStationSettingActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // A null target fails on the next line's !!, and a target of another class throws on this
        // cast.
        val substitute = target as BaseStationSettingActivity?
        substitute!!.deviceBinded = substitute.intent.getParcelableExtra("FIRSTTAG")

    }
}
