package com.ixsavo.module_base.ext.view

import android.view.View
import com.ixsavo.module_base.ext.loadServiceInit as baseLoadServiceInit
import com.ixsavo.module_base.ext.showLoading as baseShowLoading
import com.kingja.loadsir.core.LoadService

/** Same as com.ixsavo.module_base.ext.loadServiceInit, for the screens that import it from here. */
fun View?.loadServiceInit(callback: () -> Unit): LoadService<Any> = baseLoadServiceInit(callback)

fun LoadService<*>.showLoading() = baseShowLoading()
