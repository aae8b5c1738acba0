/*
 * Pairs an integer code with one ResultData payload as a value.
 */
package com.ixsavo.module_base

data class ResultBean(
    val code: Int,
    val data: ResultData
)
