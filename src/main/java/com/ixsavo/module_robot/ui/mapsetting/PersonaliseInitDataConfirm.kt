/*
 * Confirm callback for resetting personalised data. It closes the dialog, marks the activity as
 * saved and not selecting, and swaps the action bar's second right icon. It then clears the
 * auto-area selection and resets.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class PersonaliseInitDataConfirm(
    private val activity: PersonaliseActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, value: String) {
        dialog.dismiss()
        activity.isSelectSave = true
        activity.select = false
        activity.mDatabind.mActionBar?.apply {
            setmRightSecondImResource(R.mipmap.more_back_gray)
        }
        activity.ldMapUtils?.cleanAutoAreaSelected()
        activity.reset()
    }
}
