/*
 * Shows and hides a single shared loading dialog, bound to the activity that opened it.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import com.ixsavo.module_base.view.promptlibrary.PromptDialog

/** The one loading dialog that showLoadingBlackExt opens and dismissBlackLoadingExt closes. */
private var loadingDialog: PromptDialog? = null

fun showLoadingBlackExt(activity: Activity, message: String) {
    if (activity.isFinishing || activity.isDestroyed) return
    // A dialog held by another activity is dismissed and replaced; the same activity's dialog is
    // reused.
    loadingDialog?.takeIf { it.activity !== activity }?.dismissImmediately()
    val dialog = loadingDialog?.takeIf { it.activity === activity } ?: PromptDialog(activity)
    loadingDialog = dialog
    dialog.showLoading(message)
}

fun dismissBlackLoadingExt(activity: Activity) {
    // A call from any other activity leaves the dialog open.
    if (loadingDialog?.activity !== activity) return
    loadingDialog?.dismissImmediately()
    loadingDialog = null
}
