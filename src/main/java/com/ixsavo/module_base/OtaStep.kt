package com.ixsavo.module_base

/** The progress of a robot's firmware upgrade as the IoT cloud reports it. */
data class OtaStep(
    /** SUCCEEDED when done; other values while it runs. */
    val status: String? = null,
    /** Percent done. */
    val step: Int = 0,
    val currentVersion: String? = null
)
