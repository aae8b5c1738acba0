/*
 * Only dismisses the OneTextDialog it receives; its body matches RechargeDismissClick.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object RechargeDismissClick2 : (OneTextDialog) -> Unit{
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
