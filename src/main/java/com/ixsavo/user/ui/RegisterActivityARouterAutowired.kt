package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [RegisterActivity]; ARouter finds it by this class name. */
class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RegisterActivity
        substitute.phoneOrEmail = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.phoneOrEmail
    }
}
