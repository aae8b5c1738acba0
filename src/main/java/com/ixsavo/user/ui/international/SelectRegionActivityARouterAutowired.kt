package com.ixsavo.user.ui.international

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the routed extras into [SelectRegionActivity]; ARouter finds it by this class name. */
class `SelectRegionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SelectRegionActivity
        substitute.region = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.region
    }
}
