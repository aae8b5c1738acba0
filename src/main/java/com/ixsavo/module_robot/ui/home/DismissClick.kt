/*
 * Click handler that only closes the alert dialog it was built with.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog

internal class DismissClick(
    private val alertDialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        alertDialog.dismiss()
    }
}
