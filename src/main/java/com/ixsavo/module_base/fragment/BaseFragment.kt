/*
 * Gives BaseVmFragment its DataBinding view: initDataBind, called from onCreateView, inflates the
 * binding of the second type argument, keeps it in mDatabind and returns its root.
 */
package com.ixsavo.module_base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.viewmodel.BaseViewModel

/** Fragment base with DataBinding (mDatabind). */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mDatabind = inflateBinding(inflater, container)
        // Lets LiveData bound in the layout update under this fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
