package com.ixsavo.module_base.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/**
 * Shows a dialog with the given layout, then hands it to dialogViewBinder to find its views and
 * set their listeners. gravity places the window (0 keeps the centre). Returns null, showing
 * nothing, when the activity is finishing.
 */
fun Context.showCustomAlertDialog(
    layoutId: Int,
    dialogViewBinder: (AlertDialog) -> Unit = {},
    gravity: Int = 0,
    cancelable: Boolean = true
): AlertDialog? {
    if (this is Activity && (isFinishing || isDestroyed)) return null
    val dialog = AlertDialog.Builder(this).setView(layoutId).setCancelable(cancelable).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    if (gravity != 0) dialog.window?.setGravity(gravity)
    dialogViewBinder(dialog)
    return dialog
}

/** The same, for callers that pass the binder last. */
fun Context.showCustomAlertDialog(layoutId: Int, cancelable: Boolean = true, dialogViewBinder: (AlertDialog) -> Unit): AlertDialog? =
    showCustomAlertDialog(layoutId, dialogViewBinder, 0, cancelable)

fun showCustomAlertDialog(context: Context, layoutId: Int, dialogViewBinder: (AlertDialog) -> Unit): AlertDialog? =
    context.showCustomAlertDialog(layoutId, dialogViewBinder)

/** showCustomAlertDialog under the name other screens use. */
fun Context.ShowAlertDialog(
    layoutId: Int,
    dialogViewBinder: (AlertDialog) -> Unit,
    gravity: Int = 0,
    cancelable: Boolean = true
): AlertDialog? = showCustomAlertDialog(layoutId, dialogViewBinder, gravity, cancelable)

fun Context.ShowAlertDialog(layoutId: Int, dialogViewBinder: (AlertDialog) -> Unit): AlertDialog? =
    showCustomAlertDialog(layoutId, dialogViewBinder)

@JvmName("showAlertDialogWith")
fun ShowAlertDialog(
    context: Context,
    layoutId: Int,
    dialogViewBinder: (AlertDialog) -> Unit,
    gravity: Int = 0,
    cancelable: Boolean = true
): AlertDialog? = context.showCustomAlertDialog(layoutId, dialogViewBinder, gravity, cancelable)

/** The NPS survey and robot notices: showCustomAlertDialog under their name. */
fun ShowNpsAlertDialog(
    context: Context,
    layoutId: Int,
    dialogViewBinder: (AlertDialog) -> Unit,
    gravity: Int = 0,
    cancelable: Boolean = true
): AlertDialog? = context.showCustomAlertDialog(layoutId, dialogViewBinder, gravity, cancelable)

/** A dialog as wide as the screen. */
fun Context.ShowAlertMatchDialog(
    layoutId: Int,
    dialogViewBinder: (AlertDialog) -> Unit,
    cancelable: Boolean = true
): AlertDialog? = showCustomAlertDialog(layoutId, dialogViewBinder, 0, cancelable)?.also {
    it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
