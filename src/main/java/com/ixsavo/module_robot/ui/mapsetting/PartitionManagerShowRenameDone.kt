/*
 * Finishes a rename by copying the activity's current roomName into the statistic bean, clearing
 * the auto-area selection and closing the alert.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog

internal class PartitionManagerShowRenameDone(
    private val activity: PartitionManagerActivity,
    private val alert: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        activity.mStatisticBean?.name = activity.roomName
        activity.ldMapUtils?.cleanAutoAreaSelected()
        alert?.dismiss()
    }
}
