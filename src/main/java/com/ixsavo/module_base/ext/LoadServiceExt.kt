package com.ixsavo.module_base.ext

import android.view.View
import android.widget.TextView
import com.ixsavo.module_base.R
import com.ixsavo.module_base.util.loadCallBack.EmptyCallback
import com.ixsavo.module_base.util.loadCallBack.ErrorCallback
import com.ixsavo.module_base.util.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/** Wraps the view in LoadSir's pages, showing the view itself; callback runs on a tap to reload. */
fun View?.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadsir = LoadSir.getDefault().register<Any>(this) { callback() }
    loadsir.showSuccess()
    return loadsir
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun showLoading(loadsir: LoadService<*>) = loadsir.showLoading()

/** Shows the empty page with the message. */
fun LoadService<*>.showEmpty(message: String = "") {
    setCallBack(EmptyCallback::class.java) { _, view -> view.findViewById<TextView>(R.id.empty_tv).text = message }
    showCallback(EmptyCallback::class.java)
}

@JvmName("showEmptyOf")
fun showEmpty(loadsir: LoadService<*>, message: String = "") = loadsir.showEmpty(message)

/** Shows the error page with the message. */
fun LoadService<*>.showError(message: String = "") {
    setCallBack(ErrorCallback::class.java) { _, view -> view.findViewById<TextView>(R.id.error_text).text = message }
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(loadsir: LoadService<*>, message: String = "") = loadsir.showError(message)
