/*
 * Holds a single platform value that defaults to the string "2".
 */
package com.ixsavo.module_base

data class VersionnReq (
    val platform: String="2"
)
