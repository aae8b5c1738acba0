/*
 * Click action that closes the dialog it was given.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog

class UnBindDismissAction(private val alertDialog: AlertDialog) : Function0<Unit> {
    override fun invoke() {
        alertDialog.dismiss()
    }
}
