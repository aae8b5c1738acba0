package com.ixsavo.module_base.ext.util

import android.content.Context
import android.text.Html
import android.text.Spanned

/** True when the version other (its parts, e.g. ["1","2","3"]) is newer than this one. */
fun List<String>?.compareTo(other: List<String>?): Boolean {
    val size = maxOf(this?.size ?: 0, other?.size ?: 0)
    for (i in 0 until size) {
        val mine = this?.getOrNull(i)?.toIntOrNull() ?: 0
        val theirs = other?.getOrNull(i)?.toIntOrNull() ?: 0
        if (mine != theirs) return theirs > mine
    }
    return false
}

/** The height of the screen in pixels. */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** The text with its HTML tags applied. */
fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
