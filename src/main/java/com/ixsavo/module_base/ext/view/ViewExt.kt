package com.ixsavo.module_base.ext.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

/** Runs action on each click. */
fun View.click(callback: () -> Unit) {
    setOnClickListener { callback() }
}

/** Runs action on a click, ignoring clicks that follow the last one within interval ms. */
fun View.clickNoRepeat(interval: Long = 500, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action()
        }
    }
}

/** clickNoRepeat with one second between clicks. */
fun View.clickNoOneRepeat(interval: Long = 1000, action: () -> Unit) = clickNoRepeat(interval, action)

/** clickNoRepeat with two seconds between clicks. */
fun View.clickTwoeRepeat(interval: Long = 2000, action: () -> Unit) = clickNoRepeat(interval, action)

/** Hides the soft keyboard of the focused view. */
fun Activity.hideSoftKeyboard() = com.ixsavo.module_base.util.hideSoftKeyboard(this)

/** Puts text on the clipboard. */
fun copyText(context: Context, text: String) {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, text))
}
