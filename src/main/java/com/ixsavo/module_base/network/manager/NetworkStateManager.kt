package com.ixsavo.module_base.network.manager

import com.ixsavo.module_base.viewmodel.EventLiveData

/** Network state as seen by the app: isSuccess is true while a network is available. */
data class NetState(var isSuccess: Boolean = true)

/** Publishes network changes (from NetworkMonitorManager) to every BaseVmActivity. */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        @JvmStatic
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
