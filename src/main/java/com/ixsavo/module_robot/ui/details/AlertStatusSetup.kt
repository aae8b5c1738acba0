/*
 * Acts as a setup callback for an AlertDialog: it looks up mTitle, mBody and mKnow inside the
 * dialog and uses each result as non-null, so it must run only once the layout holding those three
 * views is in place. Both texts come from the ELContext context, not from the dialog's own.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * Fills in the water supply and drainage notice and closes it on mKnow.
 */
internal object AlertStatusSetup : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.findViewById<AppCompatTextView>(R.id.mTitle)
            .text = ELContext.getContext().getString(R.string.The_water_supply_and_drainage)
        alertDialog.findViewById<AppCompatTextView>(R.id.mBody)
            .text = ELContext.getContext().getString(R.string.water_out)
        alertDialog.findViewById<View>(R.id.mKnow).click {
            alertDialog.dismiss()
        }
    }
}
