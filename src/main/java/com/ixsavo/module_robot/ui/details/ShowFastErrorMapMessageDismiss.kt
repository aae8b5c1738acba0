/*
 * Lambda that dismisses the given OneTextDialog; its String argument is accepted and ignored.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal val showFastErrorMapMessageDismiss: (OneTextDialog, String) -> Unit = { it, _ ->
    it.dismiss()
}
