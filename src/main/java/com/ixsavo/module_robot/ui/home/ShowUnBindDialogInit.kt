/*
 * Prepares the unbind notice dialog so that its sure button closes it. One shared object serves
 * every such dialog.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.view.View

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

object ShowUnBindDialogInit : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        val installApkDone: View = alertDialog.findViewById<View>(R.id.mSure)
        installApkDone.click(UnBindDismissAction(alertDialog))

    }
}
