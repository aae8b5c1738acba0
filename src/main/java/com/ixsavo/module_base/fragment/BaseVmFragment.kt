package com.ixsavo.module_base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.apkfuns.logutils.LogUtils
import com.ixsavo.module_base.ext.getVmClazz
import com.ixsavo.module_base.ext.inflateBindingWithGeneric
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.view.promptlibrary.PromptDialog
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * Fragment base shared by BaseFragment (DataBinding) and BaseFragment1 (ViewBinding): creates the
 * ViewModel, runs initView, createObserver and initData when the view is created, and
 * lazyLoadData on the first onResume.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    /** The host activity, set in onAttach. */
    lateinit var mActivity: AppCompatActivity

    private var isFirst = true

    private var mLoadingDialog: PromptDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /** Inflates the binding of the second type argument and returns its root. */
    abstract fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initDataBind(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this) { showBlackLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) { hideLoading() }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun createObserver() {}

    /** Runs once, the first time the fragment is shown. */
    open fun lazyLoadData() {}

    /**
     * Shows the loading dialog.
     * @return true when none was shown (the page is gone or there is no network)
     */
    fun showBlackLoading(msg: String): Boolean {
        if (!isAdded || mActivity.isDestroyed) return true
        if (!isNetworkAvailable(mActivity)) return true
        val dialog = mLoadingDialog ?: PromptDialog(mActivity).also { mLoadingDialog = it }
        dialog.showLoading(msg)
        return false
    }

    fun hideLoading() {
        if (!isAdded || mActivity.isDestroyed) return
        mActivity.runOnUiThread { mLoadingDialog?.dismissImmediately() }
    }

    fun tag(tag: String, data: Any?) {
        LogUtils.tag(tag).d(data)
        LogUtils.getLog2FileConfig().flushAsync()
    }

    protected fun <VB> inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        inflateBindingWithGeneric(this, inflater, container)
}
