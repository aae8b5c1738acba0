package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

/**
 * Stateless, so one shared instance serves every dialog-dismiss callback.
 */
internal object DismissDialogAction : (OneTextDialog) -> Unit {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
