/*
 * Lets the user share one bound device with another account, entered as an email or an 11-digit
 * number or picked from a short list of accounts it was shared with before. initData loads the
 * cached shared list for deviceBinded's iotId into mList and asks for avatars. The byUserName
 * observer merges avatars and nicknames into mList, shows at most five rows and writes the
 * adapter's list back to the cache. The Next button or a row tap sets inputText and calls toShare,
 * which validates it and requests an identity id; the identity observers pass that id to
 * goToShare, which confirms with a dialog and starts the share. ShareResponseHandler then rebuilds
 * mList and requests avatars again, closing the loop.
 */
package com.ixsavo.module_robot.ui.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.ixsavo.module_base.BatchUserAvatarBean
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.HisBean
import com.ixsavo.module_base.ListHisBean
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.OtherUtil
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getSharedList
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setSharedList
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMyshareInputBinding
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch

class MyShareInputActicity : BaseActivity<SharedManagerViewModel, ActivityMyshareInputBinding>() {

    var loginInfo: LoginInfo? = null
    /**
     * Filled from the "FIRSTTAG" parcelable extra by the route injector. Its iotId keys every
     * shared-list cache read and write and is matched against unbind and shutdown events.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Holds every cached shared account, while the adapter gets at most the first five.
     * ShareResponseHandler clears and refills it after a successful share.
     */
    val mList = mutableListOf<HisBean>()
    var mAdapter: ZAdapter<HisBean>? = null
    /**
     * The account being shared. The Next button or a row tap sets it before toShare runs;
     * goToShare's dialog text and ShareResponseHandler read it later.
     */
    var inputText = ""
    val requestSharedManagerViewModel: RequestSharedManagerViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        // The action bar keeps its default title when no robot name is found for the iotId.
        val robotName = getRobotName(deviceBinded?.iotId)
        if (robotName != null) {
            mDatabind.mActionBar.setTitleText(robotName)
        }

