package com.ixsavo.module_base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.ext.inflateBindingWithGeneric
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * Activity base with DataBinding: mDatabind is inflated from the DB type argument and becomes the
 * content view.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    @get:JvmName("databind")
    lateinit var mDatabind: DB

    /** Java-style accessor that some screens call. */
    fun getMDatabind(): DB = mDatabind

    override fun layoutId(): Int = 0

    override fun initDataBind(): View? {
        mDatabind = inflateBindingWithGeneric(this, layoutInflater)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
