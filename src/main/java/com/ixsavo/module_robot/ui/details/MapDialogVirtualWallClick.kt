/*
 * Each call builds and shows a new IOSMsgDialog on the activity's fragment manager and leaves the
 * passed-in dialog untouched. The message is its only varying input. The negative button's
 * callback is empty, and the dialog cannot be closed by tapping outside.
 */
package com.ixsavo.module_robot.ui.details

import android.content.DialogInterface

import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

/**
 * Shows the message in a confirmation dialog; confirming pauses the robot
 * and opens the virtual wall screen.
 */
internal class MapDialogVirtualWallClick(
    private val activity: RobotNewDetailsActivity,
) : (BaseLDialog<*>, String) -> Unit {
    override fun invoke(dialog: BaseLDialog<*>, message: String) {
        IOSMsgDialog
            .init(activity.supportFragmentManager)
            .setMessage(message)
            .setAnimStyle(R.style.LDialogScaleAnimation)
            .setNegativeButton(
                ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                {}
            )
            .setPositiveButton(
                ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a),
                {
                    // setPauseSwitch is called before the jump, in the same order as the obstacle
                    // path in MapDialogTitleClick.
                    activity.setPauseSwitch()
                    // Unlike the jumps in MapDialogTitleClick, this overload also passes
                    // activity._mActivity ahead of the route and the bound device.
                    JumpUtils.JumpActivityWithParceble(
                        activity._mActivity,
                        "/robot/VirtualWallActivity",
                        activity.deviceBinded
                    )
                }
            ).setDismissListener(object : OnDialogDismissListener() {
                override fun onDismiss(dialog: DialogInterface?) {

                }
            })
            .setCancelableOutside(false)
            .show()
    }
}
