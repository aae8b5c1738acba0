/*
 * Cancel handler for the update dialog; a null dialog makes it do nothing.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog

internal class UpdateCancelAction(
    private val alertDialog: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        alertDialog?.dismiss()
    }
}
