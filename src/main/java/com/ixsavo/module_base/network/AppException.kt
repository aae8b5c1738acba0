package com.ixsavo.module_base.network

/**
 * A failed request as the view-models see it: the answer's error code and text, or, when no answer
 * came, -1 and the cause's text.
 */
class AppException(val errCode: Int, error: String?, cause: Throwable? = null) : Exception(error, cause) {

    val errorMsg: String = error ?: ""

    constructor(e: Throwable) : this(-1, e.message ?: e.toString(), e)
}
