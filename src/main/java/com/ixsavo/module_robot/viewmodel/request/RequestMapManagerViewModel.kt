/*
 * Drives a robot device through IPCManager: it reads the device's properties and sends
 * "MapOperate" service calls that set, save, rename or delete a map. Each call builds an
 * InvokeServiceRequest whose args hold an "operate" name and an "extra" JSON string, then waits
 * for an asynchronous callback. That callback turns the device's "code" field into a result on one
 * LiveData per operation. Results are written with LiveData.value, which must be called on the
 * main thread, so these callbacks are expected to run there.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.alapi.bean.LoadMapBean
import com.ixsavo.module_base.alapi.bean.LoadSaveMapBean
import com.ixsavo.module_base.alapi.bean.MapNameInfo
import com.ixsavo.module_base.network.stateCallback.UpdateMapState
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.HashMap

class RequestMapManagerViewModel : BaseViewModel() {
    /**
     * Holds a status code and, only when the code is 200, the parsed Data.
     */
    var robotPropertiesData = MutableLiveData<RobotAllStatus>()
    /**
     * The two map-state holders echo the caller's type (and, for save, isSet), so an observer can
     * tell which action a result belongs to.
     */
    var setMapDataCallback = MutableLiveData<UpdateMapState>()
    var saveMapDataCallback = MutableLiveData<UpdateMapState>()
    /**
     * Set only to true or false; no failure message is carried.
     */
    var mapNameCallback = MutableLiveData<Boolean>()
    var normalDeleteMapCallback = MutableLiveData<Boolean>()
    fun getProperties(iotId: String?) {
        IPCManager.getInstance().getDevice(iotId).getProperties { success, data ->
            if (!success) {
                // A failed read publishes nothing, so observers keep the old value.
                return@getProperties
            }
            // A null or blank response is also ignored without an update.
            if (data != null && "" != data.toString()) {
                val responseObject = JSONObject.parseObject(data.toString())
                // A response without a "code" key goes straight on to the "data" check. Example:
                // {"code":404} publishes RobotAllStatus(404, null).
                if (responseObject.containsKey("code")) {
                    val state = responseObject.getInteger("code")
                    if (state != 200) {
                        robotPropertiesData.value = RobotAllStatus(state, null)
                        return@getProperties
                    }
                }
                // With code 200 but no "data" key, nothing is published.
                if (responseObject.containsKey("data")) {
                    // Either a "data" value that is not an object or a Gson failure ends in the
                    // catch, which reports 500.
                    try {
                        val responseData = responseObject.getJSONObject("data")
                        val robotAllStatus = Gson().fromJson(
                            responseData.toString(), Data::class.java
                        )
                        robotPropertiesData.value = RobotAllStatus(200, robotAllStatus)
                    } catch (e: Exception) {
                        robotPropertiesData.value = RobotAllStatus(500, null)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun setMapData(iotId: String?, mapId: Int?, type: Int?) {
        val request = InvokeServiceRequest()
        // Every map operation uses this same service identifier; only "operate" and "extra" set
        // them apart.
        request.identifier = "MapOperate"
        request.iotId = iotId
        // 创建一个HashMap对象
        val map = HashMap<String, Any>()
        // 设置map的operate和extra属性
        map["operate"] = "setMap"
        // "extra" is serialized to a string, so the device receives JSON text inside the args
        // rather than a nested object. The map is addressed as "local" plus its id.
        map["extra"] = Gson().toJson(LoadMapBean("local", mapId))
        request.setArgs(map)
        IPCManager.getInstance().getDevice(iotId).invokeService(request) { b, o ->
            if (b) {
                if (o != null) {
                    val responseObject = JSON.parseObject(o.toString())
                    val code = responseObject.getInteger("code")
                    // A missing code counts as failure, the same as any code other than 200.
                    if (code != null && code == 200) {
                        setMapDataCallback.value = UpdateMapState(true, type, false)
                    } else {
                        // Every failure path, whether a bad code, no payload or a failed call,
                        // publishes the same localized message with the echoed type.
                        setMapDataCallback.value = UpdateMapState(
                            false,
                            type,
                            false,
                            ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                        )
                    }
                } else {
                    setMapDataCallback.value = UpdateMapState(
                        false,
                        type,
                        false,
                        ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                    )
                }
            } else {
                setMapDataCallback.value = UpdateMapState(
                    false,
                    type,
                    false,
                    ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                )
            }
        }
    }

    /**
     * Unlike setMapData, the caller's isSet is carried into both success and failure states.
     */
    fun saveMapData(iotId: String?, mapId: Int?, type: Int, isSet: Boolean) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        val map = HashMap<String, Any>()
        map["operate"] = "save"
        // The save payload names only the "local" source; no map id is sent.
        map["extra"] = Gson().toJson(LoadSaveMapBean("local"))
        request.setArgs(map)
        IPCManager.getInstance().getDevice(iotId).invokeService(request) { b, o ->
            if (b) {
                if (o != null) {
                    val responseObject = JSON.parseObject(o.toString())
                    val code = responseObject.getInteger("code")
                    if (code != null && code == 200) {
                        saveMapDataCallback.value = UpdateMapState(true, type, isSet)
                    } else {
                        saveMapDataCallback.value = UpdateMapState(
                            false,
                            type,
                            isSet,
                            ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                        )
                    }
                } else {
                    saveMapDataCallback.value = UpdateMapState(
                        false,
                        type,
                        isSet,
                        ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                    )
                }
            } else {
                saveMapDataCallback.value = UpdateMapState(
                    false,
                    type,
                    isSet,
                    ELContext.getContext().getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                )
            }
        }

    }

    /**
     * Sends the new name for mapId, reporting only success or failure.
     */
    fun setMapNameInfo(iotId: String?, mapId: Int, name: String) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        // 创建一个HashMap对象
        val map = HashMap<String, Any>()
        map["operate"] = "setMapInfo"
        map["extra"] = Gson().toJson(MapNameInfo(mapId, name))
        request.setArgs(map)
        IPCManager.getInstance().getDevice(iotId).invokeService(request) { b, o ->
            if (b) {
                if (o != null) {
                    val responseObject = JSON.parseObject(o.toString())
                    val code = responseObject.getInteger("code")
                    // A missing code gives null, and null == 200 is false, so absent codes count
                    // as failure.
                    mapNameCallback.value = code == 200
                } else {
                    mapNameCallback.value = false
                }
            } else {
                mapNameCallback.value = false
            }
        }
    }

    fun deleteMap(iotId: String?, mapId: Int) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        // 创建一个HashMap对象
        val map = HashMap<String, Any>()
        map["operate"] = "delete"
        // Uses the same "local" plus id payload as setMapData; only the "delete" operate value
        // differs.
        map["extra"] = Gson().toJson(LoadMapBean("local", mapId))
        request.setArgs(map)
        IPCManager.getInstance().getDevice(iotId).invokeService(request) { b, o ->
            if (b) {
                if (o != null) {
                    val responseObject = JSON.parseObject(o.toString())
                    val code = responseObject.getInteger("code")
                    // True only when the device replies with code 200; every other outcome
                    // publishes false.
                    normalDeleteMapCallback.value = code == 200
                } else {
                    normalDeleteMapCallback.value = false
                }
            } else {
                normalDeleteMapCallback.value = false
            }
        }
    }
}
