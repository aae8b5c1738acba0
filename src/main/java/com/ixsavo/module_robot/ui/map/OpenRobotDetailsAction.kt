/*
 * Dismisses the optional dialog, then routes to the robot details screen, passing the bound device
 * cast to Parcelable, possibly null.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.os.Parcelable
import com.ixsavo.router.JumpUtils

internal class OpenRobotDetailsAction(
    private val alert: AlertDialog?,
    private val activity: MapManagerActivity
) : () -> Unit {
    override fun invoke() {
        alert?.dismiss()
        JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", activity.deviceBinded as Parcelable?)
    }
}
