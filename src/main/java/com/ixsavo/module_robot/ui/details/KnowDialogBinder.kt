/*
 * Binds a dialog's mKnow view so that clicking it dismisses that same dialog through
 * dismissDialogClick.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal val knowDialogBinder: (AlertDialog) -> Unit = { alertDialog ->
    alertDialog.findViewById<View>(R.id.mKnow).click(dismissDialogClick(alertDialog))
}
