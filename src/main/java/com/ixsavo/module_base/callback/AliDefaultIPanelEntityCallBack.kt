package com.ixsavo.module_base.callback

import com.alibaba.fastjson.JSON
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.ixsavo.module_base.alapi.bean.IPanelEntity

/** Reads a panel answer (the cloud's JSON text) into an IPanelEntity; null when no answer came or it can't be read. */
class AliDefaultIPanelEntityCallBack(private val callback: (Boolean, IPanelEntity?) -> Unit) : IPanelCallback {

    override fun onComplete(success: Boolean, result: Any?) {
        val entity = if (success && result != null) {
            try {
                val json = JSON.parseObject(result.toString())
                IPanelEntity(json.getIntValue("code"), json["data"], json.getString("message"))
            } catch (e: Exception) {
                null
            }
        } else null
        callback(success, entity)
    }
}
