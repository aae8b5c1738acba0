package com.ixsavo.module_base.callback

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

/** The callback the robot screens give IoT API calls: answer (or null when none came) on the main thread. */
open class AliDefaultCallback(
    callbackResponse: (IoTRequest?, IoTResponse?) -> Unit = { _, _ -> }
) : AliDefaultAllCodeCallback(callbackResponse)
