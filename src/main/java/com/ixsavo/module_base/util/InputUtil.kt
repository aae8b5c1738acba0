package com.ixsavo.module_base.util

import android.text.InputFilter
import android.widget.EditText

object InputUtil {
    /** Keeps emoji (and other characters outside the Basic Multilingual Plane) out of the field. */
    @JvmStatic
    fun filterEmoji(editText: EditText) {
        val noEmoji = InputFilter { source, start, end, _, _, _ ->
            val text = source.subSequence(start, end).toString()
            if (text.any { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }) {
                text.filterNot { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
            } else {
                null
            }
        }
        editText.filters = editText.filters + noEmoji
    }
}
