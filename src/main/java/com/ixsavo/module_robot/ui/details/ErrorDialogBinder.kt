/*
 * Fills an error dialog's title and body from string resources, read through the ELContext
 * context, and makes the dialog's mKnow view dismiss that same dialog when clicked.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal val errorDialogBinder: (AlertDialog) -> Unit = {
    it.findViewById<AppCompatTextView>(R.id.mTitle).text =
        ELContext.getContext().getString(R.string.The_water_supply_and_drainage)
    it.findViewById<AppCompatTextView>(R.id.mBody).text =
        ELContext.getContext().getString(R.string.water_out)
    it.findViewById<View>(R.id.mKnow).click(dismissDialogWithTextClick(it))
}
