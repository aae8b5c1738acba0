package com.ixsavo.module_base.network

/** A list of message senders as a request delivers it: the items on success, else errMessage. */
data class ListMessageDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isFirstEmpty: Boolean = false,
    val listData: List<T>? = null
)
