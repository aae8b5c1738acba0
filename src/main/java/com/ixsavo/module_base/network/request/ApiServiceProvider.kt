package com.ixsavo.module_base.network.request

import com.orhanobut.hawk.Hawk

/**
 * The app's ApiService. Its address follows the Hawk flag IS_PROD_URL: "0" or unset is the
 * production server, anything else the test server. The system property vendor.api.url, when set,
 * is used instead (runs and tests point it at the stand-in server).
 */
val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, apiBaseUrl())
}

fun apiBaseUrl(): String = System.getProperty("vendor.api.url")
    ?: if (Hawk.get(ApiService.IS_PROD_URL, "0") == "0") ApiService.API_BASE_URL else ApiService.API_BASE_URL_TEST
