package com.ixsavo.module_base.util

object StringUtill {
    /** True for null, "" and the text "null" (what toString() of a null answer gives). */
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty() || text == "null"
}
