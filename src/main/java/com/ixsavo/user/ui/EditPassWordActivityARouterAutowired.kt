package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [EditPassWordActivity]; ARouter finds it by this class name. */
class `EditPassWordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as EditPassWordActivity
        substitute.phoneOrEmail = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.phoneOrEmail
    }
}
