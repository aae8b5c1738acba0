/*
 * Plain value holder pairing a phone string with an integer opType.
 */
package com.ixsavo.module_base

data class identityIdBean(
    val phone: String,
    val opType: Int
)
