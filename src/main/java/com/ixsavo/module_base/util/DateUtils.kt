package com.ixsavo.module_base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formatting of times for messages, maps and schedules. */
object DateUtils {
    /** A date: "yyyy-MM-dd". */
    const val FORMAT_SHORT_NEW = "yyyy-MM-dd"

    /** A date and time: "yyyy-MM-dd HH:mm". */
    const val FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm"

    /** Now, in milliseconds. */
    @JvmStatic
    val curTime: Long
        get() = System.currentTimeMillis()

    /** A millisecond time in the given format. */
    @JvmStatic
    fun convertTimeToString(time: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(time))

    /** Now in the given format. */
    @JvmStatic
    fun getNow(format: String): String = convertTimeToString(curTime, format)

    /** "H:mm" to seconds into the day; 0 when the text is no such time. */
    @JvmStatic
    fun stringToSecond(time: String): Long {
        val parts = time.trim().split(":")
        val hour = parts.getOrNull(0)?.toLongOrNull() ?: return 0
        val minute = parts.getOrNull(1)?.toLongOrNull() ?: return 0
        return hour * 3600 + minute * 60
    }
}
