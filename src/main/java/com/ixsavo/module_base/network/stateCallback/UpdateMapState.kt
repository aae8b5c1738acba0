package com.ixsavo.module_base.network.stateCallback

/** The result of setting (isSet) or saving a map of the given type (slot), with errorMsg on failure. */
data class UpdateMapState(
    val isSuccess: Boolean,
    val type: Int?,
    val isSet: Boolean,
    val errorMsg: String = ""
)
