package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [LoginActivity]; ARouter finds it by this class name. */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LoginActivity
        substitute.phoneOrEmail = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.phoneOrEmail
    }
}
