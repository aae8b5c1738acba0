package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

/**
 * Closes the dialog when its mKnow button is clicked.
 */
internal object AlertKnowClick : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        // The dialog's layout is expected to hold mKnow; tapping it is the only close action set
        // here.
        alertDialog.findViewById<View>(R.id.mKnow).click {
            alertDialog.dismiss()
        }
    }

}
