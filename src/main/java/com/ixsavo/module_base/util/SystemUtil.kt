package com.ixsavo.module_base.util

import android.os.Build

/** The phone's make, model and Android version, as feedback reports them. */
object SystemUtil {
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
