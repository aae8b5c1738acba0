/*
 * The fragment shows a pager with one MessageChildFragment tab per robot bound to the account, and
 * a stacked swipe-card deck of share requests this account has received. Pull-to-refresh,
 * onResume, lazyLoadData and the BIND_SUCCESS and RED_DOT events all ask RequestHomeViewModel for
 * the robot list and the share list, and the observers in createObserver rebuild the UI from the
 * LiveData results. Share data moves through a chain: the share list fills mAllList and starts an
 * avatar lookup by receiverAlias, that result filters mList for the cards and starts a second
 * lookup by initiatorAlias. The robot list also rebuilds the drop-down popup, whose first row
 * clears share notices and whose other rows post a robot name.
 */
package com.ixsavo.module_robot.ui.message

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.mcxtzhang.commonadapter.rv.CommonAdapter
import com.mcxtzhang.commonadapter.rv.ViewHolder
import com.mcxtzhang.layoutmanager.swipecard.CardConfig
import com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager
import com.mcxtzhang.layoutmanager.swipecard.RenRenCallback
import com.ixsavo.module_base.ByAccountAndDevBean
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventShareMsg
import com.ixsavo.module_base.ShareMsgData
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.bindMessageViewPager2
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.showLoading
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotMessageBinding
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread

class RobotMessageFragment : BaseFragment1<MessageViewModel, ActivityRobotMessageBinding>() {


    /**
     * Scoped to this fragment, so its LiveData is observed in createObserver with
     * viewLifecycleOwner.
     */
    val requestHomeViewModel by viewModels<RequestHomeViewModel>()
    /**
     * Assigned in initView; the retry lambda reads it only when it runs later, after the
     * assignment has happened.
     */
    private lateinit var loadsir: LoadService<Any>

    var mAdapter: ZAdapter<ShareMsgData>? = null  //消息列表
    var mPopAdapter: ZAdapter<String>? = null  //弹框列表
    var popupWindow: PopupWindow? = null//弹框
    /**
     * Posted with HOME_SHOWBOTTOMSHEET by both the more button and each card's mMore view. It
     * stays null until the first successful share-list result sets it.
     */
    var eventShareMsg: EventShareMsg? = null  //分享的消息实体

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda is the retry action of the load layout wrapped around the pager: show loading
        // again and refetch robots. The homeDataState observer marks it successful.
        loadsir = mViewBind.viewPager.loadServiceInit {
            loadsir.showLoading()
            requestHomeViewModel.getRobotByAccount(true)
        }
        val mCredentialManage: IoTCredentialManage = IoTCredentialManageImpl.getInstance(appContext)
        initViewPager()
        // finishRefresh is called only from the homeDataState observer, so the refresh spinner
        // ends when the robot list arrives, whatever the share list does.
        mViewBind.mSmartRefreshLayout.init {
            refeshUi()
        }
        initCardData()

