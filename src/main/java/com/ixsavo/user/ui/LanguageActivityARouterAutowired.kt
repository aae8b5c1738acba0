/*
 * Copies the FIRSTTAG int extra from a LanguageActivity's launching intent into its type field,
 * with the field's current value as the default when the extra is absent.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LanguageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: LanguageActivity = target as LanguageActivity
    substitute.type = substitute.intent.getIntExtra("FIRSTTAG", substitute.type!!)
  }
}
