/*
 * Wires the reconnect dialog's two buttons, each handler built with the dialog itself: reconnect
 * closes the dialog and opens the add-device screen through AddDeviceClick, while getIt only
 * closes it through DismissClick.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.widget.TextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.adapter.HomeRobotChildAdapter

/**
 * 绑定重新连接弹窗的按钮事件。
 */
internal class ReconnectDialogBinder(
    private val adapter: HomeRobotChildAdapter,
) : (AlertDialog) -> Unit {
    override fun invoke(view: AlertDialog) {
        // A button missing from the layout is left unbound instead of throwing.
        view.findViewById<TextView>(R.id.reConnect)?.apply {
            click(AddDeviceClick(view, adapter))
        }
        view.findViewById<TextView>(R.id.getIt)?.apply {
            click(DismissClick(view))
        }
    }
}
