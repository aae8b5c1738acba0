/*
 * Click action that clears the master-wheel stuck flag for the bound device, stamps it with the
 * current time, then dismisses the supplied alert.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.util.setMasterWheelStuck

class StartCleanAlertConfirm(
    private val activity: RobotNewDetailsActivity, private val alert: AlertDialog
) : () -> Unit {
    override fun invoke() {
        setMasterWheelStuck(
            activity.deviceBinded?.iotId, MasteWheel(false, System.currentTimeMillis())
        )
        alert.dismiss()
    }
}
