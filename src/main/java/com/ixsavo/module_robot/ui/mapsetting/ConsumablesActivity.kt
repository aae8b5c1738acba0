/*
 * Lists a device's consumables and opens a detail screen for a tapped item.
 * RequestConsumablesViewModel loads the data by the device's iotId. A LoadSir wrapper around the
 * refresh layout switches between the loading, empty, error and content states. The observer on
 * consumablsesListCallback is the only place that rebuilds the list and picks the state. Loads
 * come from pull-to-refresh, autoRefresh in onResume, the LoadSir retry action and a
 * "REFRESH_PROPERTIES" event on LiveEventBus.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.ConsumablesBean
import com.ixsavo.module_base.ConsumablesListEntity
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.loadServiceInit
import com.ixsavo.module_base.ext.showEmpty
import com.ixsavo.module_base.ext.showError
import com.ixsavo.module_base.ext.showLoading
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityConsumablesBinding
import com.ixsavo.module_robot.ui.adapter.ConsumablesListAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestConsumablesViewModel
import com.ixsavo.module_robot.viewmodel.state.ConsumablesViewModel

class ConsumablesActivity :
    BaseActivity<ConsumablesViewModel, ActivityConsumablesBinding>() {

    // Filled from the "FIRSTTAG" intent extra by the ARouter injector
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * This is lateinit, so any use before initView assigns it throws.
     */
    private lateinit var loadsir: LoadService<Any>
    private val consumablesListAdapter: ConsumablesListAdapter by lazy { ConsumablesListAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {

        //初始化沉浸式
        ImmersionBar.with(this).titleBar(mDatabind.head).statusBarDarkFont(true).init()
        // The lambda is the retry action: it shows loading again and re-requests with the same
        // iotId, which is null when deviceBinded is null.
        loadsir = mDatabind?.mSmartRefreshLayout.loadServiceInit {
            showLoading(loadsir)
            requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
        }

        mDatabind.mRecyclerView.init(LinearLayoutManager(this), consumablesListAdapter)
        // The detail screen receives the same device under "FIRSTTAG" and the tapped item's id
        // under "SECENDTAG".
        consumablesListAdapter?.setJumpClick { item, position ->
            val bundle = Bundle()
            bundle.putParcelable("FIRSTTAG", deviceBinded)
            bundle.putInt("SECENDTAG", item.id)
            ARouter.getInstance()
                .build("/robot/ConsumablesDetailsActivity")
                .with(bundle)
                .navigation()
        }


        // A pull reloads without the loading state; the observer's finishRefresh ends the spinner.
        mDatabind.mSmartRefreshLayout.init {
            requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
        }
    }

    private val requestConsumablesViewModel: RequestConsumablesViewModel by viewModels()

    override fun initData() {
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads the list on first show and on every return, for example after coming back
        // from the detail screen.
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    var consumablesAllList= mutableListOf<ConsumablesBean>()
    override fun createObserver() {
        super.createObserver()
        requestConsumablesViewModel?.consumablsesListCallback?.observe(this, Observer { resultState ->
            consumablesAllList?.clear()
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if (resultState.isSuccess) {
                // The empty state is shown when data is null or consumables is null or has size 0;
                // a size of 0 gives 0<=0.
                if ((resultState.data==null||resultState.data as ConsumablesListEntity?==null)||((resultState.data as ConsumablesListEntity?)?.consumables?.size ?: 0)<=0){
                    showEmpty(loadsir,ELContext.getContext().getString(R.string.resource_75c6a4fc3e3bbc752155ff24c263f665))
                }else{
                    resultState.data?.let { property ->
                        (property as ConsumablesListEntity?)?.consumables?.let {
                            // consumables holds groups that may be null; null groups are skipped
                            // and the rest are flattened in order, so [[a,b],null,[c]] becomes
                            // [a,b,c]. If every group is null or empty, the content state is still
                            // shown with no rows.
                            it.forEach {
                                it?.forEach {
                                    consumablesAllList.add(it)
                                }
                            }
                        }
                    }
                    consumablesListAdapter.setList(consumablesAllList)
                    loadsir.showSuccess()
                }


            } else {
                // Any failure shows the error state, and the adapter keeps its previous rows.
                showError(loadsir,ELContext.getContext().getString(R.string.resource_1a9bd54b51e6e338fde99e1d8383d5b2))
            }
        })




        // An app-wide event triggers a reload without showing the loading state.
        LiveEventBus.get("REFRESH_PROPERTIES")
            .observe(this, Observer {
                requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
            })
    }



}
