/*
 * Copies the "FIRSTTAG" parcelable extra from MyShareInputActicity's intent into its deviceBinded
 * field when ARouter injects the activity.
 */
package com.ixsavo.module_robot.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

// Injects the route extras into MyShareInputActicity; ARouter finds this class by name
class `MyShareInputActicity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails this cast with ClassCastException.
        val substitute: MyShareInputActicity = target as MyShareInputActicity
        // Becomes null when the intent has no such extra.
        substitute.deviceBinded =
            substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
