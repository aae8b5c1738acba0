package com.ixsavo.module_base.util

import java.io.InputStream

object FileUtils {
    /** The whole stream as UTF-8 text; the stream is closed. */
    @JvmStatic
    fun ReadFile(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }
}
