/*
 * Handles the save-new-map response. On 200 it clears the device's new-map flag, shows the current
 * time and schedules SaveNewMapTimerTask after six seconds. Loading is left showing on this path.
 * On failure it records the current map id in deleteAndSaveMapId, shows a toast and hides loading.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer

/**
 * 保存新地图结果分发。
 *
 * code == 200 时：
 *  1. setNewMap(false)
 *  2. mTime.text = 当前时间字符串
 *  3. Timer().schedule(SaveNewMapTimerTask, 6000ms)
 *
 * 其它：toast 错误 + 记录 deleteAndSaveMapId + 隐藏 Loading。
 *
 */
fun MapManagerActivity.handleSaveNewMapResult(ioTResponse: IPanelEntity?) {
    // A null response counts as failure, since its null code never equals 200.
    if (ioTResponse?.code == 200) {
        tag("基本指令", "保存地图成功")
        setNewMap(deviceBinded?.iotId, false)
        val activity = this
        activity.mDatabind.mTime?.text = DateUtils.convertTimeToString(
            System.currentTimeMillis(),
            DateUtils.FORMAT_SHORT_NEW,
        )
        val timer = Timer()
        // The task receives its own Timer and runs on that Timer's background thread, not the UI
        // thread.
        timer.schedule(SaveNewMapTimerTask(activity, timer), 6000L)
    } else {
        tag("基本指令", "保存地图失败${ioTResponse?.data}")
        deleteAndSaveMapId = robotMap?.data?.mapId
        toast(ELContext.getContext().getString(R.string.resource_815a10d81731e2cffcec849d678c8100))
        hideLoading()
    }
}
