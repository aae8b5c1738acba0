/*
 * Writes a map of properties to one device through IPCManager and reports the outcome on
 * virtualSaveCallback. The reply is parsed as JSON, and only a code of 200 posts true.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestObstacleWallViewModel : BaseViewModel() {
    var virtualSaveCallback = MutableLiveData<Boolean>()

    fun setRobotProperty(iotId: String?, map: HashMap<String, Any?>?) {

        IPCManager.getInstance().getDevice(iotId).setProperties(map as Map<String, Any>?
        ) { error, result ->
            if (error) {
                // A null or empty reply posts false before any parsing.
                if (result == null || "" == result.toString()) {
                    virtualSaveCallback.value = false
                } else {
                    val jsonObject = JSONObject.parseObject(result.toString())
                    // If the reply lacks a code key, nothing is posted, so observers keep their
                    // previous value.
                    if (jsonObject.containsKey("code")) {
                        val code = jsonObject.getInteger("code")
                        if (code != null && code == 200) {
                            virtualSaveCallback.value = true
                        } else {
                            virtualSaveCallback.value = false
                        }
                    }
                }
            } else {
                virtualSaveCallback.value = false
            }

        }
    }

}
