/*
 * Exposes a LiveData holding a ResultState for a device token-binding result. bindToken takes the
 * product key, device name and token.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.state.ResultState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestAddDeviceViewModel : BaseViewModel() {

    var bindTokenResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun bindToken(productKey: String, deviceName: String, token: String) {
    }

}
