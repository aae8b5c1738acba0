package com.ixsavo.module_base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.ext.inflateBindingWithGeneric
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * Activity base with ViewBinding: mViewBind is inflated from the VB type argument and becomes the
 * content view.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun layoutId(): Int = 0

    override fun initDataBind(): View? {
        mViewBind = inflateBindingWithGeneric(this, layoutInflater)
        return mViewBind.root
    }
}
