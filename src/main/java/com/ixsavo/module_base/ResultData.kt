/*
 * Holds an execution result string, an integer error code and info text.
 */
package com.ixsavo.module_base

data class ResultData(
    val ExeResult: String,
    val ErrorCode: Int,
    val Info: String
)
