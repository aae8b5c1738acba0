/*
 * Fetches a bound device's consumables list and the details of one consumable through apiService,
 * using the stored user token and id. Each method passes the call to the base request helper and
 * publishes the outcome into its own LiveData as an UpdateUiState: true with the entity on
 * success, or false, no entity and the error message on failure. Every call overwrites the
 * previous value, so observers see only the latest result.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.ixsavo.module_base.ConsumablesDetails
import com.ixsavo.module_base.ConsumablesDetailsEntity
import com.ixsavo.module_base.ConsumablesList
import com.ixsavo.module_base.ConsumablesListEntity
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestConsumablesViewModel : BaseViewModel() {

    /**
     * Receives the list result; the details result below goes to a separate holder, so the two
     * requests never overwrite each other.
     */
    var consumablsesListCallback = MutableLiveData<UpdateUiState<ConsumablesListEntity>>()
    var consumablsesDetailsCallback = MutableLiveData<UpdateUiState<ConsumablesDetailsEntity>>()

    fun getConsumablsesList(deviceBindedId: String?) {
        // userToken and userId are read when the call is made, so a request sent after the user
        // changes carries the new credentials.
        val query = ConsumablesList(deviceBindedId, userToken, userId)
        request(
            block = { apiService.getConsumablesList(query) },
            success = { entity: ConsumablesListEntity ->
                consumablsesListCallback.value = UpdateUiState(true, entity)
            },
            error = { it: AppException ->
                consumablsesListCallback.value = UpdateUiState(false, null, it.errorMsg)

            },
            isShowToast = false
        )
    }

    fun getConsumablsesDetails(id: Int?, deviceBindedId: String?) {
        // Same as the list query, plus the consumable id; a null id is passed through unchecked.
        val query = ConsumablesDetails(id, deviceBindedId, userToken, userId)
        request(
            block = { apiService.requestGetConsumablesDetails(query) },
            success = { entity: ConsumablesDetailsEntity ->
                consumablsesDetailsCallback.value = UpdateUiState(true, entity)
            },
            error = { it: AppException ->
                consumablsesDetailsCallback.value = UpdateUiState(false, null, it.errorMsg)

            },
            isShowToast = false
        )
    }


}
