/*
 * Builds a click action that dismisses the given AlertDialog; errorDialogBinder attaches it to its
 * mKnow view.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

internal fun dismissDialogWithTextClick(alertDialog: AlertDialog): () -> Unit = {
    alertDialog.dismiss()
}
