/*
 * Shows the accounts a device has been shared with and lets the user revoke a share. A refresh
 * runs getRobotData, which asks IPCManager for the device's account list and keeps only entries
 * whose owned is "0". It stores those in mList and requests avatars for their identityAlias
 * values. When that result arrives, the byUserName observer copies avatar and nickname onto each
 * matching entry and submits mList to the ZAdapter. Swiping a row shows a menu item whose confirm
 * dialog calls cancleShare, which removes that row on success. An "UNBINDDEVICE" event for this
 * device's iotId sends the user to the main screen.
 */
package com.ixsavo.module_robot.ui.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ixsavo.module_base.ByAccountAndDev
import com.ixsavo.module_base.ByAccountAndDevBean
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMyshredListBinding
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch

class MyShareListDetailsActivity : BaseActivity<SharedManagerViewModel, ActivityMyshredListBinding>() {

    /**
     * Filled from the intent extra "FIRSTTAG" by the injector class below. Its iotId is the device
     * key for the title, the account query, the unbind call and the unbind-event match, so a null
     * value reaches all of these.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null
    private val requestSharedManagerViewModel: RequestSharedManagerViewModel by viewModels()
    /**
     * Holds only the entries that pass the owned filter. It is cleared and refilled on each
     * successful non-empty load, then enriched in place with avatar and nickname before being
     * submitted.
     */
    val mList: MutableList<ByAccountAndDev> = mutableListOf()
    var mAdapter: ZAdapter<ByAccountAndDev>? = null

