/*
 * Closes the passed dialog, then clears the activity's auto-area map selection; a null ldMapUtils
 * skips only that clear.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal class PartitionManagerCleanAreaDismiss(
    private val activity: PartitionManagerActivity,
) : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
        activity.ldMapUtils?.cleanAutoAreaSelected()
    }
}
