/*
 * Plain holder of a name, a state string and a task id.
 */
package com.ixsavo.module_base

data class VoiceData(
    val Name: String,
    val State: String,
    val TaskId: Int
)
