/*
 * Copies the routed FIRSTTAG and SECENDTAG strings into EditFindPwdActivity. A missing extra
 * leaves that field at its current value.
 */
package com.ixsavo.user.ui

class `EditFindPwdActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
    override fun inject(target: Any) {
        val substitute = target as com.ixsavo.user.ui.EditFindPwdActivity
        substitute.phoneOrEmail = substitute.intent.getStringExtra("FIRSTTAG") ?: substitute.phoneOrEmail
        substitute.smsCode = substitute.intent.getStringExtra("SECENDTAG") ?: substitute.smsCode
    }
}
