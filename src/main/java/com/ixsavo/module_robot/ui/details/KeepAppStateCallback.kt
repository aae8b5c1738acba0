/*
 * Callback matching the IoT API's request/response signature; its body does nothing with either
 * nullable argument.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

internal val keepAppStateCallback: (IoTRequest?, IoTResponse?) -> Unit = { ioTRequest, ioTResponse ->

}
