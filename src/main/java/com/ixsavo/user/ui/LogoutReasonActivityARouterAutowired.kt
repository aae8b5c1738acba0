package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [LogoutReasonActivity]; ARouter finds it by this class name. */
class `LogoutReasonActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LogoutReasonActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra("FIRSTTAG")
    }
}
