/*
 * Injects the ARouter argument into VirtualWallActivity: inject casts the target and copies the
 * Parcelable "FIRSTTAG" intent extra into its deviceBinded field, which carries the device's
 * iotId.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `VirtualWallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VirtualWallActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
    
}
