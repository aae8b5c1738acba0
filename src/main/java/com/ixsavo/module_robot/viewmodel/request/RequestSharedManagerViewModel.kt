/*
 * Loads the devices bound to the current account and looks up user identities and avatars,
 * publishing each outcome through LiveData fields the UI observes. The device list goes through
 * the IoT API client, whose callbacks wrap every LiveData write in viewModelScope.launch so the
 * value is set on the main thread. The other three calls go through the base module's request
 * helpers, reading the user token and id again on every call. getRobotByAccount clears
 * displayingMessage before sending, so each new request can post its own error.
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
import com.ixsavo.module_base.AliIdentityIdEmailReq
import com.ixsavo.module_base.AliIdentityIdReq
import com.ixsavo.module_base.BatchUserAvatarBean
import com.ixsavo.module_base.BatchUserAvatarByUserName
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.ListMessageDataUiState
import com.ixsavo.module_base.network.request.getApiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestSharedManagerViewModel : BaseViewModel() {

    /**
     * Receives every state that getRobotByAccount posts. The isBind argument travels unchanged
     * into isClear.
     */
    var homeDataState = MutableLiveData<ListDataUiState<DeviceBinded>>()

    /**
     * Set by getAliIdentityId on success or on a failed call. A response with isSucces false goes
     * to NetworkExceptionDataState instead.
     */
    var AliIdentityIdPhoneCallBack = MutableLiveData<UpdateUiState<String>>()
    var AliIdentityIdEmailCallBack = MutableLiveData<UpdateUiState<String>>()
    var byUserName = MutableLiveData<ListMessageDataUiState<BatchUserAvatarBean>>()
    /**
     * Only getAliIdentityId writes this, using the response's message.
     */
    var NetworkExceptionDataState = MutableLiveData<String>()


    /**
     * isRefresh feeds both isRefresh and isExpire of the success state. isBind becomes isClear in
     * every state this method posts.
     */
    fun getRobotByAccount(isRefresh: Boolean,isBind : Boolean = false) {

        displayingMessage = null
        val result = HashMap<String, Any>()

        // Only the first page of 20 is requested, and the success state always sets hasMore to
        // false, so this method never asks for a further page.
        var request = IoTRequestBuilder().setPath("/uc/listBindingByAccount").setScheme(Scheme.HTTPS).setApiVersion("1.0.8")
            .setAuthType("iotAuth").addParam("pageNo", 1).addParam("pageSize", 20).setParams(result).build()

        IoTAPIClientFactory().getClient().send(request,object :
            IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                if("request auth error." == e?.message){

                }
                // A failed call posts an empty failed state with no errMessage set.
                viewModelScope.launch { homeDataState.value = ListDataUiState( isSuccess = false, isEmpty = true, isExpire = false, listData = arrayListOf(),isClear = isBind) }
            }
            override fun onResponse(p0: IoTRequest, response: IoTResponse) {
                val code = response.code
                val localizedMsg: String? = response.localizedMsg

                // A non-200 message is posted only if it differs from the last one.
                // displayingMessage is cleared when a request starts, so each request posts its
                // error. This branch does not return, so parsing below still runs.
                if(code != 200 && (displayingMessage == null || displayingMessage != localizedMsg)){
                    displayingMessage = localizedMsg ?: ""
                    var msg : String = displayingMessage ?: ""
                    viewModelScope.launch { homeDataState.value = ListDataUiState( isSuccess = false, errMessage = msg, isEmpty = true, isExpire = false, listData = arrayListOf(),isClear = isBind) } }

                val dataList = response.data
                // If data is not a JSONObject, including null, the method returns without posting
                // anything more. Observers then see only the error posted above, or nothing if the
                // code was 200.
                val json = dataList as? JSONObject ?: return

                try {
                    var jsonArray = json!!.getJSONArray("data")
                   val deviceListJsonStr: List<DeviceBinded> = Gson().fromJson(jsonArray.toString(), object :
                        TypeToken<List<DeviceBinded>>() {
                    }.type)


                    // isExpire is true only for an empty result on a refresh. For example,
                    // isRefresh true with 0 devices gives isEmpty true and isExpire true, while
                    // isRefresh false with 0 devices gives isEmpty true and isExpire false.
                    viewModelScope.launch {
                        homeDataState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = deviceListJsonStr.isEmpty(),
                            hasMore = false,
                            isExpire = isRefresh && deviceListJsonStr.isEmpty(),
                            listData = deviceListJsonStr,
                            isClear = isBind
                        )
                    }


                } catch (e: Exception) {
                    // A missing "data" array or a Gson failure posts a failed state.
                    e.printStackTrace()
                    viewModelScope.launch { homeDataState.value = ListDataUiState( isSuccess = false, isEmpty = true, isExpire = false, listData = arrayListOf(),isClear = isBind) }
                }

            }

        })

    }


    // Last error message posted, so the same one is not posted again
    private var displayingMessage: String? = null

    /**
     * The names are copied into an ArrayList for the request body. Success posts the returned
     * list, and failure posts an empty list with the error text.
     */
    fun getBatchUserAvatarByUserName(userListName: List<String>) {
        val accessToken = getUserToken()
        val userId = getUserId()
        BatchUserAvatarByUserName(accessToken, userId, ArrayList(userListName)).apply {
            request({ getApiService().getBatchUserAvatarByUserName(this) }, {
                byUserName.value =
                    ListMessageDataUiState(true, listData = it)
            }, {
                byUserName.value =
                    ListMessageDataUiState(false, errMessage = it.errorMsg, listData = emptyList())
            })
        }
    }


    /**
     * requestNoCheck passes the whole response to the success callback, which checks isSucces
     * itself. The input is sent as emailAddress, while the results go to
     * AliIdentityIdPhoneCallBack.
     */
    fun getAliIdentityId(input: String) {
        val accessToken = getUserToken()
        val userId = getUserId()
        AliIdentityIdReq(emailAddress = input, accessToken = accessToken, userId = userId).apply {
            requestNoCheck({ getApiService().getAliIdentityId(this) }, {
                if (it.isSucces) AliIdentityIdPhoneCallBack.value =
                    UpdateUiState(it.isSucces, data = it.data)
                else NetworkExceptionDataState.value = it.message
            }, {
                AliIdentityIdPhoneCallBack.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            })
        }
    }

    /**
     * request hands the success callback a value that is stored directly as data, with no isSucces
     * check here. Failures post isSuccess false with the error text.
     */
    fun getAliIdentityIdEmail(input: String) {
        val accessToken = getUserToken()
        val userId = getUserId()
        AliIdentityIdEmailReq(emailAddress = input, accessToken = accessToken, userId = userId).apply {
            request({ getApiService().getAliIdentityIdEmail(this) }, {
                AliIdentityIdEmailCallBack.value = UpdateUiState(true, data = it)
            }, {
                AliIdentityIdEmailCallBack.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            })
        }
    }


}
