package com.ixsavo.module_base.ext

import androidx.lifecycle.viewModelScope

import com.ixsavo.module_base.R
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.viewmodel.BaseViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Calls the server off the main thread and hands the answer's data to success, on the main thread,
 * when its code says success. An error answer, or a call that fails, reaches error as an
 * AppException. With isShowToast the loading dialog shows during the call and an error is toasted.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowToast: Boolean = true
): Job = call(block, isShowToast, error) {
    if (it.isSucces) success(it.data) else throw AppException(it.code, it.message)
}

/**
 * As request, but every answer, error codes included, goes to success as it came; error gets only
 * calls that fail.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> ApiResponse<T>,
    success: (ApiResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    isShowToast: Boolean = true
): Job = call(block, isShowToast, error, success)

private fun <T> BaseViewModel.call(
    block: suspend () -> ApiResponse<T>,
    isShowToast: Boolean,
    error: (AppException) -> Unit,
    handle: (ApiResponse<T>) -> Unit
): Job = viewModelScope.launch {
    if (isShowToast) {
        loadingChange.showDialog.setValue(appContext.getString(R.string.resource_40228602896c030fad07ccd0be7ea126))
    }
    val failure = try {
        handle(withContext(Dispatchers.IO) { block() })
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e as? AppException ?: AppException(e)
    }
    if (isShowToast) loadingChange.dismissDialog.setValue(true)
    if (failure != null) {
        if (isShowToast) ToastUtil.showTextToas(appContext, failure.errorMsg)
        error(failure)
    }
}
