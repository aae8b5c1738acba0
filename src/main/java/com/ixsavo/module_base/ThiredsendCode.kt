/*
 * Wraps a single nullable Int, isExist, and nothing else.
 */
package com.ixsavo.module_base

data class ThiredsendCode(
    val isExist: Int?
)
