/*
 * Gives BaseVmFragment its ViewBinding view: onCreateView calls initDataBind, which inflates the
 * second type argument's binding, stores it and returns its root.
 */
package com.ixsavo.module_base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel

/** Fragment base with ViewBinding (mViewBind). */
abstract class BaseFragment1<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    /**
     * Reading this before onCreateView throws.
     */
    lateinit var mViewBind: VB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBind = inflateBinding(inflater, container)
        return mViewBind.root
    }
}
