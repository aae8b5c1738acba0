/*
 * When ARouter calls inject with a ReservationActivity as target, fills in that activity's device
 * from its launching intent.
 */
package com.ixsavo.module_robot.ui.reservation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.DeviceBinded

class `ReservationActivity$$ARouter$$Autowired` : ISyringe { 
  private var serializationService: SerializationService? = null 
    override fun inject(target: Any?) { 
	    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReservationActivity
  		// If the FIRSTTAG extra is absent, deviceBinded stays null.
  		substitute.deviceBinded = substitute.intent.getParcelableExtra("FIRSTTAG")  as DeviceBinded?
	}
}
