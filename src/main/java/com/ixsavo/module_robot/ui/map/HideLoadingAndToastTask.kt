/*
 * Runs on the Timer's own thread, so MapManagerActivity's hideLoading and toast are called off the
 * main thread.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.TimerTask

/**
 * When run, hides loading, then shows a toast.
 */
class HideLoadingAndToastTask(
  private val activity: MapManagerActivity,
) : TimerTask() {
  override fun run() {
    activity.hideLoading()
    activity.toast(ELContext.getContext().getString(R.string.resource_6fb5f4321aa005272247de272bdb609f))
  }
}
