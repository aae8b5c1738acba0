/*
 * Drives one robot from the app. It reads device properties and sends clean, stop, station-upgrade
 * and app-state commands through IPCManager device calls. It also fetches error records, NPS
 * surveys, system settings and OTA availability from apiService through the base request helper.
 * Each result lands in a MutableLiveData field for the UI to observe, with cloud results wrapped
 * in UpdateUiState (success flag, data, error message). The methods share no state beyond these
 * fields, and a later result replaces the earlier value in its field.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.NPS
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.OtaUpdateBean
import com.ixsavo.module_base.OtaVersionEntity
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.SubmitNPS
import com.ixsavo.module_base.SubmitNPSEntity
import com.ixsavo.module_base.SystemSettingEntity
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestRobotDetailsViewModel : BaseViewModel() {

    val kv: MMKV = MMKV.mmkvWithID("robot")

    //机器人状态
    var robotPropertiesData = MutableLiveData<RobotAllStatus>()

    //获取异常信息
    var robotErrorRecord = MutableLiveData<UpdateUiState<MsgErrorDetail>>()

    //获取nps
    var npsCallBack = MutableLiveData<UpdateUiState<NPSEntity>>()

    //提交nps
    var npsSubmitCallBack = MutableLiveData<UpdateUiState<SubmitNPSEntity>>()

    //开始清洁
    var startCleanCallback = MutableLiveData<Boolean>()

    //暂停/继续清洁
    var pauseSwitchCallback = MutableLiveData<Boolean>()

    //清除地图
    var deleteMapCallback = MutableLiveData<Boolean>()

    // 探索地图后开始清洁
    var startExploreMapCleanCallback = MutableLiveData<Boolean>()

    //消息内异常提示
    var messageErrorCallback = MutableLiveData<UpdateUiState<MsgErrorDetail>>()

    /**
     * Turns the device property reply into a RobotAllStatus. A non-200 code posts that code with
     * no data, a 200 reply posts the parsed Data, and a parse failure posts 500.
     */
    fun getProperties(iotId: String) {
        IPCManager.getInstance().getDevice(iotId).getProperties { o, data ->
            if (o && data != null && ("" != data.toString())) {
                val jsonDataObject: JSONObject = JSONObject.parseObject(data.toString())
                if (jsonDataObject.containsKey("code")) {
                    val code: Int? = jsonDataObject.getInteger("code")
                    // A reply of {"code":404} posts RobotAllStatus(404, null) and returns. A
                    // present but null code posts a null code.
                    if (code == null || code != 200) {
                        robotPropertiesData.value = RobotAllStatus(code, null)
                        return@getProperties
                    }
                }
                if (jsonDataObject.containsKey("data")) {
                    try {
                        val jsonData: JSONObject = jsonDataObject.getJSONObject("data")
                        // Code is read again because the first check is skipped when the key is
                        // absent. In that case getInteger yields null, so a reply with data but no
                        // code posts nothing.
                        val code: Int? = jsonDataObject.getInteger("code")
                        if (code != null && code == 200) {
                            val data: Data = Gson().fromJson(jsonData.toString(), Data::class.java)
                            robotPropertiesData.value = RobotAllStatus(200, data)
                        }
                    } catch (e: Exception) {
                        robotPropertiesData.value = RobotAllStatus(500, null)
                        e.printStackTrace()
                    }
                }

            }
        }
    }


    /**
     * 开始清洁，isWorking 为 false 时按 selectType 组装参数
     * selectType 1 全屋清扫 2 按 SegmentId 清扫 3 按 sweepArrayList 区域清扫
     *
     * @param iotId
     * @param selectType
     */
    fun startCleanInvokeRequest(
        iotId: String?,
        selectType: Int,
        mapId: Int?,
        sweepArrayList: ArrayList<SweepArea?>?,
        sortAutoIds: ArrayList<Int?>?,
        isWorking: Boolean?,
    ) {
        tag("基本指令", "开始清洁")
        val args: MutableMap<String, Any?> = HashMap()
        // The map is filled only when isWorking is exactly false. For true or null it stays empty,
        // and any selectType other than 1, 2 or 3 also leaves it empty.
        if (isWorking == false) {
            when (selectType) {
                // Whole-house clean: StartMode 0, RegionId [-1, -3] and no extra areas.
                1 -> {

                    //清扫模式
                    args["StartMode"] = 0
                    //区域
                    val sweepAreaList = mutableListOf<Int?>()
                    sweepAreaList.add(-1)
                    sweepAreaList.add(-3)
                    args["RegionId"] = sweepAreaList
                    //点模式
                    args["ExtraAreas"] = emptyList<String>()
                    //地图id
                    args["MapId"] = mapId
                }
                // Room clean: StartMode 3 with the chosen segment ids, and RegionId [0, -3].
                2 -> {
                    //清扫模式
                    args["StartMode"] = 3
                    //区域
                    //segmentId
                    args["SegmentId"] = sortAutoIds
                    val sweepAreaList = mutableListOf<Int?>()
                    sweepAreaList.add(0)
                    sweepAreaList.add(-3)
                    args["RegionId"] = sweepAreaList
                    //点模式
                    args["ExtraAreas"] = emptyList<String>()
                    //地图id
                    args["MapId"] = mapId
                }
                // Zone clean: RegionId [-3], with each SweepArea serialized to its own JSON string
                // in ExtraAreas. A null list gives an empty ExtraAreas.
                3 -> {
                    //清扫模式
                    args["StartMode"] = 3
                    //区域
                    val sweepAreaList = mutableListOf<Int?>()
                    sweepAreaList.add(-3)
                    args["RegionId"] = sweepAreaList

                    //点模式
                    val sweepAreaStringList = arrayListOf<String>()
                    // Elements are converted one by one, so ExtraAreas is a list of JSON strings,
                    // not one JSON array.
                    sweepArrayList?.forEach { sweepAreaStringList.add(BaseJsonParseUtils.mGson.toJson(it)) }
                    args["ExtraAreas"] = sweepAreaStringList
                    //地图id
                    args["MapId"] = mapId
                }
            }
        }
        // The first argument is true only when isWorking is true. A null isWorking is sent as
        // false with an empty map.
        IPCManager.getInstance().getDevice(iotId).startClean(
            isWorking == true, args,
            AliDefaultCallback { request, ioTResponse ->
                tag("基本指令", "ioTResponse " + (Gson().toJson(ioTResponse)))
                if (isWorking == true){

                    // While working, a response whose JSON text contains "ExeResult":1 triggers a
                    // second startClean with false and the same map. That map is empty on this
                    // path because it was only filled for isWorking == false.
                    if (Gson().toJson(ioTResponse).contains("\"ExeResult\":1")){
                        IPCManager.getInstance().getDevice(iotId).startClean(
                            false, args,
                            AliDefaultCallback { _request, _ioTResponse ->
                                if (_ioTResponse?.code == 200) {
                                    startCleanCallback.postValue(true)
                                }
                            },
                        )
                        // Returning here stops the outer 200 check from also posting true, so the
                        // nested call alone reports success.
                        return@AliDefaultCallback
                    }

                }
                // Only success is posted, so startCleanCallback never receives false and failures
                // are silent to observers.
                if (ioTResponse?.code == 200) {
                    startCleanCallback.postValue(true)
                }

            },
        )
    }


    //获取电机异常
    fun getWorkStationMotorState(data: GetErrorReq) {
        // The result replaces robotErrorRecord. On failure the data is null and the message comes
        // from the error's errorMsg.
        request({ apiService.getErrorRecord(data) }, {
            //请求成功
            val state = UpdateUiState(true, it)
            robotErrorRecord.value = state
        }, {
            //请求失败
            val state = UpdateUiState<MsgErrorDetail>(false, null, it.errorMsg)
            robotErrorRecord.value = state
        }, false)
    }


    //获取项目nps
    fun getNps() {
        val userToken = getUserToken()
        val userId = getUserId()
        val obj = NPS(userToken, userId)
        request({ apiService.requestGetNps(obj) }, {
            //请求成功
            val state = UpdateUiState(true, it)
            // A successful reply with null data posts nothing, so observers see NPS only when
            // there is a survey or an error.
            if (state.data != null ) {
                npsCallBack.value = state
            }
        }, {
            //请求失败
            val state = UpdateUiState<NPSEntity>(false, null, it.errorMsg)
            npsCallBack.value = state
        }, false)
    }

    //提交项目nps
    fun submitNps(data: SubmitNPS): LiveData<UpdateUiState<SubmitNPSEntity>> {
        // The result is posted to npsSubmitCallback; on failure the data is null and the error's
        // errorMsg is passed on.
        request({ apiService.submitNps(data) }, {
            val state = UpdateUiState(true, it)
            npsSubmitCallBack.value = state
        }, {
            val state = UpdateUiState<SubmitNPSEntity>(false, null, it.errorMsg)
            npsSubmitCallBack.value = state
        }, false)
        // Returns the shared field itself, so observing the return value and observing
        // npsSubmitCallBack are the same thing.
        return npsSubmitCallBack
    }


    /**
     * 获取异常记录（针对未消失消息内的）
     *
     * @param errorTitle
     * @param code
     */
    fun getRobotErrorDetails(errorTitle: String?, code: String?) {
        val userToken = getUserToken()
        val userId = getUserId()
        var entity: GetErrorReq? = null
        // A null or empty title queries by code with an empty title, and otherwise by title with
        // an empty code. For example, (null, "5") builds GetErrorReq("", "5", userId, userToken).
        entity = if (errorTitle == null || errorTitle.isEmpty()) {
            //MsgItem错误码
            GetErrorReq("", code ?: "", userId, userToken)
        } else {
            //错误信息
            GetErrorReq(errorTitle, "", userId, userToken)
        }
        // Results go to messageErrorCallback, not robotErrorRecord, so message-screen lookups and
        // motor-state lookups do not overwrite each other.
        request({ apiService.getErrorRecord(entity) }, {
            //请求成功
            val state = UpdateUiState(true, it)
            messageErrorCallback.value = state
        }, {
            //请求失败
            val state = UpdateUiState<MsgErrorDetail>(false, null, it.errorMsg)
            messageErrorCallback.value = state
        }, false)
    }

    //获取系统设置信息
    var systemSettingCallback = MutableLiveData<UpdateUiState<SystemSettingListEntity?>>()
    fun getSystemSettingData(iotId: String?, appVersion: String) {
        val userToken = getUserToken()
        val userId = getUserId()
        val settingEntity = SystemSettingEntity(userId, userToken, appVersion, iotId)
        // Unlike the other request calls, this one omits the final argument and uses the helper's
        // default.
        request({ apiService.getSystemSetting(settingEntity) }, {
            //请求成功
            val state = UpdateUiState<SystemSettingListEntity?>(true, it)
            systemSettingCallback.value = state
        }, {
            //请求失败
            val state = UpdateUiState<SystemSettingListEntity?>(false, null, it.errorMsg)
            systemSettingCallback.value = state
        })
    }

    var noticeStationUpgradeCallback = MutableLiveData<Boolean>()

    /**
     * 通知站点升级
     *
     * @param iotId
     * @param args
     */
    fun noticeStationUpgradeInvokeRequest(iotId: String?, args: HashMap<String, Any?>) {
        // The outcome is reported as a boolean: true only for response code 200, false for any
        // other code, a null response or a transport error.
        IPCManager.getInstance().getDevice(iotId).noticeStationUpgrade(
            args,
            object : IoTCallback {
                // A transport error posts false.
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                    noticeStationUpgradeCallback.postValue(false)
                }
                override fun onResponse(request: IoTRequest?, ioTResponse: IoTResponse?) {
                    noticeStationUpgradeCallback.postValue(ioTResponse?.code == 200)
                }
            },
        )
    }


    //获取ota升级
    var otaVersionCallback = MutableLiveData<UpdateUiState<Boolean?>?>()
    fun getOtaVersionForApp(
        deviceVersionName: String?, lampBoardVersionName: String?, stationVersionName: String?, customSn: String?
    ) {
        val userToken = getUserToken()
        val userId = getUserId()
        val otaVersionEntity = OtaVersionEntity(
            userId, userToken, deviceVersionName, lampBoardVersionName, stationVersionName, customSn
        )
        request({ apiService.getOtaVersionForApp(otaVersionEntity) }, { otaRobotUpgradeBean: OtaUpdateBean? ->
            //请求成功
            if (otaRobotUpgradeBean == null || (otaRobotUpgradeBean.rStationVersion == null && otaRobotUpgradeBean.rStationUrl == null && otaRobotUpgradeBean.rLampBoardVersion == null && otaRobotUpgradeBean.rLampBoardVersionUrl == null)) {
                otaVersionCallback.value = UpdateUiState(true, false)
            } else {
                otaVersionCallback.value = UpdateUiState(true, true)
            }
        }, {
            //请求失败
            val state = UpdateUiState<Boolean?>(false, false, it.errorMsg)
            otaVersionCallback.value = state
        })
    }


    fun changeStop(iotId: String?) {
        tag("基本指令", "结束清洁")
        // The stop result is only logged and is not published to any LiveData.
        IPCManager.getInstance().getDevice(iotId).stopClean(AliDefaultCallback { request, ioTResponse ->
           tag("基本指令", if(ioTResponse?.code == 200)"结束清洁成功" else "结束清洁失败")
        })
    }

    //保持机器人在线
    fun keepAppstate(iotId: String?){
        val args: MutableMap<String, Any?> = HashMap()
        // Writes AppState = 1 to the robot properties. The response is ignored.
        args["AppState"] = 1
        IPCManager.getInstance().getDevice(iotId).setRobotProperties(args, AliDefaultCallback { request, ioTResponse -> })
    }

}
