/*
 * Acts as the callback for a set-map request. It ignores the success flag and judges only the
 * entity's code. The work is launched in the activity's lifecycleScope, so it is cancelled when
 * the activity is destroyed.
 */
package com.ixsavo.module_robot.ui.map

import android.util.Log
import androidx.lifecycle.lifecycleScope
import java.util.Timer
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.concurrent.schedule

internal class LoadMapCallback(private val activity: MapManagerActivity) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(success: Boolean, entity: IPanelEntity?) {
        Log.e("MapOperate", "setMap")
        activity.lifecycleScope.launch {
            if (entity != null && entity.code == 200) {
                setNewMap(activity.deviceBinded?.iotId, false)
                // This suspends for six seconds without blocking the thread. If the scope is
                // cancelled during the wait, hideLoading is skipped.
                delay(6000)
                activity.hideLoading()
            } else {
                // A null entity or any non-200 code lands here, and loading is hidden without
                // delay.
                activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
                activity.hideLoading()
                activity.toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
            }
        }
    }
}
