/*
 * Stateless negative-button handler that only closes the given one-text dialog.
 */
package com.ixsavo.module_robot.ui.home

import com.ixsavo.module_base.view.OneTextDialog

internal object UpdateDialogNegativeClick : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
