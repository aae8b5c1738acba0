/*
 * Loads the signed-in user's feedback records through RequestLoginViewModel and shows them in a
 * RecyclerView. initView first attaches a flat ZAdapter, and initData sends the request only when
 * privacy consent is given and both token and user id exist. On a non-empty success, the observer
 * in createObserver refills the shared mList and swaps in an expandable grouped adapter. showEmpty
 * then switches between the sticky-header list and the empty-state panel based on mList, which the
 * child-click handler also reads to choose the record passed to the detail screen.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.CommonReq
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.view.groupAdapter.adapter.ExpandableAdapter
import com.ixsavo.module_base.view.groupAdapter.model.GroupModel
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_user.data.FeedBackDetailZb
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackListBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

/**
 * Shows the user's feedback, grouped under sticky headers once a non-empty list arrives; a
 * feedback's text (its group's child row) opens its thread.
 */
class FeedbackListActivity : BaseActivity1<UserViewModel, FragmentFeedbackListBinding>() {
    /**
     * Holds the flat adapter from providerAdapter; the observer later puts a separate
     * ExpandableAdapter on the RecyclerView without updating this field.
     */
    var adapter: ZAdapter<FeedBackDetailZb>? = null
    /**
     * Records shared across the class: the observer replaces their contents, and showEmpty and the
     * child-click handler read them.
     */
    val mList: MutableList<FeedBackDetailZb> = mutableListOf()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        // Offsets the title bar container below the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        adapter = providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        // Without consent no request is sent, and the empty panel appears because mList is still
        // empty on a first load.
        if(!isAgreePrivacy()){
            showEmpty(mList.isEmpty())
            return
        }
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // Missing credentials return quietly without calling showEmpty, so the layout keeps
        // whatever visibility it already has.
        if(userToken==null || userId == null){
            return
        }
        val commonReq = CommonReq(userId,userToken)
        requestLoginViewModel.getFeedBackByUserId(commonReq)
    }


    override fun createObserver() {
        super.createObserver()
        //注册意见反馈订阅内容
        requestLoginViewModel.feedBackByUserIdDataState.observe(this, {
            if (it.isSucces) {
                // An empty successful result leaves mList and the current adapter unchanged.
                if (it.data!!.isNotEmpty()) {
                    mList.clear()
                    // Clearing and refilling the same list instance keeps the click lambda below
                    // pointed at the fresh data.
                    mList.addAll(it.data as MutableList<FeedBackDetailZb>)
                    val adapter = ExpandableAdapter(
                        _mActivity,
                        GroupModel.getExpandableFeedListGroups(it.data as List<FeedBackDetailZb>)
                    ).apply {
                        // Tapping a group header toggles it open or closed
                        setOnHeaderClickListener { groupedAdapter, holder, groupPosition ->
                            groupedAdapter as ExpandableAdapter
                            if (groupedAdapter.isExpand(groupPosition)) {
                                groupedAdapter.collapseGroup(groupPosition)
                            } else {
                                groupedAdapter.expandGroup(groupPosition)
                            }
                        }
                        // groupPosition indexes mList directly, so the detail opened is the record
                        // at that position in the order the request returned.
                        setOnChildClickListener { groupedAdapter, holder, groupPosition, childPosition ->
                            JumpUtils.JumpActivityWithParceble(_mActivity, "/User/FeedbackDetailFragment", mList[groupPosition])
                        }
                    }
                    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
                }
                // Runs on every success, so a first empty response shows the no-feedback panel and
                // a non-empty one reveals the list.
                showEmpty(mList.isEmpty())
            }else{
                // On failure only a toast appears, and the list and panels stay as they were.
                toast(it.message)
            }
        })
    }

    private fun providerAdapter(): ZAdapter<FeedBackDetailZb> {
        val adapter = ZAdapter<FeedBackDetailZb>(R.layout.cell_feedback) { itemView, _, item ->
            itemView.findViewById<TextView>(R.id.mTime)?.text = DateUtils.convertTimeToString(item.createTime!!.toLong(),DateUtils.FORMAT_LONG_NEW)
            itemView.findViewById<TextView>(R.id.mContent)?.text = item.description
            itemView.findViewById<TextView>(R.id.mTopic)?.text = item.title
            // A tap on a flat row opens the same detail route, passing the row's item as a
            // Parcelable.
            itemView.click {
                JumpUtils.JumpActivityWithParceble(
                    "/User/FeedbackDetailFragment",
                    item as Parcelable
                )
            }
        }
        return adapter
    }


    /**
     * true hides the sticky list and shows the no-feedback message; false does the reverse, and
     * null-safe calls skip any view the layout lacks.
     */
    private fun showEmpty(empty:Boolean){
        if(empty){
            findViewById<StickyHeaderLayout>(R.id.sticky_layout)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.mEmpty)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.mNoDataMsg)?.text = ELContext.getContext().getString(R.string.user_information_no_feedback_synchronized)
        }else{
            findViewById<StickyHeaderLayout>(R.id.sticky_layout)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mEmpty)?.visibility = View.GONE
        }
    }

}
