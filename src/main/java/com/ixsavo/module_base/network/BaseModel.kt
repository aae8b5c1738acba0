package com.ixsavo.module_base.network

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.NPS
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel

/** The requests every screen makes in the background (BaseVmActivity's hourly NPS check). */
class BaseModel : BaseViewModel() {

    /** The latest NPS survey the server offers the user. */
    val npsCallBack = MutableLiveData<UpdateUiState<NPSEntity>>()

    fun getNps() {
        request({ apiService.requestGetNps(NPS(getUserToken(), getUserId())) }, {
            npsCallBack.value = UpdateUiState(true, it)
        }, {
            npsCallBack.value = UpdateUiState(false, null, it.errorMsg.orEmpty())
        }, false)
    }
}
