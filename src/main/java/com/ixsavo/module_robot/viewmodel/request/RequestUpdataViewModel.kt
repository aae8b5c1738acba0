/*
 * Loads data for the robot module and publishes each outcome through LiveData fields that screens
 * observe instead of return values. checkVersion goes through the shared request helper to the
 * app's API service. getRobotByAccount and otaProgressGet build HTTPS requests for the Aliyun IoT
 * API client and handle its callbacks. Their results are assigned inside viewModelScope.launch,
 * which runs on the main dispatcher, so LiveData.value is only set from there. The only mutable
 * state shared across calls is displayingMessage, which the account listing uses to hold back
 * repeated error posts.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.OtaStep
import com.ixsavo.module_base.VersionnReq
import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.getApiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

open class RequestUpdataViewModel : BaseViewModel() {
    var otaConfirmCallBack: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by checkVersion: a true flag with the ZbVersion on success, or a false flag with the
     * error message.
     */
    var checkVersionCallBack: MutableLiveData<UpdateUiState<ZbVersion>> = MutableLiveData()
    /**
     * Set by otaProgressGet with either a parsed OtaStep or a failure text.
     */
    var otaProgressGet: MutableLiveData<UpdateUiState<OtaStep>> = MutableLiveData()
    /**
     * Set by getRobotByAccount. A single response can post both an error state and a parsed state,
     * as noted in onResponse.
     */
    var homeDataState: MutableLiveData<ListDataUiState<DeviceBinded>> = MutableLiveData()
    private var loadsir: LoadService<*>? = null
    /**
     * Holds the last non-200 message posted by getRobotByAccount. Null means nothing has been
     * posted for the current request.
     */
    private var displayingMessage: String? = null


    /**
     * 检查更新
     */
    fun checkVersion() {
        val req = VersionnReq()
        // request runs the suspend API call and routes the result to the success lambda or the
        // error lambda; both only write checkVersionCallBack.
        request(
            { getApiService().getVersion(req) },
            {
                checkVersionCallBack.value = UpdateUiState(true, it)
            },
            { checkVersionCallBack.value = UpdateUiState(false, errorMsg = it.errorMsg) },
            false
        )
    }


    /**
     * Fetches a single page of 20 bindings. pageNo stays 1, so hasMore is always false, and
     * isRefresh only affects the isRefresh and isFirstEmpty fields of the success state.
     */
    fun getRobotByAccount(isRefresh: Boolean) {
        val pageNo = 1
        val pageSize = 20
        // Cleared so that an error stored by the previous call cannot suppress the first error of
        // this call.
        displayingMessage = null
        val params: MutableMap<String, Any> = HashMap()
        val request = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .setAuthType("iotAuth")
            .addParam("pageNo", pageNo)
            .addParam("pageSize", pageSize)
            .setParams(params).build()
        val ioTAPIClient = IoTAPIClientFactory().client
        ioTAPIClient.send(request, object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                if ("request auth error." == e?.message) {
                }
                // On a transport failure an empty list with isSuccess false is posted; the
                // exception text is not passed on.
                val data = ArrayList<DeviceBinded>()
                val listDataUiState: ListDataUiState<DeviceBinded> = ListDataUiState(
                    isSuccess = false,
                    isFirstEmpty = false,
                    listData = data,
                    isFirst = false
                )
                viewModelScope.launch {
                    homeDataState.value = listDataUiState
                }
            }

            override fun onResponse(request: IoTRequest, response: IoTResponse) {
                val code = response.code
                val localizedMsg = response.localizedMsg
                if (code != 200) {
                    // A non-200 error is posted only when its message differs from the last one
                    // posted. displayingMessage is cleared when a new request starts, so each
                    // request posts its error.
                    if (displayingMessage == null || displayingMessage != localizedMsg) {
                        // A null message is stored as an empty string. For example, two null
                        // messages in a row: the first posts and stores "", then the second
                        // compares "" != null, which is true, so it posts again.
                        val message = localizedMsg ?: ""
                        displayingMessage = message
                        val data = ArrayList<DeviceBinded>()
                        val listDataUiState = ListDataUiState(
                            false,
                            displayingMessage ?: "",
                            isFirstEmpty = false,
                            listData = data,
                            isFirst = false
                        )
                        viewModelScope.launch {
                            homeDataState.value = listDataUiState
                        }
                    }
                }
                // This line is reached for every code because the branch above does not return. A
                // non-200 response whose body is a JSONObject can therefore post a second state
                // after the error.
                val data = response.data
                if (data !is JSONObject) {
                    return
                }
                try {
                    // Expects the list under the "data" key. A missing key throws a JSONException,
                    // which the catch below handles.
                    val jsonData = (data as JSONObject).getJSONArray("data")
                    // The TypeToken keeps the generic List element type that erasure would
                    // otherwise drop, so Gson builds DeviceBinded objects.
                    Gson().fromJson<List<DeviceBinded>>(
                        jsonData.toString(),
                        object : TypeToken<List<DeviceBinded?>?>() {}.type
                    ).let {
                        val listDataUiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = false,
                            isFirstEmpty = isRefresh && it.isEmpty(),
                            listData = it,
                            isFirst = false
                        )
                        viewModelScope.launch {
                            homeDataState.value = listDataUiState
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    // A parse failure is reported only for code 200, because non-200 responses
                    // already went through the error branch above.
                    if (code == 200) {
                        viewModelScope.launch {
                            homeDataState.value = ListDataUiState(
                                isSuccess = false,
                                isFirstEmpty = false,
                                listData = ArrayList<DeviceBinded>(),
                                isFirst = false
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取ota升级进度
     */
    fun otaProgressGet(iotId: String?, deviceName: String?) {
        // Asks for the OTA progress of one device, identified by iotId, deviceName and a fixed
        // productKey.
        val request = IoTRequestBuilder()
            .setPath("/living/ota/progress/get")
            .setAuthType("iotAuth")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.0")
            .addParam("iotId", iotId)
            .addParam("deviceName", deviceName)
            .addParam("productKey", "YOUR_PRODUCT_KEY")
            .build()

        val ioTAPIClient = IoTAPIClientFactory().client

        ioTAPIClient.send(request, object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                if ("request auth error." == e?.message) {
                }
                // The failure text is sent as the third argument with no OtaStep, and the first
                // flag is false.
                val listDataUiState = UpdateUiState(false, null, e?.message.toString())
                viewModelScope.launch {
                    otaProgressGet.value = listDataUiState
                }
            }

            override fun onResponse(request: IoTRequest, ioTResponse: IoTResponse) {
                val code = ioTResponse.code
                if (code != 200) {
                    val listDataUiState =
                        UpdateUiState(false, null, ioTResponse.message.toString())
                    viewModelScope.launch {
                        otaProgressGet.value = listDataUiState
                    }
                }
                // As in the listing, a non-200 response falls through to this point, so a
                // JSONObject body can still be parsed and posted.
                val data = ioTResponse.data
                if (data !is JSONObject) {
                    return
                }
                // The whole data object is mapped onto OtaStep, not a nested key.
                val jsonData = ioTResponse.data.toString()
                try {

                    val gs = Gson()
                    val job = gs.fromJson(jsonData, OtaStep::class.java)

                    val listDataUiState = UpdateUiState(true, job)
                    viewModelScope.launch {
                        otaProgressGet.value = listDataUiState
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged, so observers receive no state for this
                    // response.
                    e.printStackTrace()
                }
            }
        })
    }
}
