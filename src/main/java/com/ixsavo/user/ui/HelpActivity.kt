/*
 * Fetches help problems using the user's id and token and shows each one as a collapsible entry.
 * initView prepares the RecyclerView, and initData sends the request. On a non-empty success, the
 * observer turns the response into numbered ExpandableGroupEntity groups, which setAdapterDate
 * wraps in a new ExpandableAdapter. Failures only show a toast.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.CommonReq
import com.ixsavo.module_base.ProblemBean
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.view.groupAdapter.adapter.ExpandableAdapter
import com.ixsavo.module_base.view.groupAdapter.entity.ChildEntity
import com.ixsavo.module_base.view.groupAdapter.entity.ExpandableGroupEntity
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentHelpBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class HelpActivity : BaseActivity1<UserViewModel,FragmentHelpBinding>() {
  var adapter: ExpandableAdapter? = null
  val list  = mutableListOf<ProblemBean>()
  private val requestLoginViewModel: RequestLoginViewModel by viewModels()
  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this)
      .titleBar(mViewBind.ll)
      .statusBarDarkFont(true)
      .init()
    mViewBind.mActionBar.setLeftClick {
      finish();
    }
    findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
    // adapter is still null here, so the list starts empty until setAdapterDate installs one.
    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
  }

  override fun initData() {
    val userToken = getUserToken()
    val userId = com.ixsavo.module_base.util.getUserId()
    // Token and id are passed exactly as returned, with no null check before the request.
    val commonReq = CommonReq(userId,userToken)
    requestLoginViewModel.getProblemList(commonReq)
  }

  override fun createObserver() {
    super.createObserver()
    requestLoginViewModel.getProblemListDataState.observe(this, {
      if (it.isSucces) {
        if (it.data!!.isNotEmpty()) {
            val groups = arrayListOf<ExpandableGroupEntity>()
          // One numbered group per problem, its HTML instructions as the only child
          it.data?.forEachIndexed { index, problemBean ->
            val childEntities = arrayListOf<ChildEntity>()
            // Reads the same element as problemBean, by index, from the response list.
            childEntities.add(ChildEntity((it.data as MutableList<ProblemBean>)[index].instructionHtml))
            // Numbering starts at 1 through index + 1, so a second problem titled B gets the
            // header "2.B".
            groups.add(ExpandableGroupEntity("${index + 1}.${problemBean.title}", "", false, childEntities))
          }
          // An empty successful response skips this call and leaves the list as it was.
          setAdapterDate(groups)
        }
      }else{
        toast(it.message)
      }
    })
  }

  /**
   * Each call resets the layout manager and builds a new adapter, replacing the field and the
   * RecyclerView's adapter.
   */
  private fun setAdapterDate(groups:ArrayList<ExpandableGroupEntity>){
    findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
    adapter = ExpandableAdapter(_mActivity,groups)
    // A header tap toggles its group, collapsing it when isExpand reports it open and expanding it
    // otherwise.
    adapter?.setOnHeaderClickListener { groupedAdapter, holder, groupPosition ->
      groupedAdapter as ExpandableAdapter
      if (groupedAdapter.isExpand(groupPosition)){
        groupedAdapter.collapseGroup(groupPosition);
      }else{
        groupedAdapter.expandGroup(groupPosition);
      }
    }

    // Child taps are registered but do nothing.
    adapter?.setOnChildClickListener { groupedAdapter, holder, groupPosition, childPosition ->
    }

    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
  }


}
