package com.ixsavo.module_base.util.loadCallBack

import com.ixsavo.module_base.R
import com.kingja.loadsir.callback.Callback

/** LoadSir page shown over a list while it is in the loading state (layout layout_loading). */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
