/*
 * Implements ARouter's `ISyringe` hook, which receives the target through `inject`. The target
 * must be a `FeedbackDetailActivity`, or the cast throws a `ClassCastException`.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed "FIRSTTAG" extra into [FeedbackDetailActivity].
 */
class `FeedbackDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
     override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as FeedbackDetailActivity
         // If the intent has no such extra, `feedBack` is set to null.
         substitute.feedBack = substitute.intent.getParcelableExtra("FIRSTTAG")

     }
    
}
