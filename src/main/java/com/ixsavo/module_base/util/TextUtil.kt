package com.ixsavo.module_base.util

import android.widget.TextView
import java.security.MessageDigest

/** The view's text, trimmed ("" without a view). */
fun Text(view: TextView?): String = view?.text?.toString()?.trim() ?: ""

/** Shows text in the view. */
fun Text(view: TextView?, text: String?) {
    view?.text = text
}

/** The view's text, trimmed. */
@JvmName("textOf")
fun TextView?.Text(): String = Text(this)

/** The view's text, trimmed, for callers that read and write it as a property. */
var TextView.Text: String?
    get() = Text(this)
    set(value) = Text(this, value)

/** Shows text in the view. */
@JvmName("setTextOf")
fun TextView?.Text(text: String?) = Text(this, text)

/** The view's text as typed, untrimmed. */
fun TextNoTrim(view: TextView?): String? = view?.text?.toString()

/** MD5 of the UTF-8 bytes (of "" for null), as 32 lower-case hex digits. */
fun md5(text: String?): String =
    MessageDigest.getInstance("MD5").digest(text.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }

@JvmName("md5Of")
fun String.md5(): String = md5(this)
