package com.ixsavo.module_base.network.interceptor.logging

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * Logs each request (method, address, body) and its answer (code, time taken, body) under the tag
 * 网络请求.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sent = Buffer().also { request.body()?.writeTo(it) }.readUtf8()
        Log.d(TAG, "--> ${request.method()} ${request.url()} $sent")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val took = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${took}ms) ${response.peekBody(1024 * 1024).string()}")
        return response
    }

    companion object {
        const val TAG = "网络请求"
    }
}
