/*
 * Fetches the user's bound devices and share notices through the IoT API client, confirms shares
 * there, and fetches avatars, system settings, app info sync and version data through apiService
 * using the request and requestNoCheck helpers. Most outcomes become a state object written into a
 * MutableLiveData field that the UI observes; the synchronizeAppInfo error path shows a toast
 * instead. The two IoT list requests share displayingMessage so that an identical non-200 message
 * is not posted twice between resets, and each of them resets it when it starts. IoT callbacks
 * switch to viewModelScope before setting values, while the helper callbacks assign values
 * directly.
 */
package com.ixsavo.module_robot.viewmodel.request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.BatchUserAvatarBean
import com.ixsavo.module_base.BatchUserAvatarByUserName
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R
import com.ixsavo.module_base.ShareMsg
import com.ixsavo.module_base.ShareMsgData
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.SystemSettingEntity
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.VersionnReq
import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.ListMessageDataUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateHomeUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class RequestHomeViewModel : BaseViewModel() {
    /**
     * Written only by getRobotByAccount, which can post an error state and then a success or
     * parse-failure state for the same response.
     */
    var homeDataState: MutableLiveData<ListDataUiState<DeviceBinded>> = MutableLiveData()
    /**
     * Written only by getRobotShareList_2, with the share notices parsed from the whole response
     * data.
     */
    var robotShareList: MutableLiveData<ListDataUiState<ShareMsgData>> = MutableLiveData()
    /**
     * Filled by getBatchUserAvatarByUserName; on error listData is empty and errMessage holds the
     * helper's error text.
     */
    var byUserName: MutableLiveData<ListMessageDataUiState<BatchUserAvatarBean>> =
        MutableLiveData()
    /**
     * Filled by getBatchUserAvatarByOtherName, which calls the same endpoint, so its results never
     * overwrite byUserName.
     */
    var byotherName: MutableLiveData<ListMessageDataUiState<BatchUserAvatarBean>> =
        MutableLiveData()
    /**
     * True only when the confirm call returns code 200; a transport failure or any other code
     * posts false.
     */
    var confirmShare: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only when synchronizeAppInfo succeeds; its error path leaves this value unchanged.
     */
    var synchronizeAppInfoDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    /**
     * Each state carries the iotId the request was made with, on success and on error, so a result
     * can be matched to its device.
     */
    var systemSettingCallback = MutableLiveData<UpdateHomeUiState<SystemSettingListEntity>>()

    var checkVersionCallBack = MutableLiveData<UpdateUiState<ZbVersion>>()
    /**
     * Last error message posted by getRobotByAccount or getRobotShareList_2, shared by both. A
     * non-200 response whose message equals it posts no error state. Each request clears it when
     * it starts.
     */
    private var displayingMessage: String? = null

    /**
     * 获取所有绑定的机器人
     */
    fun getRobotByAccount(isRefresh: Boolean, isBind: Boolean = false) {
        // Clearing here lets this request post its first non-200 message even when it equals one
        // an earlier request already posted.
        displayingMessage = null
        val params: Map<String, Any> = HashMap()
        // Only page 1 with pageSize 20 is requested, and the success state sets hasMore to false,
        // so no further pages are loaded.
        val ioTRequest: IoTRequest = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8").setAuthType("iotAuth")
            .addParam("pageNo", 1).addParam("pageSize", 20)
            .setParams(params).build()

        val ioTAPIClient = IoTAPIClientFactory().getClient()
        // The callback may run off the main thread, so every branch posts through
        // viewModelScope.launch, which runs on the main dispatcher where LiveData.value may be
        // set.
        ioTAPIClient.send(ioTRequest, object : IoTCallback {
            override fun onFailure(ioRequest: IoTRequest?, exception: Exception?) {
                // The exception text is only logged; the posted state carries a fixed localized
                // message instead.
                Log.e("onNetWorkStateChange", " p1?.message" + exception?.message)
                "request auth error." == exception?.message
                val errorMsg = ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                // Transport failures use responseCode 502, and firstRefresh echoes isBind here as
                // in every state this method posts.
                val state = ListDataUiState<DeviceBinded>(
                    isSuccess = false,
                    errMessage = errorMsg,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    firstRefresh = isBind,
                    responseCode = 502
                )
                viewModelScope.launch {
                    homeDataState.value = state
                }
            }

            override fun onResponse(ioRequest: IoTRequest, ioResponse: IoTResponse) {
                val code: Int = ioResponse.getCode()
                val msg: String? = ioResponse.getLocalizedMsg()
                // Example: with displayingMessage null, a non-200 response with message "x" posts
                // an error and stores "x"; another "x" before the next request starts posts
                // nothing. A null message is stored as "", so a later null message still differs
                // and posts again.
                if (code != 200 && (displayingMessage == null || displayingMessage != msg)) {
                    displayingMessage = msg ?: ""
                    val state = ListDataUiState<DeviceBinded>(
                        isSuccess = false,
                        errMessage = displayingMessage ?: "",
                        isFirstEmpty = false,
                        listData = arrayListOf(),
                        firstRefresh = isBind,
                        responseCode = code
                    )
                    viewModelScope.launch {
                        homeDataState.value = state
                    }
                }
                // No return follows the error branch, so a non-200 response whose data is a
                // JSONObject is still parsed and can post a second state after the error.
                val data = ioResponse.getData()
                // When data is not a JSONObject nothing more is posted, so a 200 response with
                // other data leaves homeDataState unchanged.
                if (data is JSONObject) {
                    try {
                        // getJSONArray throws if "data" is missing or not an array, which lands in
                        // the catch below as a parse failure.
                        val dataJSONArray: JSONArray = data.getJSONArray("data")
                        /*这里我们使用Gson三方库进行json解析*/
                        val voList = Gson().fromJson<List<DeviceBinded>>(
                            dataJSONArray.toString(),
                            object : TypeToken<List<DeviceBinded>>() {}.type
                        )
                        // isFirstEmpty is true only when a refresh returns an empty list:
                        // isRefresh true with 0 items gives true, isRefresh false with 0 items
                        // gives false.
                        val state = ListDataUiState<DeviceBinded>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = voList.isEmpty(),
                            hasMore = false,
                            isFirstEmpty = isRefresh && voList.isEmpty(),
                            listData = voList,
                            firstRefresh = isBind
                        )
                        viewModelScope.launch {
                            homeDataState.value = state
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse failures reuse the transport-failure message but keep the real
                        // response code, for example 200 when a successful reply had malformed
                        // data.
                        val state = ListDataUiState<DeviceBinded>(
                            isSuccess = false,
                            errMessage = ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f),
                            isFirstEmpty = false,
                            listData = arrayListOf(),
                            firstRefresh = isBind,
                            responseCode = code
                        )
                        viewModelScope.launch {
                            homeDataState.value = state
                        }
                    }

                }
            }
        })
    }

    /**
     * 获取所有所有分享列表
     */
    fun getRobotShareList_2() {
        // Because both methods share this field, starting either one resets suppression for both.
        displayingMessage = null
        // Requests page 1 of 30 share notices grouped by BATCH, for the product key currently set
        // on MqttConfigure.
        val request = IoTRequestBuilder()
            .setPath("/uc/getShareNoticeList")
            .setAuthType("iotAuth")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .addParam("pageNo", 1)
            .addParam("pageSize", 30)
            .addParam("groupBy", "BATCH")
            .addParam("productKey", MqttConfigure.productKey).build()
        val ioTAPIClient = IoTAPIClientFactory().getClient()
        ioTAPIClient.send(request, object : IoTCallback {
            override fun onFailure(ioRequest: IoTRequest?, exception: Exception?) {
                "request auth error." == exception?.message
                // Transport failures post a failure state without setting errMessage.
                val state = ListDataUiState<ShareMsgData>(
                    isSuccess = false,
                    isFirstEmpty = false,
                    listData = arrayListOf()
                )
                viewModelScope.launch {
                    robotShareList.value = state
                }
            }

            override fun onResponse(ioRequest: IoTRequest, ioResponse: IoTResponse) {
                val code: Int = ioResponse.getCode()
                val msg: String? = ioResponse.getLocalizedMsg()
                // This uses the same displayingMessage check as getRobotByAccount. displayingMessage
                // is cleared when a request starts, so each request posts its error.
                if (code != 200 && (displayingMessage == null || displayingMessage != msg)) {
                    displayingMessage = msg ?: ""
                    val state = ListDataUiState<ShareMsgData>(
                        isSuccess = false,
                        errMessage = displayingMessage ?: "",
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
                    viewModelScope.launch {
                        robotShareList.value = state
                    }
                }
                val data: Any? = ioResponse.getData()
                // A response whose data is not a JSONObject ends here, after any error state
                // posted above.
                if (data !is JSONObject) {
                    return
                }
                try {
                    val gson = Gson()
                    // Unlike getRobotByAccount, the whole data object is deserialized into
                    // ShareMsg, whose data field supplies the list.
                    val response = ioResponse.getData().toString()
                    val shareMsg = gson.fromJson(response, ShareMsg::class.java)
                    // isEmpty uses isNullOrEmpty, so a missing list counts as empty; listData
                    // passes shareMsg.data through as parsed.
                    val state = ListDataUiState<ShareMsgData>(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = shareMsg.data.isNullOrEmpty(),
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = shareMsg.data
                    )
                    viewModelScope.launch {
                        robotShareList.value = state
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse failures post a failure state without errMessage, the same as a
                    // transport failure.
                    val state = ListDataUiState<ShareMsgData>(
                        isSuccess = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
                    viewModelScope.launch {
                        robotShareList.value = state
                    }
                }
            }
        })
    }

    /**
     * 批量查询用户头像 userName
     */
    fun getBatchUserAvatarByUserName(userListName: ArrayList<String>) {
        // Token and user ID are read from the stored session at call time and sent in the request
        // body together with the names.
        val userToken = com.ixsavo.module_base.util.getUserToken()
        val userID = com.ixsavo.module_base.util.getUserId()
        val params = BatchUserAvatarByUserName(userToken, userID, userListName)
        request(
            { apiService.getBatchUserAvatarByUserName(params) },
            { list ->
                byUserName.value = ListMessageDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isFirstEmpty = false,
                    listData = list
                )
            },
            { ex ->
                byUserName.value = ListMessageDataUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isFirstEmpty = false,
                    listData = emptyList()
                )
            },
            false
        )
    }

    /**
     * 批量查询用户头部otherId
     */
    fun getBatchUserAvatarByOtherName(userListName: ArrayList<String>) {
        // Builds the same request body as getBatchUserAvatarByUserName; only the target LiveData
        // differs.
        val userToken = com.ixsavo.module_base.util.getUserToken()
        val userID = com.ixsavo.module_base.util.getUserId()
        val params = BatchUserAvatarByUserName(userToken, userID, userListName)
        request(
            { apiService.getBatchUserAvatarByUserName(params) },
            { list ->
                byotherName.value = ListMessageDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isFirstEmpty = false,
                    listData = list
                )
            },
            { ex ->
                byotherName.value = ListMessageDataUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isFirstEmpty = false,
                    listData = emptyList()
                )
            },
            false
        )
    }

    //IoT平台确认分享
    fun confirmShare(agree: Int, list: List<String?>?, batchId: String?) {
        // Uses API version 1.0.7, while the list requests use 1.0.8; agree, the record ID list and
        // batchId are sent as given.
        val request = IoTRequestBuilder()
            .setPath("/uc/confirmShare")
            .setAuthType("iotAuth")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.7")
            .addParam("agree", agree)
            .addParam("recordIdList", list)
            .addParam("batchId", batchId).build()

        val ltsClient = IoTAPIClientFactory().getClient()
        ltsClient.send(request, object : IoTCallback {
            override fun onFailure(ioRequest: IoTRequest?, exception: Exception?) {
                viewModelScope.launch {
                    confirmShare.value = false
                }
            }

            override fun onResponse(ioRequest: IoTRequest, ioResponse: IoTResponse) {
                viewModelScope.launch {
                    confirmShare.value = ioResponse.getCode() == 200
                }
            }

        })
    }

    fun getSystemSettingData(iotId: String?, appVersion: String) {
        val userToken = com.ixsavo.module_base.util.getUserToken()
        val userID = com.ixsavo.module_base.util.getUserId()
        // The entity takes the user ID before the token, the reverse of the order
        // BatchUserAvatarByUserName uses.
        val params = SystemSettingEntity(userID, userToken, appVersion, iotId)
        // This call leaves out the trailing argument that the other helper calls pass as false, so
        // the helper's default applies.
        request(
            { apiService.getSystemSetting(params) },
            {
                var state = UpdateHomeUiState(
                    isSuccess = true,
                    data = it,
                    iotId = iotId
                )
                systemSettingCallback.value = state
            },
            {
                var state = UpdateHomeUiState<SystemSettingListEntity>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    iotId = iotId
                )
                systemSettingCallback.value = state
            }
        )
    }


    /**
     * 同步App信息
     */
    fun synchronizeAppInfo(synchronizeAppInfoReq: SynchronizeAppInfoReq) {
        requestNoCheck(
            { apiService.synchronizeAppInfo(synchronizeAppInfoReq) },
            {
                // requestNoCheck hands over the response object, and its code, message, language
                // and data are copied into a new ApiResponse<Any> for observers.
                val resultBean = ApiResponse<Any>(it.code, it.message, it.language, it.data)
                synchronizeAppInfoDataState.value = resultBean
            },
            {
                // Errors only show a toast; synchronizeAppInfoDataState keeps its previous value.
                ToastUtil.showTextToas(
                    appContext,
                    ELContext.context.getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596)
                )
            },
            false
        )
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        // VersionnReq is built with no arguments, so the request carries only the values its
        // defaults supply.
        val versionReq = VersionnReq()
        request(
            { apiService.getVersion(versionReq) },
            {
                // The ZbVersion result is delivered as data. On error only errorMsg is set.
                var state = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                checkVersionCallBack.value = state
            },
            {
                var state = UpdateUiState<ZbVersion>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                checkVersionCallBack.value = state
            },
            false
        )
    }

}
