/*
 * Adds a language header and a device-based User-Agent to every outgoing request, then proceeds
 * with the rebuilt request.
 */
package com.ixsavo.module_base.network.request

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.util.getUUID

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val build = chain.request().newBuilder()
            .apply {

                // Only a stored value equal to Locale.CHINA (zh_CN) gives "zh"; a missing key,
                // null, or any other locale such as country-less Chinese gives "en".
                val locale =
                    if (Hawk.get<Any>("LANGUAGE") == Locale.CHINA)
                        "zh"
                    else "en"
                addHeader("Accept-Language", locale)
                val appVersionName = AppUtils.getAppVersionName()
                // For example, version 2.1.0, code 21, model X1, Android 13 and UUID abc give
                // "2.1.0/21(X1; Android 13;abc)"; a null UUID becomes "0".
                addHeader(
                    "User-Agent",
                    StringBuilder()
                        .append(appVersionName ?: "Sweep")
                        .append('/')
                        .append(AppUtils.getAppVersionCode())
                        .append('(')
                        .append(Build.MODEL)
                        .append("; Android ")
                        .append(Build.VERSION.RELEASE)
                        .append(';')
                        .append(getUUID() ?: "0")
                        .append(')')
                        .toString()
                )

            }.build()
        return chain.proceed(build)
    }
}
