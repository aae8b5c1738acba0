/*
 * Provides one lazily created NetworkApi that configures BaseNetworkApi's OkHttp builder (disk
 * cache, persistent cookies, interceptors, timeouts) and its Retrofit builder (Gson converter).
 */
package com.ixsavo.module_base.network.request

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.BaseNetworkApi
import com.ixsavo.module_base.network.interceptor.CacheInterceptor
import com.ixsavo.module_base.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi private constructor() : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    //持久化管理cookie
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            // 指定缓存路径,缓存大小10Mb
            cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
            // Cookies are persisted to SharedPreferences, so they survive app restarts.
            cookieJar(cookieJar)

            // Interceptors run in the order added: headers are attached first, so the three after
            // it see them, and responses pass back in reverse.
            addInterceptor(MyHeadInterceptor())

            addInterceptor(CacheInterceptor())
            // 设置 出现登录过期 拦截器
            addInterceptor(TokenOutInterceptor())
            addInterceptor(LogInterceptor())

            connectTimeout(15, TimeUnit.SECONDS)
            // Connecting may take up to 15 s, but each read or write stalls for at most 5 s.
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Default Gson maps fields by name and omits nulls from request JSON.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create())) //统一用Gson
        return builder
    }
}

fun getApiService(): ApiService = apiService
