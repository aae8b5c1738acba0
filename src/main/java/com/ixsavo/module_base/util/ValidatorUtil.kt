package com.ixsavo.module_base.util

/** Checks of what the user types in account and name fields. */
object ValidatorUtil {
    private val PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,16}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    private val CHINESE_OR_EN_NUM = Regex("^[\\u4e00-\\u9fa5A-Za-z0-9]+$")
    private val NUM = Regex("^\\d+$")

    /** 6 to 16 visible ASCII characters, with at least one letter and one digit. */
    @JvmStatic
    fun isPassword(password: String?): Boolean = password != null && PASSWORD.matches(password)

    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matches(email)

    /** A mainland China mobile number: 11 digits starting with 13 to 19. */
    @JvmStatic
    fun isMobile(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)

    /** Only Chinese characters, Latin letters and digits (names of robots, rooms and maps). */
    @JvmStatic
    fun isChineseOrEnNum(text: String?): Boolean = text != null && CHINESE_OR_EN_NUM.matches(text)

    @JvmStatic
    fun isNum(text: String?): Boolean = text != null && NUM.matches(text)
}
