/*
 * Hides the activity's loading indicator once, five seconds later, on the Timer's own thread.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import java.util.TimerTask

internal fun hideLoadingLater(activity: MapManagerActivity) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            activity.hideLoading()
            // Cancelling stops the timer after this single run.
            timer.cancel()
        }
    }, 5 * 1000L)
}
