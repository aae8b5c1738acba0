/*
 * Result handler for a fast-map request. A response whose code is not 200, including a null
 * entity, hides loading, resets the fast-map flag for the bound device and shows a toast. The flag
 * argument is never read.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setFatMapOf126
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class StartFastMapResultCallback(
    private val activity: RobotNewDetailsActivity
) : (
    Boolean, IPanelEntity?
) -> Unit {
    override fun invoke(
        flag: Boolean, entity: IPanelEntity?
    ) {
        //如果成功了，不做处理
         if (entity?.code != 200) {
            //先隐藏loading，然后toast提示
            activity.hideLoading()
            setFatMapOf126(false, activity.deviceBinded?.iotId)
            activity.toast(
                ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68)
            )
        }
    }
}
