package com.ixsavo.module_base.network.stateCallback

/** A result for one robot (iotId) of the home screen: data on success, else errMessage. */
data class UpdateHomeUiState<T>(
    val isSuccess: Boolean = true,
    val data: T? = null,
    val errMessage: String = "",
    val iotId: String? = null
)
