/*
 * Stores thing info from an API response. A 200 response that parses to a ThingInfo is cached
 * under the device iotId and set on the activity.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.google.gson.Gson
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.setThinginfo

internal fun applyOtaThingInfo(response: IoTResponse?, activity: RobotNewDetailsActivity) {
    if (response?.code == 200) {
        val thingInfo = Gson().fromJson(response.data.toString(), ThingInfo::class.java)
        if (thingInfo != null) {
            setThinginfo(activity.deviceBinded?.iotId, thingInfo)
            activity.mThingInfo = thingInfo
            return
        }
    }
    // Every other outcome, including a null response or a body that parses to null, falls back to
    // the cached copy.
    activity.mThingInfo = getThingInfoCache(activity.deviceBinded?.iotId)
}
