package com.ixsavo.module_base

/**
 * Pairs an integer code with a non-null VoiceData payload.
 */
data class VoicePacket(
    val code: Int,
    val data: VoiceData
)
