/*
 * Sets up the rename dialog once it is shown. It finds the dialog's views, attaches a
 * live-validation watcher and prefills the old name. It also binds the cancel and confirm
 * handlers, and detaches the watcher again when the dialog is dismissed.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_robot.R

/**
 * 重命名地图对话框初始化回调。
 *
 * 对话框显示后绑定输入框引用、注册文本监听、绑定取消/确定按钮。
 *
 */
class RenameMapDialogInit(
    private val oldName: String?,
    private val activity: MapManagerActivity,
    private val mapId: Int,
    private val isLocal: Boolean,
) : Function1<AlertDialog, Unit> {

    override fun invoke(alert: AlertDialog) {
        val mOk = alert.findViewById<TextView>(R.id.mOk)
        val mNo = alert.findViewById<TextView>(R.id.mNo)
        val mTpis = alert.findViewById<TextView>(R.id.mTpis)
        val name = alert.findViewById<EditText>(R.id.mName)

        val textWatcher = RenameMapTextWatcher(name, mTpis, activity)
        name?.addTextChangedListener(textWatcher)

        // 老名超过 12 字符截断
        val displayName = if (oldName?.length!! > 12) oldName?.substring(0, 12) else oldName
        name.Text(displayName)

        mNo?.click(RenameMapDialogCancel(alert))
        // The confirm handler gets the same field and hint views as the watcher, so both colour
        // the same widgets.
        mOk?.click(RenameMapConfirmClick(name, mTpis, activity, alert, mapId, isLocal))

        // Detaches the watcher added above however the dialog closes.
        alert.setOnDismissListener {
            name?.removeTextChangedListener(textWatcher)
        }
    }
}
