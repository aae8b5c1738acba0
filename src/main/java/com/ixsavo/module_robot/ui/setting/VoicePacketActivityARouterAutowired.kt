/*
 * Fills VoicePacketActivity's routed fields. inject casts its target to VoicePacketActivity,
 * throwing ClassCastException for anything else. It then copies the intent's Parcelable FIRSTTAG
 * extra into deviceBinded, which stays null when the extra is absent.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoicePacketActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as VoicePacketActivity
        substitute.deviceBinded =
            substitute.intent.getParcelableExtra("FIRSTTAG")
    }
}
