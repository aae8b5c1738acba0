package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [FindPwdSendCodeActivity]; ARouter finds it by this class name. */
class `FindPwdSendCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as FindPwdSendCodeActivity
        substitute.account = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.account
        substitute.type = substitute.intent.getStringExtra("SECENDTAG") ?: substitute.type
    }
}
