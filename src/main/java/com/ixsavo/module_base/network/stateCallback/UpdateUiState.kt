package com.ixsavo.module_base.network.stateCallback

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R

/**
 * 更新/刷新UI数据 model
 */
data class UpdateUiState<out T>(
    var isSuccess: Boolean = true,
    val data:T? = null,
    var errorMsg: String = ELContext.getContext()
        .getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596),
    var language: String = ""
)
