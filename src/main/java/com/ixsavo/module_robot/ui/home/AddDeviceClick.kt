/*
 * Closes the given dialog, then routes to the add-device screen by its router path, using the
 * adapter's context.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog

import com.ixsavo.module_robot.ui.adapter.HomeRobotChildAdapter
import com.ixsavo.router.JumpUtils

internal class AddDeviceClick(
    private val alertDialog: AlertDialog,
    private val adapter: HomeRobotChildAdapter,
) : () -> Unit {
    override fun invoke() {
        alertDialog.dismiss()
        JumpUtils.JumpActivity(adapter.context, "/robot/AddDeviceActivity1")
    }
}
