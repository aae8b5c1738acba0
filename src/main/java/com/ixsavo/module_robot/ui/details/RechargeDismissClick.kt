/*
 * Only dismisses the OneTextDialog it receives; its body matches RechargeDismissClick2.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object RechargeDismissClick : (OneTextDialog) -> Unit{
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
