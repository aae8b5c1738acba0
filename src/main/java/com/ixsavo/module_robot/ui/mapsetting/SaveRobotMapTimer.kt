/*
 * Handles the save response 2000 milliseconds after this call, on a new Timer.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import java.util.Timer

fun PartitionManagerActivity.saveRobotMap(response: IoTResponse?) {
    Timer().schedule(PartitionManagerSaveTimerTask(this, response), 2000)
}
