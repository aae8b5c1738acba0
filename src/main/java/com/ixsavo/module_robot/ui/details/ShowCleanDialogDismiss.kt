/*
 * Lambda that dismisses whichever OneTextDialog it is handed.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal val showCleanDialogDismiss: (OneTextDialog) -> Unit = {
    it.dismiss()
}