        initEvent()
    }

    /**
     * Fires both requests and returns at once; results arrive later through the observers in
     * createObserver.
     */
    fun refeshUi() {
        requestHomeViewModel.getRobotByAccount(true)
        getShareListData()
    }

    /**
     * Refetches every time the fragment resumes, so returning from another screen shows current
     * data.
     */
    override fun onResume() {
        super.onResume()
        refeshUi()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        mViewBind.mShowMoreData.click {
            LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java)
                .post(eventShareMsg)
        }

        //下拉删除
        mViewBind.mMessageDelete.click {
            // popupWindow is null until the first robot-list result has run showPopWindow, so a
            // tap before that only rebinds nothing. The -90dp x offset moves the popup left of the
            // anchor.
            mPopAdapter?.notifyDataSetChanged()
            popupWindow?.showAsDropDown(mViewBind.mMessageDelete, ConvertUtils.dp2px(-90f), 0)
        }
    }

    /**
     * Holds every record from the latest successful non-empty share-list result; the avatar
     * observers change its records in place.
     */
    val mAllList = ArrayList<ShareMsgData>()
    var mAdapter1: CommonAdapter<ShareMsgData>? = null

    //初始化TAB
    var fragments = ArrayList<Fragment>()
    /**
     * Tab titles, kept index-aligned with fragments. Both are the same objects handed to the pager
     * and indicator in initViewPager, so they are cleared, refilled and notified in place, never
     * reassigned.
     */
    var mDataList = ArrayList<String>()
    val mRobotNameSeleceList = mutableListOf<String>()
    /**
     * Card deck contents: received records with status -1, in reverse of server order. They are
     * the same record objects held in mAllList.
     */
    var mList = mutableListOf<ShareMsgData>()
    val otherList = mutableListOf<ShareMsgData>()
    private fun initViewPager() {
        // Binding happens while both lists are still empty; tabs appear only after the
        // homeDataState observer fills them and notifies.
        mViewBind.viewPager.init(this, fragments)
        mViewBind.magicIndicator.bindMessageViewPager2(mViewBind.viewPager, mDataList)
    }

    /**
     * 获取分享列表数据
     */
    fun getShareListData() {
        requestHomeViewModel.getRobotShareList_2()
    }

    /**
     * 初始化分享卡片
     */
    private fun initCardData() {
        //确认卡片
        mViewBind.mShareRecyclerView
            .setLayoutManager(OverLayCardLayoutManager())
        initSharedAdapter()
    }

    private fun initSharedAdapter() {
        // convert binds one card. The count text uses mList.size, so every card shows the total
        // number of pending cards, not its own position.
        mAdapter1 = object : CommonAdapter<ShareMsgData>(
            activity,
            mList,
            R.layout.fragmetn_share_item
        ) {
            override fun convert(viewHolder: ViewHolder, swipeCardBean: ShareMsgData) {
                // gmtCreate is converted to Long and formatted with FORMAT_LONG_NEW; the !! means
                // the code requires a non-null value here.
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                    DateUtils.convertTimeToString(
                        swipeCardBean.gmtCreate?.toLong()!!,
                        DateUtils.FORMAT_LONG_NEW
                    )
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageNumber).text =
                    String.format(
                        ELContext.getContext().getString(R.string.resource_c7c46705f7d272801c554c08c1549024),
                        mList.size
                    )
                // userImage is filled by the avatar lookups; while it is null or empty the
                // launcher icon is shown instead.
                if (!swipeCardBean.userImage.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(
                            swipeCardBean.userImage
                        )
                } else {
                    viewHolder.itemView.findViewById<AppCompatImageView>(R.id.mMessageBodyHead)
                        .setImageResource(
                            R.mipmap.ic_launcher_round
                        )
                }

                viewHolder.itemView.findViewById<View>(R.id.mMore)
                    .clickNoOneRepeat {
                        // Posts the whole-list event, not this card's record.
                        LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java)
                            .post(eventShareMsg)
                    }
                // Records missing either recordId or batchId ignore the tap. Otherwise
                // confirmShare is sent with 1, a one-element list holding the recordId, and the
                // batchId.
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageBodyAgree)
                    .clickTwoeRepeat {
                        // The loading overlay is shown after the id check. It is hidden by the
                        // confirmShare observer.
                        try {
                            if (!swipeCardBean.recordId.isNullOrEmpty() && !swipeCardBean.batchId.isNullOrEmpty()) {
                                showBlackLoading("")
                                requestHomeViewModel.confirmShare(
                                    1,
                                    mutableListOf(swipeCardBean.recordId),
                                    swipeCardBean.batchId
                                )
                            }
                        } catch (e: java.lang.Exception) {
                        }

                    }

                // The bound record is stored on the holder so the async device lookup below can
                // tell whether the holder was rebound to another record meanwhile.
                viewHolder.itemView.setTag(R.id.mMessageBody, swipeCardBean)
                // Looks up the target device by targetId to show its nickname. The callback is
                // handled through runOnUiThread because it touches views, and nothing is done if
                // the fragment has no context.
                IPCManager.getInstance().getDevice(swipeCardBean.targetId).getByAccountAndDev(AliDefaultCallback { _, response ->
                    var robotName = ""
                    //获取设备名称
                    this@RobotMessageFragment.context?.runOnUiThread {
                        // Reference comparison: if the recycled holder now shows a different
                        // record, this stale reply is dropped.
                        if (viewHolder.itemView.getTag(R.id.mMessageBody) !== swipeCardBean) return@runOnUiThread
                        if (response != null && response.code == 200) {
                            val byAccountAndDevBean = Gson().fromJson(response.data.toString(), ByAccountAndDevBean::class.java)
                            if (byAccountAndDevBean != null) {
                                // When several entries have a nickname, the last non-empty one
                                // wins. On a failed call robotName stays empty and the text ends
                                // with the colon.
                                byAccountAndDevBean.data?.forEach {
                                    if (!it.nickName.isNullOrEmpty()) {
                                        robotName = it.nickName
                                    }
                                }
                            }

                        }


                        try {
                            // Text is userName, then a string resource, then ':' and robotName;
                            // e.g. userName "Ann" and robot "R1" give Ann + resource + ":R1".
                            viewHolder.itemView?.findViewById<AppCompatTextView>(R.id.mMessageBody)?.let { layout ->
                                layout.text = "${swipeCardBean.userName.run {
                                    if (this.isNullOrEmpty()) {
                                    }
                                    swipeCardBean.userName
                                }}${ELContext.getContext().getString(R.string.resource_7b9e1e917a1b2502a58448766916c268)}${':'}${robotName}"
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                })
            }
        }
        mViewBind.mShareRecyclerView.adapter = mAdapter1

        //确认卡片
        CardConfig.initConfig(mActivity)
        // The callback gets the adapter and the same mList object, so swipe handling acts on the
        // list the adapter shows.
        val callback: ItemTouchHelper.Callback =
            RenRenCallback(
                mViewBind.mShareRecyclerView,
                mAdapter1,
                mList
            )
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mViewBind.mShareRecyclerView)
    }

    override fun createObserver() {
        super.createObserver()
        //机器人列表
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) { listDataUiState: ListDataUiState<DeviceBinded> ->
            mViewBind.mSmartRefreshLayout.finishRefresh()
            // Posted with true whether or not the request succeeded.
            LiveEventBus.get("ROBOT_ACCOUNT_REFERSH_SUCCESS", Boolean::class.java).post(true)

            // All three lists are cleared on every result, so titles, pages and popup names are
            // rebuilt from scratch each time.
            mDataList.clear()
            fragments.clear()
            mPopList.clear()
            if (listDataUiState.isSuccess) {
                lifecycleScope.launch {
                    if (!listDataUiState.listData.isNullOrEmpty()) {
                        listDataUiState.listData?.forEachIndexed() { index1, device ->
                            val nickName = if (device?.nickName.isNullOrBlank())
                                // A blank nickname falls back to a numbered resource using index1
                                // + 1; the third robot (index 2) gets number 3.
                                ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d, index1 + 1)
                            else device?.nickName
                            // Tab title is the name plus a suffix resource; the popup name below
                            // has no suffix.
                            mDataList.add("${nickName}${ELContext.getContext().getString(R.string.resource_a98a40bbf491a410bcacf93be0acb58a)}")
                            fragments.add(
                                MessageChildFragment.newInstance(
                                    index1,
                                    listDataUiState.listData!![index1]
                                )
                            )
                            //机器人数据
                            val nickName1 = if (device?.nickName.isNullOrBlank())
                                ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d, index1 + 1)
                            else device?.nickName
                            mPopList.add(nickName1.toString())

                        }
                        mViewBind.magicIndicator.navigator.notifyDataSetChanged() //导航
                        mViewBind.viewPager.adapter?.notifyDataSetChanged()//viewpager
                        // Keeps every robot page alive. This branch runs only for a non-empty
                        // list, so the limit is at least 1.
                        mViewBind.viewPager.offscreenPageLimit=fragments.size
                    }

                    // The popup is rebuilt on every success, even with no robots, leaving just the
                    // clear-all row.
                    showPopWindow(mPopList)
                    // The empty layout shows only when listData is non-null and empty; a null
                    // listData counts as not empty here.
                    showEmpty(listDataUiState.listData?.isEmpty() == true)
                }
            } else {
                showEmpty(true)
            }
            // Runs after both branches, so the loading layout is dismissed whatever the outcome.
            loadsir.showSuccess()
        }

        //分享消息
        requestHomeViewModel.robotShareList.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.isEmpty) {
                    // An empty result still gives the bottom sheet an empty wrapper, and the card
                    // area switches to its empty view.
                    eventShareMsg = EventShareMsg(listOf())
                    showShareEmpty(true)
                } else {
                    mAllList.clear()
                    it.listData?.let { listData ->
                        mAllList.addAll(listData)
                    }
                    val mSelectNameList = ArrayList<String>()
                    mAllList.forEach {
                        // One alias per record, duplicates kept, in mAllList order.
                        mSelectNameList.add(it.receiverAlias)
                    }
                    try {
                        // The card deck is built in the byUserName observer, so it updates only
                        // after this second request answers.
                        requestHomeViewModel.getBatchUserAvatarByUserName(mSelectNameList)
                    } catch (e: java.lang.Exception) {
                    }
                    // Wraps the same mAllList object, so later in-place avatar and name updates
                    // are also seen through eventShareMsg.
                    eventShareMsg = EventShareMsg(mAllList)

                }

            }

        }

        //根据账号查询用户
        requestHomeViewModel.byUserName.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                var mTotal: Int? = it.listData?.size
                if (mTotal!! > 0) {
                    // Each record is compared against every returned user; a match on
                    // receiverAlias overwrites userImage and userName with avatar and nickName,
                    // and the last matching user wins.
                    mAllList.forEachIndexed { index, bind ->
                        it.listData?.forEachIndexed { index1, bind1 ->
                            if (bind.receiverAlias == bind1.userName) {
                                bind.userImage = bind1.avatar
                                bind.userName = bind1.nickName
                            }
                        }
                    }
                }
            }
            // Filtering runs even when the lookup failed, because it sits outside the isSuccess
            // check; isReceiver == 1 keeps records this account received.
            val selectList = mAllList.filter {
                it.isReceiver == 1
            }
            mList.clear()
            if (selectList.isNotEmpty()) {
                // mList is the same list object handed to mAdapter1 and RenRenCallback, so it is
                // cleared and refilled in place. It is refilled only when at least one received
                // record exists.
                mList.addAll(selectList.filter {
                    // Only status -1 records become cards, then reversed: server order [A, B, C]
                    // becomes [C, B, A].
                    it.status == -1
                }.reversed())
            }
            mAdapter1?.notifyDataSetChanged()

            //查询发起者头像分享列表
            val otherNameList = ArrayList<String>()
            // Collects initiatorAlias of each card so the second lookup can show who sent it.
            mList.forEach {
                otherNameList.add(it.initiatorAlias)
            }
            requestHomeViewModel.getBatchUserAvatarByOtherName((otherNameList))
            // The empty state is decided here from mList, before the initiator lookup returns.
            showShareEmpty(mList.isEmpty())
        }

        //根据账号查询用户
        requestHomeViewModel.byotherName.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                otherList.clear()
                var mTotal: Int? = it.listData?.size
                if (mTotal!! > 0) {
                    // Only records in mList are changed; because they are shared with mAllList,
                    // the receiver data set earlier is overwritten there too by the initiator's
                    // avatar and nickname.
                    mList.forEachIndexed { index, bind ->
                        it.listData?.forEachIndexed { index1, bind1 ->
                            if (bind.initiatorAlias == bind1.userName) {
                                bind.userImage = bind1.avatar
                                bind.userName = bind1.nickName
                            }
                        }
                    }
                }
                mAdapter1?.notifyDataSetChanged()
            }
        }

        // hideLoading pairs with showBlackLoading in the agree tap. On true, BIND_SUCCESS is
        // posted, which this fragment also observes and answers by refreshing.
        requestHomeViewModel.confirmShare.observe(viewLifecycleOwner) { it ->
            hideLoading()
            if (it) {
                //提示绑定成功
                LiveEventBus.get("BIND_SUCCESS").post(true)
            } else {
                ToastUtil.showTextToas(
                    mActivity,
                    ELContext.getContext().getString(R.string.resource_b469bbe66b465ab74278ae2385695e9e)
                )
            }
        }

        // Observed with the fragment itself as owner, not the view lifecycle.
        LiveEventBus.get("BIND_SUCCESS", Boolean::class.java).observe(this) {
            refeshUi()
        }

        //RED_DOT
        LiveEventBus.get("RED_DOT", Boolean::class.java).observe(this) {
            refeshUi()
        }
    }


    /**
     * 数据为空
     */
    private fun showEmpty(isEmpty: Boolean) {
        // The empty view and the pager container always have opposite visibility.
        mViewBind.mBaseEmpty.isVisible = isEmpty
        mViewBind.mViewPagerll.isGone = isEmpty
    }

    /**
     * 数据为空
     */
    private fun showShareEmpty(isEmpty: Boolean) {
        // The card list and its empty view always have opposite visibility.
        mViewBind.mShareRecyclerView.isGone = isEmpty
        mViewBind.mEmpty.isVisible = isEmpty
    }

    /**
     * Sends the same two requests as refeshUi.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestHomeViewModel.getRobotByAccount(true)
        getShareListData()
    }

    //弹框数据
    val mPopList = ArrayList<String>()

    /**
     * 构造弹出菜单
     *
     * @param list 机器人名称列表
     */
    fun showPopWindow(list: List<String>) {
        var view: View? = null

        // Each call inflates a fresh view and replaces popupWindow, so the window built by the
        // last robot-list result is the one shown.
        view = layoutInflater.inflate(R.layout.pop_drop_down, null)

        // The final true makes the window focusable, so it takes touch and key events while shown.
        popupWindow = PopupWindow(
            view,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.isOutsideTouchable = true //外部是否事件响应 true：响应
        popupWindow?.isTouchable = true
        val RecyclerView = view!!.findViewById<RecyclerView>(R.id.RecyclerView)
        mPopAdapter = providerAdapter1()
        RecyclerView.layoutManager = LinearLayoutManager(mActivity)
        RecyclerView.adapter = mPopAdapter
        val mData1 = ArrayList<String>()
        // The clear-all label always comes first, then robot names: robots [R1, R2] give [label,
        // R1, R2].
        mData1.add(ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f))
        mData1.addAll(list)
        mPopAdapter?.submitList(mData1)
    }

    private fun providerAdapter1(): ZAdapter<String> {
        // Rows are told apart by string equality with the clear-all label, so any item equal to
        // that label is treated as the clear-all row.
        return ZAdapter<String>(R.layout.item_select_pop) { view, position, item ->
            if (item == ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f)) {
                view.findViewById<AppCompatTextView>(R.id.mName).text = item
            } else {
                // Robot rows show a prefix resource, the name and the same suffix used for tab
                // titles.
                view.findViewById<AppCompatTextView>(R.id.mName).text = "${ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b)}${item}${ELContext.getContext().getString(R.string.resource_a98a40bbf491a410bcacf93be0acb58a)}"
            }

            view.clickNoOneRepeat {
                popupWindow?.dismiss()
                if (item == ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f)) {
                    // On a 200 response the share list is fetched again; otherwise a toast is
                    // shown. lifecycleScope.launch ties this handling to the fragment's lifecycle.
                    IPCManager.getInstance().getDevice("").clearShareNoticeList(AliDefaultCallback { _, response ->
                        lifecycleScope.launch {
                            if (response != null && response.code == 200) {
                                getShareListData()
                            } else {
                                ToastUtil.showTextToas(
                                    mActivity,
                                    ELContext.getContext().getString(R.string.resource_3b1a07ef52f0d8758efe6b4e52f46f70)
                                )
                            }
                        }
                    })
                } else {
                    // Other robot rows post the plain name without prefix or suffix, for listeners
                    // of ROBOT_DELETE_MESSAGE.
                    LiveEventBus.get("ROBOT_DELETE_MESSAGE", String::class.java).post(item)
                }
            }
        }
    }

}
