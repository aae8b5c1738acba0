/*
 * Checks the name typed into the rename dialog and, only if it passes, closes the dialog and
 * stores the name. When the map id is not -1 it shows a loading overlay. For a local map it also
 * updates the per-device Hawk entry and the on-screen map name. It then asks the view model to set
 * the name for that map. When the id is -1 it only writes a local Hawk entry built from the
 * current robot map id.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 重命名对话框——确认按钮点击回调。
 */
class RenameMapConfirmClick(
    private val name: EditText?,
    private val tpis: TextView?,
    private val activity: MapManagerActivity,
    private val alert: AlertDialog,
    private val mapId: Int,
    private val isLocal: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        // A name with characters outside the accepted set returns here without recolouring or
        // closing the dialog, so the user can keep editing.
        if (!ValidatorUtil.isChineseOrEnNum(name.Text())) return
        // Names over 12 characters or blank turn the hint and field red and keep the dialog open;
        // for example, a 13-character name stops here.
        if (name.Text()?.length!! > 12 || name.Text().isNullOrBlank()) {
            tpis?.setTextColor(activity.resources.getColor(R.color.text_red))
            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
            return
        }
        alert.dismiss()

        if (name.Text().isNullOrBlank()) {
            activity.toast(ELContext.getContext().getString(R.string.resource_3626e6b990247ac454484f79445d9816))
            return
        }

        // -1 sends the name to local storage only, in the block below; any other id goes through
        // the view model.
        if (mapId != -1) {
            activity.showBlackLoading(ELContext.getContext().getString(R.string.resource_8a9e79c245013a9c0c956335ba5f7095))
            if (isLocal) {
                // The key is per device: iotId followed by LOCAL_MAP_NAME. A new entry is built
                // only when none is stored; a stored one takes the new name.
                var map = Hawk.get<MultiMapInfoBean>("${activity.deviceBinded?.iotId}LOCAL_MAP_NAME")
                if (map == null) {
                    // A fresh entry takes the map id, an empty second field, the new name and the
                    // current time.
                    map = MultiMapInfoBean(mapId, "", name.Text(), System.currentTimeMillis(), 1, 1)
                } else {
                    map.tag = name.Text()
                }
                Hawk.put("${activity.deviceBinded?.iotId}LOCAL_MAP_NAME", map)
                activity.mDatabind.mMapName?.text = name.Text()
            }
            // Runs for both local and non-local maps, after any local write above.
            activity.requestMapManagerViewModel.setMapNameInfo(
                activity.deviceBinded?.iotId,
                mapId,
                name.Text(),
            )
            // Returning here keeps the local-only write below for the -1 case.
            return
        }

        // mapId 为 -1 时只在本地保存名称
        Hawk.put(
            "${activity.deviceBinded?.iotId}LOCAL_MAP_NAME",
            MultiMapInfoBean(
                activity.robotMap?.data?.mapId ?: 0,
                "",
                name.Text(),
                System.currentTimeMillis(),
                2,
                0,
            ),
        )
    }
}
