package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [PhoneEmailBindActivity]; ARouter finds it by this class name. */
class `PhoneEmailBindActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PhoneEmailBindActivity
        substitute.type = substitute.intent.getIntExtra("FIRSTTAG", substitute.type)
        substitute.accessToken = substitute.intent.getStringExtra("SECENDTAG") ?: substitute.accessToken
    }
}
