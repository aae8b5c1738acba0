/*
 * Shows a device's cleaning history: the pull-to-refresh layout requests records for the bound
 * device, and the observer turns each response into total time, area and count texts plus a record
 * list. The refresh callback set in initView is fired by autoRefresh in initData, so the first
 * load needs no user action. The ARouter injector assigns deviceBinded from the intent, and its
 * device name goes into every request. Tapping a row opens the detail screen with the same device
 * and the tapped record.
 */
package com.ixsavo.module_robot.ui.clean

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.CleanRcordDto
import com.ixsavo.module_base.CleanRecordReq
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityCleanRecondBinding
import com.ixsavo.module_robot.ui.adapter.CleanRecordAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestCleanViewModel
import com.ixsavo.module_robot.viewmodel.state.CleanViewModel
import com.ixsavo.router.JumpUtils
import java.math.BigDecimal
import java.math.RoundingMode

class CleanRecordActivity : BaseActivity<CleanViewModel, ActivityCleanRecondBinding>() {
    /**
     * Public field with no accessors so the injector class can assign it directly; it stays null
     * if the intent has no such extra.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private val consumablesListAdapter by lazy { CleanRecordAdapter() }
    /**
     * This is the list handed to the adapter and returned by getList; each successful response
     * replaces its contents.
     */
    private val listData: MutableList<CleanRcordDto> = mutableListOf()


    fun getList(): List<CleanRcordDto> {
        return listData
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mHead)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mRecyclerView.init(LinearLayoutManager(this), consumablesListAdapter)
        // Each refresh, manual or from autoRefresh, reads the token and user id again, so the
        // request uses the current login values.
        mDatabind.mSmartRefreshLayout.init {
            val userToken: String? = getUserToken()
            val userId: String? = com.ixsavo.module_base.util.getUserId()
            requestCleanViewModel.getCleanRecondList(
                CleanRecordReq(
                    deviceBinded?.deviceName, "YOUR_PRODUCT_KEY", userId, userToken, 60
                )
            )
        }
        consumablesListAdapter.setJumpClick { item: CleanRcordDto, position: Int ->
            JumpUtils.JumpActivityWithParceble(
                _mActivity,
                "/robot/CleanDetailsActivity", deviceBinded, item
            )
        }
    }

    override fun initData() {
        mDatabind.mSmartRefreshLayout.autoRefresh()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    /**
     * 请求清扫记录
     */
    private val requestCleanViewModel: RequestCleanViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        requestCleanViewModel.CleanRecondLisyCallback.observe(this) {
            // The refresh indicator is ended on both success and failure.
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if (it.isSuccess) {
                // The !! throws if data or totalTime is null; the branches below pick a display by
                // size.
                val intValue = it.data?.totalTime!!
                // Above 60000, the value is divided by 60 and then by 1000 with half-up rounding,
                // e.g. 120000 -> 2000 -> "2K", 150000 -> 2500 -> "3K".
                if (intValue > 60000) {
                    val integer1: Int? = it.data?.totalTime?.div(60)
                    val integer2 = it.data?.totalTime?.rem(60)?.times(60)!!
                    val time = if (integer2 > 5000) {
                        integer1
                    } else {
                        integer1
                    }
                    val days = BigDecimal(time!!).divide(BigDecimal(1000), 0, RoundingMode.HALF_UP).toString() + "K"
                    val mTotalTimeTextView: AppCompatTextView? = findViewById(R.id.mTotalTimeText)
                    mTotalTimeTextView?.setText(ELContext.getContext().getString(R.string.resource_742a336b6eea063c5e7dda57379963c6))
                    mDatabind.mTotalTime?.setText(days)
                } else {
                    // From 61 to 60000, integer division by 60 drops the remainder, e.g. 150 -> 2;
                    // this branch uses the same label string as the branch above.
                    if (it.data?.totalTime!! > 60) {
                        val integer: Int? = it.data?.totalTime?.div(60)
                        val s: Int = it.data?.totalTime?.rem(60)?.times(60)!!
                        val time = if (s > 5000) {
                            integer
                        } else {
                            integer
                        }
                        //时间转化方法分钟
                        mDatabind.mTotalTime?.setText("${time}")
                        val mTotalTimeTextView: AppCompatTextView? = findViewById(R.id.mTotalTimeText)
                        mTotalTimeTextView?.setText(ELContext.getContext().getString(R.string.resource_742a336b6eea063c5e7dda57379963c6))
                    } else {
                        //时间转化方法秒
                        mDatabind.mTotalTime?.setText("${it.data?.totalTime}")
                        // Values of 60 or less are shown unchanged, with a label string different
                        // from the two branches above.
                        val mTotalTimeTextView: AppCompatTextView? = findViewById(R.id.mTotalTimeText)
                        mTotalTimeTextView?.setText(ELContext.getContext().getString(R.string.resource_8ba03c023028b30fdd4db3877b66bbd9))
                    }

                }

                val area: String
                // Areas of 10000 or more are shown in thousands, rounded half-up with a K suffix,
                // e.g. 12500 -> "13K"; smaller areas are shown whole, e.g. 9999.
                if (it.data?.totalArea!! >= 10000) {
                    area = BigDecimal(it.data?.totalArea!!).divide(BigDecimal(1000), 0, RoundingMode.HALF_UP).toString() + "K"
                } else {
                    area = it.data?.totalArea?.toString() ?: "0"
                }
                mDatabind.mTotalArea?.setText(area)
                // A null count shows "0".
                mDatabind.mTotalFrequency?.setText(it.data?.totalCount?.toString() ?: "0")
                // An empty or missing record list clears the previous rows and shows the empty
                // view.
                if ((it.data?.records?.size ?: 0) > 0) {
                    //获取集合数据
                    listData.clear()
                    listData.addAll(it.data?.records!!)
                    // This is always false here, since the list was just filled from a non-empty
                    // source.
                    showEmpty(listData.isEmpty())
                    consumablesListAdapter.setList(listData)
                } else {
                    listData.clear()
                    showEmpty(true)
                    consumablesListAdapter.setList(listData)
                }
            } else {
                // On failure the list is hidden, but listData and the adapter are not cleared, so
                // getList still returns the last successful records.
                showEmpty(true)
            }
        }

    }

    /**
     * The header stays visible in both states; only the list and the empty layout swap.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mDatabind.mHeadCc?.visibility = View.VISIBLE
            mDatabind.mRecyclerView?.visibility = View.GONE
            mDatabind.mEmptyLl?.visibility = View.VISIBLE
        } else {
            mDatabind.mHeadCc?.visibility = View.VISIBLE
            mDatabind.mRecyclerView?.visibility = View.VISIBLE
            mDatabind.mEmptyLl?.visibility = View.GONE
        }
    }


}
