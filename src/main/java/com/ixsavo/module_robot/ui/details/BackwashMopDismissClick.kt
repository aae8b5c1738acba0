/*
 * A (OneTextDialog) -> Unit callback that only dismisses the dialog it receives.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object BackwashMopDismissClick : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
