/*
 * IoT API callback that reads the response code only when a response is present, through the safe
 * call.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

internal val setSyncWorkStationCallback: (IoTRequest?, IoTResponse?) -> Unit = { ioTRequest, ioTResponse ->
    ioTResponse?.code
}
