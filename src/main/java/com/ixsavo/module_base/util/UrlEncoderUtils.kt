/*
 * Checks whether a string looks URL-encoded by testing the first percent sign that has two
 * characters after it.
 */
package com.ixsavo.module_base.util

/**
 * The private constructor and the throwing init block stop any instance from being created;
 * hasUrlEncoded is called on the class itself.
 */
class UrlEncoderUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var notEncoded = true
            var i = 0
            while (i < str.length) {
                val c = str[i++]
                // only the first '%' followed by two more characters is checked
                if (c == '%') {
                    if (i + 1 < str.length) {
                        val c1 = str[i]
                        val c2 = str[i + 1]
                        notEncoded = !(isValidHexChar(c1) && isValidHexChar(c2))
                        break
                    }
                }
            }
            return !notEncoded
        }

        private fun isValidHexChar(c: Char): Boolean {
            // ':' and 'g'/'G' are the characters just after '9' and 'f'/'F', so each upper bound
            // is exclusive.
            return c >= '0' && c < ':'
                    || c >= 'a' && c < 'g' || c >= 'A' && c < 'G'
        }
    }
}
