/*
 * Prepares a select-room dialog by passing an image view and the select_room resource to
 * circleGif, and makes mSure close the dialog.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.circleGif
import com.ixsavo.module_robot.R

object SelectRoomDialogSetup : (AlertDialog) -> Unit {
    /**
     * Views are looked up on the shown dialog.
     */
    override fun invoke(alert: AlertDialog) {
        circleGif(
            alert.findViewById<AppCompatImageView>(R.id.appCompatImageView18), R.mipmap.select_room
        )
        alert.findViewById<AppCompatImageView>(R.id.mSure)?.click {
            alert.dismiss()
        }
    }

}
