package com.ixsavo.module_base.viewmodel

import androidx.lifecycle.ViewModel
import com.apkfuns.logutils.LogUtils

/**
 * ViewModel base: carries the loading-dialog events that BaseVmActivity observes (showDialog with
 * the message to show, dismissDialog to close it).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Logs data under the tag, to Logcat and the day's log file, as the screens' tag() does. */
    fun tag(tag: String, data: Any?) {
        LogUtils.tag(tag).d(data)
        LogUtils.getLog2FileConfig().flushAsync()
    }

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
