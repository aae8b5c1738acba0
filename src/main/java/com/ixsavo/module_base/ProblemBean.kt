/*
 * A title with an HTML instruction text; either may be null.
 */
package com.ixsavo.module_base

data class ProblemBean(
    val title: String?,
    val instructionHtml: String?
)
