package com.ixsavo.module_base.util.loadCallBack

import com.ixsavo.module_base.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page shown over a list while it is in the error state (layout layout_error). */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
