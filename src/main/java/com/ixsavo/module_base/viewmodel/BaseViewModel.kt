package com.ixsavo.module_base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel base: carries the loading-dialog events that BaseVmActivity observes (showDialog with
 * the message to show, dismissDialog to close it).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
