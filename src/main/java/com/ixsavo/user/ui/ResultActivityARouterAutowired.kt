package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [ResultActivity]; ARouter finds it by this class name. */
class `ResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ResultActivity
        substitute.type = substitute.intent.getIntExtra("FIRSTTAG", substitute.type)
    }
}