        mAdapter = providerrAdapter()
        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        // Gives every row one red delete item on its right side, 170 wide and as tall as the row.
        mDatabind.mRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val item = SwipeMenuItem(_mActivity)
            item.setBackgroundColor(Color.parseColor("#FF3D39"))
                .setText(ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(170)
            rightMenu?.addMenuItem(item)
        }
        // A delete removes the row from the adapter's data and then the entry at the same index
        // from the cached list, so the cache order is assumed to match the shown rows.
        mDatabind.mRecyclerView.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge?, adapterPosition: Int) {
                menuBridge?.closeMenu()
                mAdapter?.data?.removeAt(adapterPosition)
                mAdapter?.notifyDataSetChanged()
                // The cached entry is removed only while the index is below mList's size.
                // remove(get(i)) drops the first element equal to the one at that index.
                if (adapterPosition < mList.size) {
                    val sharedList = deviceBinded?.iotId.getSharedList()
                    if (sharedList != null) {
                        if (sharedList.list != null && sharedList.list!!.isNotEmpty()) {
                            sharedList.list?.remove(sharedList.list!!.get(adapterPosition))
                            deviceBinded?.iotId.setSharedList(sharedList)
                        }
                    }
                }
            }

        })
        mDatabind.mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        loginInfo = getUserInfo()
        // With no cache for this iotId, mList stays empty and no avatar request is made, so the
        // list shows nothing.
        val sharedList = deviceBinded?.iotId.getSharedList()
        if (sharedList != null) {
            mList.clear()
            sharedList.list?.let { mList.addAll(it) }
            val userNames = mutableListOf<String>()
            for (item in mList) userNames.add(item.userName)
            requestSharedManagerViewModel.getBatchUserAvatarByUserName(userNames)
        }
        // Leaves for the home screen only when the event is an "Unbind" for this same device,
        // posting WIFIUNBIND first.
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this) {
            if (deviceBinded?.iotId == it?.value?.iotId && it?.value?.operation == "Unbind") {
                LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            }
        }
        // The shutdown event carries only an iotId string; a match posts NOTONLINE and leaves for
        // the home screen.
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this@MyShareInputActicity) {
            if (deviceBinded?.iotId == it) {
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            }
        }
        // Next is disabled and greyed out while the field is blank, so an empty tap cannot reach
        // toShare.
        mDatabind.mAccount.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (s.isNullOrBlank()) {
                    mDatabind.mNext.setBackgroundResource(R.drawable.shape_pressed_half)
                    mDatabind.mNext.isEnabled = false
                } else {
                    mDatabind.mNext.setBackgroundResource(R.drawable.button_selector)
                    mDatabind.mNext.isEnabled = true
                }
            }
        })
        mDatabind.mClear.click {
            mDatabind.mAccount.setText("")
        }
        // The text is copied into inputText first because toShare and the later callbacks read the
        // field, not the view.
        mDatabind.mNext.click {
            inputText = mDatabind.mAccount.Text()
            toShare()
        }
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    /**
     * Set by toShare to "EMAIL" or "MOBILE" and read by goToShare when the share call is made, so
     * it must match the identity request that produced the id.
     */
    var type: String = ""

    /**
     * check returns true for input to reject, which stops here. An email uses the email lookup;
     * anything else reaching the else branch is 11 digits, e.g. "12345678901", and uses the mobile
     * lookup.
     */
    fun toShare() {
        if (check(inputText))
            return
        if (ValidatorUtil.isEmail(inputText)) {
            type = "EMAIL"
            requestSharedManagerViewModel.getAliIdentityIdEmail(inputText)
        } else {
            type = "MOBILE"
            requestSharedManagerViewModel.getAliIdentityId(inputText)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Network failures hide the loading view and toast the message.
        requestSharedManagerViewModel.NetworkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        // On success, each HisBean takes avatar and nickname from the response entry with the same
        // userName. Both branches then submit at most five rows (seven entries give indices 0 to
        // 4) and write the adapter's list back to the cache.
        requestSharedManagerViewModel.byUserName.observe(this) { state ->
            if (state.isSuccess) {
                mList.forEach { hisBean ->
                    val list = state.listData ?: return@forEach
                    for (bean in list as List<BatchUserAvatarBean?>) {
                        if (hisBean.userName == bean?.userName) {
                            hisBean.userImage = bean?.avatar ?: ""
                            hisBean.name = bean?.nickName ?: ""
                        }
                    }
                }
                if (mList.size > 4)
                    mAdapter?.submitList(mList.subList(0, 5))
                else
                    mAdapter?.submitList(mList)

                deviceBinded?.iotId.setSharedList(
                    ListHisBean(mAdapter?.data as ArrayList<HisBean>)
                )
            } else {
                if (mList.size > 4)
                    mAdapter?.submitList(mList.subList(0, 5))
                else
                    mAdapter?.submitList(mList)

                deviceBinded?.iotId.setSharedList(
                    ListHisBean(mAdapter?.data as ArrayList<HisBean>)
                )
            }
        }
        // A successful phone lookup carries the identity id as data; a failure shows its errorMsg
        // and the share stops.
        requestSharedManagerViewModel.AliIdentityIdPhoneCallBack.observe(this) {
            when (it.isSuccess) {
                true -> {
                    goToShare(it.data as String?)
                }
                else -> {
                    ToastUtil.showTextToas(this, it.errorMsg)
                }
            }
        }
        // Same handling as the phone lookup, for the email lookup.
        requestSharedManagerViewModel.AliIdentityIdEmailCallBack.observe(this) {
            when (it.isSuccess) {
                true -> {
                    goToShare(it.data as String?)
                }
                else -> {
                    ToastUtil.showTextToas(this, it.errorMsg)
                }
            }
        }
    }

    /**
     * A blank identity id ends the flow silently. On confirm, the device is shared alone, as a
     * one-element list of its iotId, using type and the id. The callback is moved onto
     * lifecycleScope, whose dispatcher is the main thread, because the handler updates views.
     */
    private fun goToShare(aliIdentityId: String?) {
        if (aliIdentityId.isNullOrBlank())
            return
        OneTextDialog.Builder(_mActivity)
            .message(ELContext.getContext().getString(R.string.resource_f8c68075df547c7ed563106db6608355).format(inputText, deviceBinded?.nickName))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .setNegativeButton { dialog -> dialog.dismiss() }
            .setPositiveButton { dialog, button ->
                dialog.dismiss()
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .shareDevicesAndScenes(mutableListOf(deviceBinded?.iotId) as ArrayList<String?>, type, aliIdentityId, AliDefaultCallback { _, response ->
                        lifecycleScope.launch {
                            ShareResponseHandler(response, this@MyShareInputActicity).handle()
                        }
                    })
            }.build()?.show()
    }

    /**
     * Binds one row per HisBean: a masked account name, the avatar or a fallback icon, and the
     * nickname. Tapping a row shares with that account again.
     */
    private fun providerrAdapter(): ZAdapter<HisBean> {
        return ZAdapter<HisBean>(R.layout.adapter_myshare_inout, { itemView, i, item ->
            val mTakeOver = itemView.findViewById<AppCompatTextView>(R.id.mTakeOver)
            val mUserId = itemView.findViewById<AppCompatTextView>(R.id.mUserId)
            mTakeOver.visibility = View.GONE
            // Mobile numbers are formatted by OtherUtil.phoneNum and emails are masked below. Any
            // other name leaves mUserId as it was.
            if (ValidatorUtil.isMobile(item.userName)) {
                mUserId.text = OtherUtil.phoneNum(item.userName)
            } else if (ValidatorUtil.isEmail(item.userName)) {
                // Mask the middle of the address's local part
                val split = item.userName.split("@")
                when (split[0].length) {
                    in 1..2 -> {
                        mUserId.text = split[0].substring(0, 1) + "*@" + split[1]
                    }
                    3 -> {
                        mUserId.text = split[0].substring(0, 1) + "*" + split[0].substring(
                            split[0].length - 1,
                            split[0].length
                        ) + "@" + split[1]

                    }
                    4 -> {
                        mUserId.text = split[0].substring(0, 1) + "**" + split[0].substring(
                            split[0].length - 1,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    5 -> {
                        mUserId.text = split[0].substring(0, 1) + "***" + split[0].substring(
                            split[0].length - 1,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    6 -> {
                        mUserId.text = split[0].substring(0, 1) + "****" + split[0].substring(
                            split[0].length - 1,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    7 -> {
                        mUserId.text = split[0].substring(0, 1) + "****" + split[0].substring(
                            split[0].length - 2,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    8 -> {
                        mUserId.text = split[0].substring(0, 2) + "****" + split[0].substring(
                            split[0].length - 2,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    9 -> {
                        mUserId.text = split[0].substring(0, 2) + "****" + split[0].substring(
                            split[0].length - 3,
                            split[0].length
                        ) + "@" + split[1]
                    }
                    else -> {
                        mUserId.text = split[0].substring(0, 3) + "****" + split[0].substring(
                            split[0].length - 3,
                            split[0].length
                        ) + "@" + split[1]
                    }
                }
            }
            // Reuses the share flow with the row's userName instead of the typed text.
            itemView.click {
                inputText = item.userName
                toShare()
            }

            // Both branches set the image, so a recycled row never keeps the previous row's
            // avatar.
            if (item.userImage != null && item.userImage?.length!! > 0)
                itemView.findViewById<AppCompatImageView>(R.id.mUserImage)
                    .circle(item.userImage)
            else
                itemView.findViewById<AppCompatImageView>(R.id.mUserImage)
                    .setImageResource(R.mipmap.ic_launcher_round)

            // The name text is set only when a non-empty name came back. Otherwise it is cleared.
            if (item.name != null && item.name?.length!! > 0)
                itemView.findViewById<AppCompatTextView>(R.id.mName)
                    .text = item.name.toString()
            else
                itemView.findViewById<AppCompatTextView>(R.id.mName).text = ""
        })
    }

    /**
     * Returns true to reject. It hides the keyboard first, then accepts an email or an all-digit
     * string of exactly 11 characters, since && binds tighter than ||. A 10-digit "1234567890" is
     * rejected with the same toast as blank input.
     */
    private fun check(inputText: String): Boolean {
        KeyboardUtils.hideSoftInput(this)
        if (inputText.isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_99996b56f23b8f97c34f4424a90035e5))
        } else if (ValidatorUtil.isEmail(inputText) || ValidatorUtil.isNum(inputText) && inputText.length == 11) {
            return false
        } else {
            toast(ELContext.getContext().getString(R.string.resource_99996b56f23b8f97c34f4424a90035e5))
        }
        return true
    }
}
