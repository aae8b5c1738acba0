/*
 * Sends two API calls through the shared request helper and publishes each outcome to its own
 * LiveData as an UpdateUiState. A success carries the response object, and a failure carries only
 * the error message. Observers tell the two apart by checking isSuccess.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.CleanRcordEntiy
import com.ixsavo.module_base.CleanRecordReq
import com.ixsavo.module_base.DeviceStsByUserReq
import com.ixsavo.module_base.StsOss
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestCleanViewModel : BaseViewModel() {


    var deviceStsByUserReqCallback = MutableLiveData<UpdateUiState<StsOss>>()
    var CleanRecondLisyCallback = MutableLiveData<UpdateUiState<CleanRcordEntiy>>()


    /**
     * 获取sts
     */
    fun getDeviceStsByUser(data: DeviceStsByUserReq) {
        request(
            {
                apiService.getDeviceStsByUser(data)
            }, {
                deviceStsByUserReqCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                // On failure only isSuccess and errorMsg are passed, so observers should read data
                // only when isSuccess is true.
                deviceStsByUserReqCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }

    /**
     * Follows the same pattern as getDeviceStsByUser but calls getCleanRecord and publishes to
     * CleanRecondLisyCallback.
     */
    fun getCleanRecondList(data: CleanRecordReq) {
        request(
            {
                apiService.getCleanRecord(data)
            }, {
                CleanRecondLisyCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                CleanRecondLisyCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }

}
