/*
 * An id with two titles and positive and opposite texts.
 */
package com.ixsavo.module_base

data class NPSEntity(
    val id: Int,
    val title: String?,
    val title2: String?,
    val positive: String?,
    val opposite: String?
)
