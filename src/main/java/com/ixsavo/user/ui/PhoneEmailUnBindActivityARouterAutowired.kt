package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [PhoneEmailUnBindActivity]; ARouter finds it by this class name. */
class `PhoneEmailUnBindActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PhoneEmailUnBindActivity
        substitute.phoneOrEmail = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.phoneOrEmail
        substitute.type = substitute.intent.getIntExtra("SECENDTAG", substitute.type)
    }
}
