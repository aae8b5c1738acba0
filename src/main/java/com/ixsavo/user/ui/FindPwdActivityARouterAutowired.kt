/*
 * Copies three string extras from the launching intent into a FindPwdActivity: FIRSTTAG into
 * phoneOrEmail, SECENDTAG into smsCode and THIRDTAG into type.
 */
package com.ixsavo.user.ui

class `FindPwdActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null
    override fun inject(target: Any) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val substitute = target as com.ixsavo.user.ui.FindPwdActivity
        // Without an extras bundle the field keeps its value. A missing key also keeps it, because
        // the current value is getString's default.
        substitute.phoneOrEmail = if (null == substitute.intent.extras) substitute.phoneOrEmail else substitute.intent.extras?.getString("FIRSTTAG", substitute.phoneOrEmail)
        substitute.smsCode = if (null == substitute.intent.extras) substitute.smsCode else substitute.intent.extras?.getString("SECENDTAG", substitute.smsCode)
        substitute.type = if (null == substitute.intent.extras) substitute.type else substitute.intent.extras?.getString("THIRDTAG", substitute.type)
    }
}
