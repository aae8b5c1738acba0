package com.ixsavo.module_base.util

object OtherUtil {
    /** A phone number with its middle four digits masked, e.g. "123****8901". */
    @JvmStatic
    fun phoneNum(phone: String): String = phone.hide(3, 7)
}
