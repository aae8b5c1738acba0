package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [FeedbackChoiceActivity]; ARouter finds it by this class name. */
class `FeedbackChoiceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as FeedbackChoiceActivity
        substitute.visibility = substitute.intent.getIntExtra("FIRSTTAG", substitute.visibility)
    }
}
