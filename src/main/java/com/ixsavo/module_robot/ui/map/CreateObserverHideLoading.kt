/*
 * Hides the activity's loading indicator five seconds after invocation, using a one-shot Timer
 * that then cancels itself.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import kotlin.concurrent.schedule

internal class CreateObserverHideLoading(private val activity: MapManagerActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val timer = Timer()
        timer.schedule(5000) {
            activity.hideLoading()
            timer.cancel()
        }
    }
}
