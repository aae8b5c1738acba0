package com.ixsavo.module_base.callback

import android.os.Handler
import android.os.Looper
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

/**
 * Hands every answer of an IoT API call, whatever its code, to callbackResponse on the main thread.
 * A request that got no answer comes as a null response.
 */
open class AliDefaultAllCodeCallback(val callbackResponse: (IoTRequest?, IoTResponse?) -> Unit) : IoTCallback {

    override fun onFailure(request: IoTRequest?, e: Exception?) {
        main.post { callbackResponse(request, null) }
    }

    override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
        main.post { callbackResponse(request, response) }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
    }
}
