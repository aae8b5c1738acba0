package com.ixsavo.module_base.network

import com.ixsavo.module_base.network.request.ApiService

/** The same service as com.ixsavo.module_base.network.request.apiService. */
val apiService: ApiService
    get() = com.ixsavo.module_base.network.request.apiService
