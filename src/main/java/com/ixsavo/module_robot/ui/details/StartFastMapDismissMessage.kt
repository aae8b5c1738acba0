/*
 * Two-argument dialog callback that dismisses the dialog and ignores the message string.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

object StartFastMapDismissMessage : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
         dialog.dismiss()
    }
}
