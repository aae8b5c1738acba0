/*
 * Fills in the OTA update dialog once it exists. It sets the update-notes text by the saved app
 * language and wires the ok button to close the dialog and open the OTA detail screen for the
 * bound device.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils
import java.util.Locale

internal class OtaDialogSetup(private val activity: RobotNewDetailsActivity) :
    (AlertDialog) -> Unit {
    override fun invoke(result: AlertDialog) {
        // Only Locale.US gets the fixed English notes; China and every other locale show the
        // server's details, which are null when mOta is unset.
        when (Hawk.get<Locale>("LANGUAGE")) {
            Locale.CHINA -> result.findViewById<AppCompatTextView>(R.id.mUpdataTv).text =
                activity.mOta?.details

            Locale.US -> result.findViewById<AppCompatTextView>(R.id.mUpdataTv).text =
                "Fixed issues and improved stability"

            else -> result.findViewById<AppCompatTextView>(R.id.mUpdataTv).text =
                activity.mOta?.details
        }
        result.findViewById<AppCompatTextView>(R.id.ok)?.click {
            result.dismiss()
            JumpUtils.JumpActivityWithParceble(
                activity,
                "/robot/RobotOtaDetailActivity",
                activity.deviceBinded as Parcelable?
            )
        }
    }
}
