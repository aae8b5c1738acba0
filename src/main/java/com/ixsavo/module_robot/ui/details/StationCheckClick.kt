/*
 * Click action that opens the station check help page in the web view screen. It picks the Chinese
 * page for Locale.CHINA and the English page for any other locale.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class StationCheckClick(
    private val local: Ref.ObjectRef<Locale>,
    private val activity: RobotNewDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        // The locale is read from the shared Ref holder at click time, so a value set after
        // construction is the one used.
        if (local.element == Locale.CHINA) {
            JumpUtils.JumpActivity(
                activity._mActivity, "/User/LoadWebViewActivity",
                ELContext.getContext().getString(R.string.resource_station_check),
                "https://h5.robot-vendor.example/Maintain/info/id/23.html"
            )
        } else {
            JumpUtils.JumpActivity(
                activity._mActivity, "/User/LoadWebViewActivity",
                ELContext.getContext().getString(R.string.resource_station_check),
                "https://h5.robot-vendor.example/en/Maintain/info/id/23.html"
            )
        }
    }
}
