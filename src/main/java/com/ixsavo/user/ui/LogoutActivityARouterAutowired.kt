/*
 * Copies the "FIRSTTAG" parcelable extra from LogoutActivity's intent into its deviceBinded field.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

/**
 * Injects LogoutActivity's fields from its launching intent; ARouter finds it by class name.
 */
public class `LogoutActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not a LogoutActivity.
        val targetBean = target as LogoutActivity

        // If the extra is missing, deviceBinded is set to null.
        targetBean.deviceBinded = targetBean.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }

}
