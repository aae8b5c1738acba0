/*
 * Groups two strings and two integers in one immutable value holder.
 */
package com.ixsavo.module_base

data class ResultErrorData(
    val a: String,
    val b: Int,
    val c: String,
    val e: Int
)
