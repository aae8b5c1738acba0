/*
 * Pairs an optional timestamp with a list of values of any type.
 */
package com.ixsavo.module_base

data class LocalTimer(
    val time: Long?,
    val value: List<Any>,
)
