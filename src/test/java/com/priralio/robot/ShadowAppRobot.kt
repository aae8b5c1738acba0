package com.priralio.robot

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Host part for Robolectric: the app's crash protection hands the main thread to a nested Looper.loop() that
 * never returns. On a device that loop keeps serving the main thread; under Robolectric the main thread is
 * the test's own, so the nested loop would stop every run after the privacy consent. Here only the
 * uncaught-exception handler is installed; the main looper is driven by Robolectric as usual.
 */
@Implements(AppRobot::class)
class ShadowAppRobot : ShadowApplication() {
    @Implementation
    protected fun openCrashProtected() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}
