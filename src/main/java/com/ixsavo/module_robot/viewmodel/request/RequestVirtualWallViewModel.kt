/*
 * Reads all properties of one device through IPCManager and posts them as a RobotAllStatus on
 * robotPropertiesData. fastjson parses the reply text to check its code, and Gson then converts
 * the data object into Data. Observers should read the status code first: 200 carries Data, while
 * other codes, or 500 on conversion failure, carry null.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestVirtualWallViewModel : BaseViewModel() {
    var virtualSaveCallback = MutableLiveData<Boolean>()
    var robotPropertiesData = MutableLiveData<RobotAllStatus>()
    fun getProperties(iotId: String) {

        IPCManager.getInstance().getDevice(iotId).getProperties { error, result ->

            if (error) {
                // An empty or null reply, or a false first callback flag, posts nothing.
                if (result != null && "" != result.toString()) {
                    val jsonObject = JSONObject.parseObject(result.toString())
                    if (jsonObject.containsKey("code")) {
                        val code = jsonObject.getInteger("code")
                        // A non-200 code, including a null one, is passed on with no data, and the
                        // labelled return leaves only the callback lambda.
                        if (code == null || code != 200) {
                            robotPropertiesData.value = RobotAllStatus(code, null)
                            return@getProperties
                        }
                    }
                    if (jsonObject.containsKey("data")) {
                        try {
                            val dataObject = jsonObject.getJSONObject("data")
                            val code = jsonObject.getInteger("code")
                            if (code != null && code == 200) {
                                val json = Gson()
                                val data: Data = json.fromJson<Data>(
                                    dataObject.toString(),
                                    Data::class.java
                                )
                                robotPropertiesData.value = RobotAllStatus(200, data)
                            }
                        } catch (e: Exception) {
                            // Any exception while reading or converting the data object is
                            // reported as code 500.
                            robotPropertiesData.value = RobotAllStatus(500, null)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun setRobotProperty(iotId: String?, map: HashMap<String, Any?>?) {
    }

}
