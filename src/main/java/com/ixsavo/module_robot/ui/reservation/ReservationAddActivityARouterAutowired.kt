/*
 * Copies two Parcelable intent extras into fields of a ReservationAddActivity when ARouter calls
 * inject.
 */
package com.ixsavo.module_robot.ui.reservation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ReservationValue

/**
 * Injects the autowired extras of [ReservationAddActivity]; ARouter finds this class by name.
 */
class `ReservationAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as ReservationAddActivity
        // The keys must match the ones the caller put in the intent; getParcelableExtra yields
        // null when a key is missing.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        substitute.reservationValue = substitute.intent.getParcelableExtra<ReservationValue>("SECENDTAG")
    }
}
