package com.ixsavo.module_base.network.stateCallback

/**
 * A page of a list as a request delivers it to the screen: whether it succeeded (else
 * errMessage and responseCode say why), whether it was a refresh, whether it or the first page is
 * empty, and the items.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T>? = null,
    val firstRefresh: Boolean = false,
    val responseCode: Int = 0,
    val isFirst: Boolean = false,
    val isExpire: Boolean = false,
    val isClear: Boolean = false
) {
    /** The response code as the home screen reads it. */
    val code: Int get() = responseCode
}
