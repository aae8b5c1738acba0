package com.ixsavo.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import com.priralio.robot.StandIns
import com.priralio.robot.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private var shared: StandIns? = null

/**
 * The stand-in servers, one for all tests of a class (the app keeps its Retrofit client, and so the
 * first server's address, for the life of the test JVM), with the settings StandIns makes at its start.
 */
fun standIns(): StandIns = (shared ?: StandIns().also { shared = it }).also {
    Hawk.put("USER_PRIVACY_AGREEMENT", 1)
    Hawk.put("REGION", "CN")
    Hawk.put("CODE", 86)
}

/** The next screen [from] (or, without it, the application) started, waited for on the main looper. */
fun nextStarted(from: Activity? = null): Intent {
    var next: Intent? = null
    waitFor {
        next = next ?: if (from != null) shadowOf(from).nextStartedActivity
        else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        next != null
    }
    return next!!
}

/** Creates, starts and resumes the screen that [intent] names. */
inline fun <reified T : Activity> open(intent: Intent = Intent()): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get()

/** The text of the last toast (the app's toasts carry a custom view). */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ixsavo.module_base.R.id.tv_message)?.text?.toString()

/** The dialog shown last. */
fun lastDialog(): android.app.Dialog = ShadowDialog.getLatestDialog()

/** The row at [position], made and bound by the list's own adapter. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.row(position: Int): View {
    val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
}
