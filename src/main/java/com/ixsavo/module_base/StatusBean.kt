/*
 * Wraps a response code together with its StatusData payload.
 */
package com.ixsavo.module_base

data class StatusBean(
    val code: Int,
    val data: StatusData
)
