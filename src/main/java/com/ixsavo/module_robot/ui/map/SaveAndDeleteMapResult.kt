/*
 * Handles the save/delete map response. A null or non-200 response hides loading and shows an
 * error toast. On success it sets isOperated and asks the view model to save data for the current
 * map.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 保存/删除地图结果分发。
 *
 *  - code == 200：成功，调 saveMapData
 *  - 其它：隐藏 Loading + toast 错误
 *
 */
fun MapManagerActivity.handleSaveAndDeleteMapResult(entity: IPanelEntity?) {
    if (entity == null || entity.code != 200) {
        this.hideLoading()
        this.toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
        return
    }
    isOperated = true
    requestMapManagerViewModel.saveMapData(
        deviceBinded?.iotId,
        robotMap?.data?.mapId,
        -1,
        false,
    )
}
