package com.ixsavo.user.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.priralio.robot.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screen [from] opens next (ARouter starts its routes through the application). */
internal fun next(from: Activity): Intent {
    var started: Intent? = null
    waitFor {
        started = started ?: shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        started != null
    }
    return started!!
}

/** Opens the screen that [intent] names, as the system would. */
@Suppress("UNCHECKED_CAST")
internal fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The text of the latest toast (ToastUtil's own view). */
internal fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ixsavo.module_base.R.id.tv_message)?.text?.toString()
