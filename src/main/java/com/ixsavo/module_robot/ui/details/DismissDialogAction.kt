/*
 * Shared click action that simply dismisses whichever one-text dialog invokes it.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object DismissDialogAction : (OneTextDialog) -> Unit {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
