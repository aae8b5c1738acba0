/*
 * Exposes the app context and top activity lazily, and caches one SystemSettingListEntity per
 * iotId as Gson JSON in the "app" MMKV store.
 */
package com.ixsavo.module_base

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

val appContext by lazy { Ktx.app }

val topActivity by lazy { Ktx.topActivity }

fun setSystemSettinCache(iotId: String?,sys:SystemSettingListEntity?){
    val mmkv = MMKV.mmkvWithID("app")
    val systemSettings = sys?.systemSettings
    // An entity whose settings list is empty is stored as an empty string, not as JSON.
    if (sys != null && systemSettings != null && systemSettings.isEmpty()) {
        mmkv.encode("systemSetting$iotId","")
    }else{
        mmkv.encode("systemSetting$iotId",Gson().toJson(sys))
    }
}

fun getSystemSettinCache(iotId: String?):SystemSettingListEntity?{
    val json = MMKV.mmkvWithID("app").decodeString("systemSetting$iotId")?:return null
    return Gson().fromJson(json, SystemSettingListEntity::class.java)
}
