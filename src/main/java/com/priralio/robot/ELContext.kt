/*
 * Holds this module's Context, which AppRobot assigns at startup, and wipes stored login data,
 * crash records and the app and robot MMKV stores.
 */
package com.priralio.robot

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO

object ELContext {
    @JvmStatic
    @get:JvmName("contextValue")
    lateinit var context: Context

    /** Java-style accessor that screens call beside the property. */
    @JvmStatic
    fun getContext(): Context = context

    fun cleanCache(){
        LOCAL_LOGIN_USER_INFO = null
        // 删除失败时最多尝试3次
        var loginInfoRetries = 0
        // Each delete is tried at most three times. Every failed attempt increments the counter,
        // and the loop stops on success or when the counter reaches 3.
        while (!Hawk.delete("LOGIN_INFO") && ++loginInfoRetries != 3) {
        }
        var crashCountRetries = 0
        while (!Hawk.delete("crash_count") && ++crashCountRetries != 3) {
        }
        var crashTimeRetries = 0
        while (!Hawk.delete("crash_time") && ++crashTimeRetries != 3) {
        }
        MMKV.mmkvWithID("app").clearAll()
        MMKV.mmkvWithID("robot").clearAll()
    }


}
