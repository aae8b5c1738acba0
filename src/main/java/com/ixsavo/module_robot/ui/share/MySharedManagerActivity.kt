/*
 * Lists the account's robots in a RecyclerView. initView attaches an adapter that starts empty and
 * asks the view model to load. createObserver passes each homeDataState emission's listData to the
 * adapter.
 */
package com.ixsavo.module_robot.ui.share

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMysharedManagerBinding
import com.ixsavo.module_robot.ui.adapter.MySharedManagerAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel

/** The account's robots (`/robot/MySharedManagerActivity`): an owned robot opens its share list. */
class MySharedManagerActivity :
    BaseActivity<RequestSharedManagerViewModel, ActivityMysharedManagerBinding>() {

    /**
     * Built with an empty list when the activity is constructed, so the list shows nothing until
     * the first emission.
     */
    private val mAdapter = MySharedManagerAdapter(mutableListOf())

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@MySharedManagerActivity)
            adapter = mAdapter
        }
        // Only starts the request; rows appear when homeDataState emits and the observer runs.
        mViewModel.getRobotByAccount(true)
    }

    override fun createObserver() {
        mViewModel.homeDataState.observe(this) { mAdapter.setList(it.listData) }
    }

    override fun initData() {}
}
