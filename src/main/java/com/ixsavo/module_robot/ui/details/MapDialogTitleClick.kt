/*
 * Each call builds and shows a new IOSMsgDialog on the activity's fragment manager and leaves the
 * incoming dialog untouched. The title argument is never displayed; it only chooses between the
 * two paths. One emptiness test picks the confirm label and a second picks the route, so the label
 * and the destination stay paired only while both tests match.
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
 * Shows the message in a confirmation dialog; without a title confirming opens
 * the obstacle screen, otherwise the OTA details screen.
 */
internal class MapDialogTitleClick(
    private val activity: RobotNewDetailsActivity,
) : (BaseLDialog<*>, String, String) -> Unit {
    override fun invoke(dialog: BaseLDialog<*>, message: String, title: String) {
        // The dialog's own title is always set blank, whatever title is passed in.
        IOSMsgDialog
            .init(activity.supportFragmentManager)
            .setTitle("")
            .setMessage(message)
            .setAnimStyle(R.style.LDialogScaleAnimation)
            .setNegativeButton(
                ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                {}
            )
            .setPositiveButton(
                if (title.isEmpty()) {
                    ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                } else {
                    ELContext.getContext().getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882)
                },
                {
                    // This repeats the label test above. An empty title gives the first confirm
                    // label and the obstacle route; any non-empty title gives the second label and
                    // the OTA route. Change both tests together.
                    if (title.isEmpty()) {
                        // Only the obstacle path calls setPauseSwitch before it navigates. The OTA
                        // path navigates without it.
                        activity.setPauseSwitch()
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/ObstacleActivity",
                            activity.deviceBinded
                        )
                    } else {
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/RobotOtaDetailActivity",
                            activity.deviceBinded
                        )
                    }
                }
            ).setDismissListener(object : OnDialogDismissListener() {
                // Nothing runs on dismissal, so closing the dialog by either button has no side
                // effect here.
                override fun onDismiss(dialog: DialogInterface?) {

                }
            })
            .setCancelableOutside(false)
            .show()
    }
}
