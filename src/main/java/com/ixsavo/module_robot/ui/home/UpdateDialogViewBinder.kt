/*
 * Fills and wires the update prompt dialog. It sets the message text, then binds the confirm
 * handler (UpdateDialogAction) and the cancel handler (UpdateCancelAction), each built with the
 * dialog itself.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_robot.R

/**
 * 绑定升级提示弹窗的视图；强制升级时隐藏取消按钮。
 */
internal class UpdateDialogViewBinder(
    private val state: UpdateUiState<ZbVersion>?,
    private val fragment: HomeNewRobotFragment,
) : (AlertDialog) -> Unit {
    override fun invoke(view: AlertDialog) {
        view.findViewById<AppCompatTextView>(R.id.msg)?.apply {
            // Shows the first version tip's languageDec. A null state, null data, an empty tip
            // list or a null languageDec yields an empty string.
            text = state?.data?.versionTips?.firstOrNull()?.languageDec?.toString() ?: ""
        }
        view.findViewById<TextView>(R.id.ok)?.apply {
            click(UpdateDialogAction(state, fragment, view))
        }
        val cancelView = view.findViewById<AppCompatTextView>(R.id.cancel)?.apply {
            click(UpdateCancelAction(view))
        }
        // Only isForce equal to 1 hides cancel; 0, any other value or a null state leaves it
        // visible.
        if (state?.data?.isForce==1){
            cancelView?.visibility=View.GONE
        }else{
            cancelView?.visibility=View.VISIBLE
        }
    }
}
