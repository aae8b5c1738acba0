/*
 * getUSNByCSN sends the lookup through request and writes each outcome, marked true on success or
 * false on failure, into one LiveData that the screen observes.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.GetUSNByCSNRes
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.getApiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_user.data.GetUSNByCSNReq

/**
 * The settings screens' view model: looks up the robot's USN by its customer serial number.
 */
class SettingViewModel : BaseViewModel() {
    @JvmField
    var getUSNByCSNDataState: MutableLiveData<UpdateUiState<GetUSNByCSNRes>> = MutableLiveData()

    fun getGetUSNByCSNDataState() = getUSNByCSNDataState

    fun getUSNByCSN(customSn: String?) {
        // On success the response is wrapped; on failure only its errorMsg is kept.
        request(
            { getApiService().getUSNByCSN(GetUSNByCSNReq(customSn ?: "")) },
            { getUSNByCSNDataState.value = UpdateUiState(true, it) },
            { getUSNByCSNDataState.value = UpdateUiState(false, errorMsg = it.errorMsg) },
            false
        )
    }
}