    /**
     * Wires up the refresh handler, the title, and the swipe-delete list. The actual loading is
     * started later by autoRefresh in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        val mSmartRefreshLayout = mDatabind.mSmartRefreshLayout
        mSmartRefreshLayout.init {
            getRobotData()
        }
        // The title is replaced only when getRobotName returns non-null; otherwise the layout's
        // own title stays.
        getRobotName(deviceBinded?.iotId)?.apply {
            mDatabind.mActionBar.setTitleText(this)
        }
        mAdapter = providerAdapter()
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(_mActivity)
        // Every row gets the same single right-side delete item, 230 pixels wide and as tall as
        // the row.
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(_mActivity).apply {
                setBackgroundColor(Color.parseColor("#FF3D39"))
                    .setText(
                        ELContext.getContext()
                            .getString(R.string.resource_b761ba33a4bf6a24c8a642de109c37d2)
                    )
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(230)
            }
            rightMenu?.addMenuItem(deleteItem) // 添加右侧的，如果不添加，则右侧不会出现菜单
        }
        // The menu is closed before the dialog opens, so the row is no longer swiped open while
        // the user decides.
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setOnItemMenuClickListener { adapterBridge, adapterPosition ->
            adapterBridge?.closeMenu()
            val dialog: OneTextDialog? = OneTextDialog.Builder(_mActivity)
                .title(
                    ELContext.getContext()
                        .getString(R.string.resource_ab443130ce43cd387980d568649382e0)
                )
                .yes(
                    ELContext.getContext()
                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                )
                .no(
                    ELContext.getContext()
                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                )
                .message(
                    ELContext.getContext()
                        .getString(R.string.resource_7fc68e8c72d297d637321468a5c9ca42)
                )
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // Revocation only proceeds when the tapped position lies within mList. The
                    // identity is then read from the adapter's data, and the !! throws if that
                    // data is null.
                    if (adapterPosition < mList.size) {
                        cancleShare(mAdapter?.data!![adapterPosition].identityId, adapterPosition)
                    }
                }
                .setNegativeButton { it.dismiss() }
                .build()
            dialog?.show()
        }
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mAdapter
    }

    /**
     * Completion always ends the refresh animation, whatever the response. Only a response with
     * code 200 whose filtered list is non-empty leads on to the avatar request; every other case
     * switches to the empty view.
     */
    private fun getRobotData() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getByAccountAndDev(AliDefaultCallback { _, response ->
                lifecycleScope.launch {
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)?.finishRefresh()
                    if (response != null && response.code == 200) {
                        val gson = Gson()
                        // response.data is turned back into text and parsed into
                        // ByAccountAndDevBean. A null bean or null data gives a null list, which
                        // is handled the same as an empty one.
                        val bean =
                            gson.fromJson(response.data.toString(), ByAccountAndDevBean::class.java)
                        val list: List<ByAccountAndDev>? = bean?.data?.filter {
                            it.owned == "0"
                        }
                        if (!list.isNullOrEmpty()) {
                            val mPhone: ArrayList<String> = arrayListOf()
                            mList.clear()
                            list?.let { mList.addAll(it) }
                            list?.forEach { byAccountAndDev ->
                                mPhone.add(byAccountAndDev.identityAlias)
                            }
                            // The list is not shown yet at this point. Display waits for the
                            // byUserName observer in createObserver, which submits mList whether
                            // or not the avatar lookup succeeds.
                            requestSharedManagerViewModel.getBatchUserAvatarByUserName(mPhone)
                        } else {
                            showEmpty(true)
                        }
                    } else {
                        showEmpty(true)
                    }
                }
            })
    }

    override fun initData() {
        // Starts a refresh; the block given to mSmartRefreshLayout.init in initView then calls
        // getRobotData.
        mDatabind.mSmartRefreshLayout.autoRefresh()
        //解绑通知
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java)
            .observe(this@MyShareListDetailsActivity, Observer {
                // Compares this screen's iotId with the event's. If both are null they count as
                // equal.
                if (deviceBinded?.iotId == it?.value?.iotId) {
                    if (it?.value?.operation == "Unbind") {
                        // A matching "Unbind" operation first posts true on "WIFIUNBIND", then
                        // opens the "/Home/MainFragment" route.
                        LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                        JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                    }
                }
            })
        mDatabind.mActionBar?.setRightClick {
            // The add-share screen receives the same DeviceBinded Parcelable this activity was
            // opened with.
            JumpUtils.JumpActivityWithParceble(
                _mActivity,
                "/robot/MyShareInputActicity",
                deviceBinded
            )
        }
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestSharedManagerViewModel.byUserName.observe(this) {
            lifecycleScope.launch {
                // Visibility is decided from mList here, so a failed avatar lookup still shows the
                // list when mList has entries.
                showEmpty(mList.isEmpty())
                if (it.isSuccess) {
                    // Each entry is checked against every returned bean, matching identityAlias to
                    // userName. If several beans match, the last one's avatar and nickname win.
                    for (index in mList.indices) {
                        val byAccountAndDev = mList[index]
                        it.listData?.forEach { bean ->
                            if (byAccountAndDev.identityAlias == bean?.userName) {
                                byAccountAndDev.userImage = bean?.avatar
                                byAccountAndDev.userName = bean?.nickName
                            }
                        }
                    }
                }
                mAdapter?.submitList(mList)
            }
        }
    }

    /**
     * Exactly one of the two containers is visible at a time.
     */
    private fun showEmpty(isEmpty: Boolean) {
        mDatabind.mNotEmptyData.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.mEmpteydata.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Binds one row. The identityAlias is masked, then the avatar and nickname are filled in or
     * cleared so that a reused row view does not keep another entry's values.
     */
    private fun providerAdapter(): ZAdapter<ByAccountAndDev> {
        return ZAdapter<ByAccountAndDev>(
            R.layout.adapter_my_share_list
        ) { itemView, position, item ->
            val mTakeOver = itemView.findViewById<AppCompatTextView>(R.id.mTakeOver)
            val mUserId = itemView.findViewById<AppCompatTextView>(R.id.mUserId)
            mTakeOver.text =
                ELContext.getContext().getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
            // Aliases that pass neither the mobile nor the email check get no masking branch, and
            // mUserId is not set for them.
            val stringBuffer = StringBuffer(item.identityAlias)
            when {
                ValidatorUtil.isMobile(item.identityAlias) -> {
                    // Masks characters 3 to 6. For example, 13812345678 becomes 138****5678.
                    stringBuffer.replace(3, 7, "****")
                    mUserId.text = stringBuffer
                }

                ValidatorUtil.isEmail(item.identityAlias) -> {
                    // Only the part before the first "@" is masked. split[1] keeps just the text
                    // between the first and second "@".
                    val split = item.identityAlias.split("@")
                    // A longer local part keeps more of its ends visible. For example, "ab" gives
                    // "a*", "abcdefg" gives "a****fg", and "abcdefghij" (10 characters, handled by
                    // else) gives "abc****hij".
                    when (split[0].length) {
                        1, 2 -> {
                            mUserId.text = "${split[0].substring(0, 1)}*@${split[1]}"
                        }

                        3 -> {
                            mUserId.text = "${split[0].substring(0, 1)}*${
                                split[0].substring(
                                    split[0].length - 1,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        4 -> {
                            mUserId.text = "${split[0].substring(0, 1)}**${
                                split[0].substring(
                                    split[0].length - 1,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        5 -> {
                            mUserId.text = "${split[0].substring(0, 1)}***${
                                split[0].substring(
                                    split[0].length - 1,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        6 -> {
                            mUserId.text = "${split[0].substring(0, 1)}****${
                                split[0].substring(
                                    split[0].length - 1,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        7 -> {
                            mUserId.text = "${split[0].substring(0, 1)}****${
                                split[0].substring(
                                    split[0].length - 2,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        8 -> {
                            mUserId.text = "${split[0].substring(0, 2)}****${
                                split[0].substring(
                                    split[0].length - 2,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        9 -> {
                            mUserId.text = "${split[0].substring(0, 2)}****${
                                split[0].substring(
                                    split[0].length - 3,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }

                        else -> {
                            mUserId.text = "${split[0].substring(0, 3)}****${
                                split[0].substring(
                                    split[0].length - 3,
                                    split[0].length
                                )
                            }@${split[1]}"
                        }
                    }
                }
            }
            val mUserImage = itemView.findViewById<AppCompatImageView>(R.id.mUserImage)
            // An empty or null userImage clears the image rather than leaving the reused row's
            // previous avatar.
            if (!item.userImage.isNullOrEmpty()) {
                mUserImage.circle(item.userImage)
            } else {
                mUserImage.setImageDrawable(null)
            }
            // Without a nickname, the mName text is cleared.
            if (!item.userName.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text = item.userName
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text = ""
            }
        }
    }

    /**
     * Revokes the share of aliIdentityId on this device. Only a 200 response changes the UI; a
     * failed call shows nothing.
     */
    private fun cancleShare(aliIdentityId: String, adapterPosition: Int) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .unbindByManager(arrayListOf(deviceBinded?.iotId), aliIdentityId,
                AliDefaultCallback { _, response ->
                    if (response != null && response.code == 200) {
                        // The callback is switched to the UI thread because it shows a toast and
                        // changes views.
                        runOnUiThread {
                            toast(
                                ELContext.getContext()
                                    .getString(R.string.resource_7357cfce77ddae42e07b674574b15ed1)
                            )
                            // adapterPosition was captured when the menu was tapped, so the
                            // removal assumes the list has not been reordered since. The whole
                            // list is redrawn afterwards.
                            mAdapter?.data?.removeAt(adapterPosition)
                            mAdapter?.notifyDataSetChanged()
                            // When the last row is removed, the same visibility pair that
                            // showEmpty(true) sets is applied here.
                            if (mAdapter?.data.isNullOrEmpty()) {
                                mDatabind.mEmpteydata.visibility = View.VISIBLE
                                mDatabind.mNotEmptyData.visibility = View.GONE
                            }
                        }
                    }
                })
    }
}
