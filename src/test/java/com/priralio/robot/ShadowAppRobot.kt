package com.priralio.robot

import android.content.pm.ProviderInfo
import com.ixsavo.module_base.Ktx
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host part for Robolectric, doing what a device's system does and Robolectric doesn't:
 * - the manifest's provider (Ktx) is started before the Application's onCreate, as the system starts it;
 * - the app's crash protection hands the main thread to a nested Looper.loop() that never returns. On a device
 *   that loop keeps serving the main thread; under Robolectric the main thread is the test's own, so the nested
 *   loop would stop every run after the privacy consent. Here only the uncaught-exception handler is installed;
 *   the main looper is driven by Robolectric as usual.
 */
@Implements(AppRobot::class)
class ShadowAppRobot : ShadowApplication() {
    @RealObject
    private lateinit var app: AppRobot

    @Implementation
    protected fun onCreate() {
        Ktx().attachInfo(app, ProviderInfo().apply { authority = "${app.packageName}.ktx" })
        reflector(AppRobotReflector::class.java, app).onCreate()
    }

    @Implementation
    protected fun openCrashProtected() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @ForType(AppRobot::class)
    interface AppRobotReflector {
        @Direct
        fun onCreate()
    }
}
