/*
 * Runs when the update dialog's confirm button is tapped. A forced update, where isForce equals 1,
 * starts the installer at once on Wi-Fi. Without Wi-Fi it first asks for confirmation through a
 * one-text dialog whose buttons are UpdateDialogPositiveClick and UpdateDialogNegativeClick. Any
 * other value, including a null state or null data, closes the update dialog and routes to the
 * robot update screen.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.WifiUtil
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

internal class UpdateDialogAction(
    private val state: UpdateUiState<ZbVersion>?,
    private val fragment: HomeNewRobotFragment,
    private val alertDialog: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        if (state?.data?.isForce == 1) {
            //强制升级
            if (WifiUtil.isWifi(fragment.mActivity)) {
                // The update dialog is not dismissed on this path.
                fragment.initInstaller()
            } else {
                //无WiFi环境
                val dialog = OneTextDialog.Builder(fragment.mActivity)
                        .yes(ELContext.getContext().getString(R.string.Sure))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .title(com.ixsavo.module_robot.ELContext.getContext().getString(R.string.resource_a5fe6dd0d7e65bdc3006aea6a1c2add3))
                        .message(ELContext.getContext().getString(R.string.resource_50ba4dea816b0f123c10961ad96bc85e))
                        .isBold(false)
                        .setPositiveButton(
                                UpdateDialogPositiveClick(
                                        fragment,
                                )
                        )
                        .setNegativeButton(
                                UpdateDialogNegativeClick
                        )
                        .build()
                dialog?.show()
            }
        } else {
            alertDialog?.dismiss()
            JumpUtils.JumpActivity(fragment.mActivity, "/robot/RobotUpdataActivity")
        }
    }
}
