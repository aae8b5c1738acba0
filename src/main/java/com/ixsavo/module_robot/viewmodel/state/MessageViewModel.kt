/*
 * Fetches robot error records and system settings from apiService through the request helper and
 * exposes each outcome on its own LiveData with a success flag. Failures keep only the error
 * message.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.SystemSettingEntity
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateHomeUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel

class MessageViewModel : BaseViewModel() {
    var robotErrorRecordCallBack = MutableLiveData<UpdateUiState<MsgErrorDetail>>()
    var systemSettingCallback = MutableLiveData<UpdateHomeUiState<SystemSettingListEntity>>()
    /**
     * Loads error records for the given request body, passing it on even when it is null.
     */
    fun getWorkStationMotorState(data : GetErrorReq?) {
        request({ apiService.getErrorRecord(data) }, {
            robotErrorRecordCallBack.value = UpdateUiState(true , it)
        }, {
            robotErrorRecordCallBack.value = UpdateUiState(false , errorMsg = it.errorMsg)
        }, false)
    }

    fun getSystemSettingData(iotId: String?, appVersion: String) {
        // The stored user id and token go into the request along with the app version and iotId,
        // and iotId is also copied into both result states so observers know which device replied.
        val userToken = getUserToken()
        val userId = getUserId()
        val entity = SystemSettingEntity(userId, userToken, appVersion, iotId)
        request({ apiService.getSystemSetting(entity) }, {
            systemSettingCallback.value = UpdateHomeUiState(true, it, iotId = iotId)
        }, {
            systemSettingCallback.value = UpdateHomeUiState(false, errMessage = it.errorMsg, iotId = iotId)
        })
    }
}
