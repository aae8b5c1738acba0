/*
 * Confirm action for the rename dialog. When the typed name passes validation, it becomes the room
 * name and is copied to the statistic bean. The auto-area selection is then cleared, and both the
 * alert and the activity's dialog close.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog
import android.widget.EditText
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil

internal class PartitionManagerRenameConfirm(
    private val activity: PartitionManagerActivity,
    private val name: EditText?,
    private val alert: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        // Invalid or blank input returns silently, leaving both dialogs open so the user can keep
        // editing.
        if (!ValidatorUtil.isChineseOrEnNum(Text(name)) || Text(name).trim().isEmpty()) {
            return
        }
        // roomName is stored only after validation passes.
        activity.roomName = Text(name).toString()
        activity.mStatisticBean?.name = activity.roomName
        activity.ldMapUtils?.cleanAutoAreaSelected()
        alert?.dismiss()
        if (activity.dialog?.isShowing == true) {
            activity.dialog!!.dismiss()
        }
    }
}
