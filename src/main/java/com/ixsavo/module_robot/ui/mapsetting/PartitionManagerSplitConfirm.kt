/*
 * Confirm callback that closes the dialog, shows a blocking loading view with the map-update text,
 * then starts the split with true.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class PartitionManagerSplitConfirm(
    private val activity: PartitionManagerActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, value: String) {
        dialog.dismiss()
        activity.showBlackLoading(activity.getString(R.string.map_update))
        activity.split(true)
    }
}
