/*
 * Shows the reply thread of one feedback item as a two-sided chat list. `initData` asks the device
 * from `IPCManager` for the replies of `feedBack`'s id and parses the response with Gson into
 * `FeedBackDetail`. It then refills `mList`, which the `ZAdapter` draws. Each row is put on the
 * right or left side by its type. If `feedBack` is null at request time, Kotlin's `toString` sends
 * the literal text "null" as the id.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixsavo.module_base.FeedBackDetail
import com.ixsavo.module_base.FeedBackReply
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_user.data.FeedBackDetailZb
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackDetailBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackDetailActivity :
        BaseActivity1<UserViewModel, FragmentFeedbackDetailBinding>() {
    @JvmField
    var feedBack: FeedBackDetailZb? = null

    /**
     * Created in `initView`. The safe call in the response handler means a reply that arrives
     * while this is still null is dropped without drawing.
     */
    var adapter  : ZAdapter<FeedBackReply>? =null

    /**
     * The single backing list for the adapter. Every successful load clears and refills it, so
     * earlier rows never pile up.
     */
    val mList = mutableListOf<FeedBackReply>()



    override fun initView(savedInstanceState: Bundle?) {
        adapter=providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(get_mActivity())
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Load-more is switched off because the whole thread comes back in one request, with no
        // paging.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)?.setEnableLoadMore(false)
        initEvent()
    }

    override fun initData() {
        feedbackGetbytopicId()
    }

    private fun feedbackGetbytopicId() {
        var device = IPCManager.getInstance().getDevice("")
        // Only a response with code 200 and non-null data changes the list. Any other response
        // leaves the rows already shown untouched.
        device.feedbackGetbytopicId(feedBack?.id.toString(), AliDefaultCallback { ioTRequest: IoTRequest?, ioTResponse: IoTResponse? ->
                if (ioTResponse?.code == 200) {
                    ioTResponse.data?.let {
                        // Any exception while parsing or binding is caught and ignored. The list
                        // then keeps whatever rows it already had.
                        try {
                            var mFeedBackDetail = Gson().fromJson(ioTResponse.data.toString(), FeedBackDetail::class.java)
                            mList.clear()
                            // Replies arrive newest first; show them oldest first
                            mList.addAll(mFeedBackDetail.feedBackReplyList.reversed())
                            adapter?.submitList(mList)
                            // Scrolls to the last index, which holds the newest reply after the
                            // reversal; for example, 5 replies scroll to position 4.
                            findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollToPosition(mList.size - 1)
                        } catch (ex: Exception) {

                        }


                    }

                }
        })

    }

    fun initEvent() {
        findViewById<ImageView>(R.id.mSend)?.click {
            val mContent=findViewById<EditText>(R.id.mContent).Text()
            // `isNullOrBlank` treats an empty or whitespace-only field the same way. Either one
            // shows a toast from a string resource.
            if(mContent.isNullOrBlank()){
                toast(ELContext.getContext().getString(R.string.resource_adb3bbbcb314f678a44171527da04f7b))
            }

        }
    }

    private fun providerAdapter(): ZAdapter<FeedBackReply> {
       // Each row shows the time formatted from `gmtModified`. Type 1 puts the content in the
       // right-hand views and hides the left ones. Every other type does the reverse.
       return ZAdapter<FeedBackReply>(R.layout.cell_feedback_detail){ view, _, data ->
            view.findViewById<TextView>(R.id.mTime)?.text = DateUtils.convertTimeToString(data.gmtModified, DateUtils.FORMAT_LONG_NEW)
            view.findViewById<TextView>(R.id.mLeftTv)?.text = data.content
            when (data.type) {
                1 ->{
                    view.findViewById<TextView>(R.id.mRightTv)?.text = data.content
                    view.findViewById<TextView>(R.id.mLeftTv)?.visibility = View.GONE
                    view.findViewById<ImageView>(R.id.mLeftIv)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.mRightTv)?.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.mRightIv)?.visibility = View.VISIBLE
                }
                else -> {
                    view.findViewById<TextView>(R.id.mLeftTv)?.text = data.content
                    view.findViewById<TextView>(R.id.mLeftTv)?.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.mLeftIv)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.mRightTv)?.visibility = View.GONE
                    view.findViewById<ImageView>(R.id.mRightIv)?.visibility = View.GONE

                }
            }
        }
    }



}
