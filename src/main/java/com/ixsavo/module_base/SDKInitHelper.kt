package com.ixsavo.module_base

import android.app.Application
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl

/** Starts the IoT SDK at app start: region/language support, the kept IoT session and the long connection. */
object SDKInitHelper {
    @JvmStatic
    fun init(app: Application) {
        IoTSmart.init(app)
        IoTCredentialManageImpl.getInstance(app)
        val config = MobileConnectConfig()
        config.appkey = "YOUR_APP_KEY"
        MobileChannel.getInstance().startConnect(app, config, null)
    }
}
