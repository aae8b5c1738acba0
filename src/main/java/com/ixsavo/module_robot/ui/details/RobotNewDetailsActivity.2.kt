package com.ixsavo.module_robot.ui.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.apkfuns.log2file.LogFileEngineFactory
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.getSystemSettinCache
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.util.getAppVersion
import com.ixsavo.module_base.util.isGuideFirst
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    var mAdapter1: ZAdapter<RoomCleanValue>? = null
    var mAdapter2: ZAdapter<RoomCleanValue>? = null
    var mAdapter3: ZAdapter<RoomCleanValue>? = null

    var mDataList: ArrayList<String> = ArrayList()

    private var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null

    private var intentFilter: IntentFilter? = null

    private var mMobileConnectState: MobileConnectState? = null

    @JvmField
    var deviceBinded: DeviceBinded? = null

    // Clean mode of the device, taken from its system settings
    var IS_CLEAN_MODE = false

    // Whether the device supports vacuuming before mopping
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title bar below the status bar and uses dark status icons for the light header.
        ImmersionBar.with(this).titleBar(mDatabind.mView).statusBarDarkFont(true).init()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        mDatabind.includeHead.mTitle.text = deviceBinded?.nickName

        // loadMap() finishes before initBottomSheet() starts because both run in order in one
        // coroutine. The coroutine stops when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            loadMap()
            initBottomSheet()
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // Passing true to each registration call is the first argument of MobileChannel's
        // registration API; appConnect() removes these listeners and adds them again.
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        MobileChannel.getInstance().registerConnectListener(true, connectListener)

        LogUtils.getLog2FileConfig()
            .configLogFileEngine(LogFileEngineFactory(this))

        // These actions are collected for the receiver below, whose branches currently do nothing.
        intentFilter = IntentFilter()
        intentFilter?.addAction(Intent.ACTION_TIME_TICK)
        intentFilter?.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter?.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter?.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

        timeChangeReceiver = TimeChangeAndHomeWatcherReceiver()

        // The fast-map row and its label are always shown or hidden together.
        if (isOpenFastMap()) {
            mDatabind.mFastMapLl?.visibility = View.VISIBLE
            mDatabind.mFastMapLlTv.visibility = View.VISIBLE
        } else {
            mDatabind.mFastMapLl?.visibility = View.GONE
            mDatabind.mFastMapLlTv.visibility = View.GONE
        }

        if (isGuideFirst()) {
            initGuideAdapte()
        }
        // This catch only covers launching the coroutine. Exceptions thrown later inside the
        // coroutine body do not reach it, so the fallback values below apply only to a failed
        // launch.
        try {
            lifecycleScope.launch {
                val settinCache = getSystemSettinCache(deviceBinded?.iotId)
                if (settinCache != null) {
                    settinCache.systemSettings?.forEach {
                        // A flag is set only when its key has value 1. Any other value leaves the
                        // flag as it was, which is false unless set earlier.
                        if (it.systemFunKey == "VacuumOrSweep" && it.systemFunValue == 1) {
                            IS_CLEAN_MODE = deviceBinded?.isCleanMode == true
                        }
                        if (it.systemFunKey == "VacuumBeforeMop" && it.systemFunValue == 1) {
                            IS_VACUUM_BEFORE_MOP_MODE =
                                if (deviceBinded?.isVacuumBeforeMopCleanMode == true) true else false
                        }
                    }
                } else {
                    // No cached settings: use the device values and fetch the settings
                    IS_CLEAN_MODE = deviceBinded?.isCleanMode == true
                    IS_VACUUM_BEFORE_MOP_MODE =
                        if (deviceBinded?.isVacuumBeforeMopCleanMode == true) true else false
                    // Only reached when nothing is cached. The result arrives through
                    // systemSettingCallback, which caches it so later openings take the branch
                    // above.
                    getRequestRobotDetailsViewModel()
                        .getSystemSettingData(deviceBinded?.iotId, getAppVersion(this@RobotNewDetailsActivity))
                }
            }
        } catch (e: Exception) {
            IS_CLEAN_MODE = true
            IS_VACUUM_BEFORE_MOP_MODE = false
        }
        // This reads the mode flags right after the coroutine above is launched. It may run before
        // the coroutine has set them. The systemSettingCallback observer sets this visibility
        // again once fetched settings arrive.
        if (IS_VACUUM_BEFORE_MOP_MODE && isOpenSweepAfterSwag()) {
            mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
        } else {
            mDatabind.mSweepAfterDragContainer.visibility = View.INVISIBLE
        }
        // Only Locale.CHINA keeps the 20dp start margin. Other languages drop it and make the two
        // labels single-line with an ending ellipsis.
        if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams)
                .marginStart = ConvertUtils.dp2px(20f)
        } else {
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams)
                .marginStart = 0

            mDatabind.mBackwashMopTv.ellipsize = TextUtils.TruncateAt.END
            mDatabind.mBackwashMopTv.setSingleLine(true)

            mDatabind.mRecharge.ellipsize = TextUtils.TruncateAt.END
            mDatabind.mRecharge.setSingleLine(true)

        }
        // Logs the whole bound-device object as JSON.
        tag("物模型数据","地图页面获取的动态配置数据"+Gson().toJson(deviceBinded))
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            tag("长链接状态", "当前网络状态正常")
        } else {
            tag("长链接状态", "当前无网状态")
        }
    }

    /**
     * Both listeners are removed first, so re-registering does not add duplicates. The connect
     * listener goes to startConnect instead of being registered again.
     */
    fun appConnect() {
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        val connectConfig = MobileConnectConfig()
        connectConfig.appkey = "YOUR_APP_KEY"
        MobileChannel.getInstance().startConnect(this, connectConfig, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
    }
    /**
     * Tracks the long connection state and reconnects when it drops or fails.
     */
    private val connectListener = IMobileConnectListener {
        mMobileConnectState = it
        if (MobileConnectState.CONNECTED == it) {
             tag("长链接状态","已连接")
        } else if (MobileConnectState.DISCONNECTED == it) {
            tag("长链接状态","已断开")
            appConnect()
        } else if (MobileConnectState.CONNECTING == it) {
            tag("长链接状态","连接中")
        } else if (MobileConnectState.CONNECTFAIL == it) {
            tag("长链接状态","连接失败")
            appConnect()
        }

        // Shows the enum name of the state just stored.
        mDatabind.includeHead.mConnectStateTv.text = "$mMobileConnectState"
    }
    private val listener = IMobileDownstreamListener {
           tag("??????????????????????????????",Gson().toJson(it))
    }

    /**
     * Built when the activity is constructed, using ELContext's context for the strings. Each
     * entry starts with the values 1 and 0, so none is marked chosen until select() runs.
     */
    val mList1: MutableList<RoomCleanValue> = run {
            val list: MutableList<RoomCleanValue> = ArrayList()
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_dbe48572efa3953a9fc3702b302da7d7)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_c320a81eb908ffce54bbcd315beb6c1e)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_725ba77b99f7c7f8ef3c967e8f0bb88b)
                )
            )
            list
        }

    val mList2: MutableList<RoomCleanValue> = run {
            val list: MutableList<RoomCleanValue> = ArrayList()
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_d092ac9e06cd486f3673be1298226184)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_60d26ac14513956a3041ec1014462b35)
                )
            )
            list
        }

    val mList3: MutableList<RoomCleanValue> = run {
            val list: MutableList<RoomCleanValue> = ArrayList()
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_cc14d7ea3d121a0a8e71dbe8bc2d7ba8)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_819052b41a323d4adb3e0e6f39762aa3)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_0c87dba37404b3047fe0dfcb7e47c8d5)
                )
            )
            list.add(
                RoomCleanValue(
                    1, 0,
                    ELContext.getContext().getString(R.string.resource_1e858e9b0715a20dce5c6b6d8afcc0b4)
                )
            )
            list
        }

    /**
     * The isEmpty argument is not read; every call hides the loading and error views and shows the
     * success view.
     */
    fun showEmpty(isEmpty: Boolean) {
        mDatabind.mLoading.visibility = View.GONE
        mDatabind.mLoadingError.visibility = View.GONE
        mDatabind.mLoadingSuccess.visibility = View.VISIBLE
    }

    override fun createObserver() {
        super.createObserver()
        getRequestRobotDetailsViewModel().apply {
            startCleanCallback.observe(this@RobotNewDetailsActivity){
                val mRecharge = mDatabind.mRecharge
                if (mRecharge != null) {
                    val string =
                        ELContext.getContext().getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
                    mRecharge.text = string
                }
                val mRecharge1 = mDatabind.mRecharge
                if (mRecharge1 != null) {
                    val color =
                        ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_666666)
                    mRecharge1.setTextColor(color)
                }
                val mRechargeIv = mDatabind.mRechargeIv
                mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc)
            }

            robotErrorRecord.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                parseState(resultState, { })
            })

            npsCallBack.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                parseState(resultState, {
                    // The dialog is built only when npsUrl is non-null. In that case resultBean
                    // must also be non-null, or the !! throws.
                    val npsDialog = deviceBinded?.npsUrl?.let {
                        NPSDialog.newInstance(
                            deviceBinded?.resultBean!!.deviceName,
                            it
                        )
                    }
                    npsDialog?.show(supportFragmentManager, "NpsDialog")
                })
            })

            messageErrorCallback.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                parseState(resultState, { })
            })

            // Only a true value reopens the detail screen for the same device, with 1 as the last
            // argument.
            noticeStationUpgradeCallback.observe(this@RobotNewDetailsActivity) {
                if (it) {
                    val rbService = ELContext.getContext().getRefreshBottomServiceObj()
                    rbService.startRobotDetailActivity(
                        this@RobotNewDetailsActivity,
                        deviceBinded?.resultBean?.iotId,
                        "",
                        deviceBinded?.resultBean?.nickName,
                        deviceBinded?.cloudLink,
                        "",
                        1
                    )
                }
            }

            otaVersionCallback.observe(this@RobotNewDetailsActivity, Observer {resultState ->
                parseState(resultState, {
                })
            })

            // Caches the fetched system settings and refreshes the mode flags
            systemSettingCallback.observe(this@RobotNewDetailsActivity) {
                parseState(it, { response ->
                    if (response.code == 200){
                        val robotService = ELContext.getContext().getRobotServiceObj()
                        robotService.saveSystemSettinCache(deviceBinded?.iotId,response)
                        // Clean mode is on whenever the fetched list has any entries, whatever
                        // their values. A null list also leaves it false.
                        IS_CLEAN_MODE = response.systemSettings?.isEmpty() == false
                        val bean = response.systemSettings?.find { it?.systemFunKey == "VacuumBeforeMop" }
                        // Visibility is refreshed only when a VacuumBeforeMop entry exists.
                        // Without one, IS_VACUUM_BEFORE_MOP_MODE keeps its earlier value.
                        bean?.apply {
                            IS_VACUUM_BEFORE_MOP_MODE = bean?.systemFunValue == 1
                            if (IS_VACUUM_BEFORE_MOP_MODE && isOpenSweepAfterSwag()) {
                                mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
                            } else {
                                mDatabind.mSweepAfterDragContainer.visibility = View.INVISIBLE
                            }
                        }
                    }
                })
            }
        }
    }
    inner class ProxyClick {
        fun ftClean() {
            // The mode is saved under the device's iotId before the screen closes, so it is stored
            // even when iotId is null.
            if (IS_CLEAN_MODE) {
                PreHelper.saveCleanMode(true, deviceBinded?.iotId)
            } else {
                PreHelper.saveCleanMode(false, deviceBinded?.iotId)
            }
            finish()
        }

        fun back() {
            finish()
        }

        fun map() {
            startActivity<MapActivity>()
        }

        fun stater() {
            startActivity<StarterActivity>()
        }

        fun fast() {
            startActivity<FastActivity>()
        }

        fun mProxyPowerSaving() {
            startActivity<PowerSavingActivity>()
        }

        fun mProxyDeepweak() {
            startActivity<DeepweakActivity>()
        }

        fun mProxyClean() {
            startActivity<CleanActivity>()
        }

        fun mProxySteam() {
            startActivity<SteamActivity>()
        }


        fun mProxyScaleTidy() {
            startActivity<AddWordsActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        fun mProxyActivity() {
            val rbService = ELContext.getContext().getRefreshBottomServiceObj()
            rbService.startTZBeeActivity(this@RobotNewDetailsActivity, "", Constants.HOME_ACTIVITY)

        }

        fun mProxyP() {
            // Walkie-talkie devices go to the web face page before the experience-mode check is
            // made.
            if (ZbtDeviceOtherUtil.isWalkieTalkie(deviceBinded?.catalog)) {
                val rbService = ELContext.getContext().getRefreshBottomServiceObj()
                rbService.startTZBeeWebActivityDeviceBind(
                    this@RobotNewDetailsActivity,
                    "",
                    Constants.DEVICESFILE_FACEFRAGMENT,deviceBinded?.cloudLink,null
                )
            } else {
                if (PreHelper.isExperienceOfficial()) {
                    if (ZbtDeviceOtherUtil.isWalkieTalkie(deviceBinded?.catalog)) {
                        startActivity<ChatActivity> {
                            val bundle = Bundle()
                            bundle.putSerializable(DATA_KEY, deviceBinded)
                            putExtra(BUNDLE_KEY, bundle)
                        }
                    } else {
                        startActivity<FaceActivity> {
                            val bundle = Bundle()
                            bundle.putSerializable(DATA_KEY, deviceBinded)
                            putExtra(BUNDLE_KEY, bundle)
                        }
                    }

                } else {
                    val catalog = deviceBinded?.catalog
                    val rbService = ELContext.getContext().getRefreshBottomServiceObj()
                    rbService.startFaceActivityToCheckDeviceBindFirst(
                        this@RobotNewDetailsActivity,
                        deviceBinded?.iotId,
                        catalog,
                        (catalog == "deebot") || (catalog == "watchbox"),
                        deviceBinded?.cloudLink
                    )
                }
            }
        }


        fun mAllKind() {
            gotoWeb(deviceBinded?.resultBean?.cloudLink, "")
        }

        fun mMaintain() {
            gotoWeb(deviceBinded?.resultBean?.cloudLink, "")
        }

        fun mProxyManager() {
            startActivity<TimingManagerActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        fun mSaoTuoZhong() {
            startActivity<BackwashActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        // Toggles the room list
        fun mChooseRoom() {
            if (mDatabind.mRoomRv.visibility == View.GONE) {
                mDatabind.mRetractable?.imageResource = R.mipmap.dtxq_icon_xl
                mDatabind.mRoomRv.visibility = View.VISIBLE
                mDatabind.mRoomSelect.visibility = View.VISIBLE
            } else {
                mDatabind.mRetractable?.imageResource = R.mipmap.dtxq_icon_zh
                mDatabind.mRoomRv.visibility = View.GONE
                mDatabind.mRoomSelect.visibility = View.GONE
            }
        }

        /**
         * Requires all three adapters to be set; any of them being null makes the !! throw.
         * Exactly the entries whose cnName equals the chosen string are marked 1 in each list, and
         * all others are reset to 0.
         */
        fun select(resId: Int) {
            mDatabind.mRoomSelect.text = getString(resId)
            val list = mAdapter1!!.list
            val list1 = mAdapter2!!.list
            val list2 = mAdapter3!!.list

            if (list != null) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.cnName == getString(resId)) {
                        next.isChoose = 1
                    } else {
                        next.isChoose = 0
                    }
                }
            }
            if (list1 != null) {
                val iterator = list1.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.cnName == getString(resId)) {
                        next.isChoose = 1
                    } else {
                        next.isChoose = 0
                    }
                }
            }
            if (list2 != null) {
                val iterator = list2.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.cnName == getString(resId)) {
                        next.isChoose = 1
                    } else {
                        next.isChoose = 0
                    }
                }
            }
            mAdapter1!!.setList(list)
            mAdapter2!!.setList(list1)
            mAdapter3!!.setList(list2)
            // Only the first adapter is told to redraw here.
            mAdapter1!!.notifyDataSetChanged()
            // These appends change the lists read from the adapters. list2 gets list1's entries,
            // then list gets list2's, which now include list1's. With sizes 3, 2 and 4, list ends
            // up with 3 + 4 + 2 = 9 entries.
            list2?.let { list1?.let { it1 -> it.addAll(it1) } }
            list?.let { list2?.let { it1 -> it.addAll(it1) } }

            startActivity<RoomActivity> {
                val bundle = Bundle()
                bundle.putString(DATA_NAME, getString(resId))
                bundle.putParcelableArrayList(
                    DATA_KEY, if (list != null) {
                        // The merged list is copied before it goes into the bundle. When list is
                        // null, list1 is passed as it stands and is not merged.
                        list.toMutableList() as ArrayList<RoomCleanValue>?
                    } else {
                        list1 as ArrayList<RoomCleanValue>?
                    }

                )

                bundle.putParcelable(DATA_KEY2, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }

        }

        fun mSandFive() {
            startActivity<CleanActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }

        }

        fun mSandSix() {
            startActivity<CleanActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        fun mBudClean() {
            if (ZbtDeviceOtherUtil.isWalkieTalkie(deviceBinded?.catalog)) {
                startActivity<WtcActivity> {
                    val bundle = Bundle()
                    bundle.putParcelable(DATA_KEY, deviceBinded)
                    putExtra(BUNDLE_KEY, bundle)
                }
            } else {
                startActivity<BudCleanActivity> {
                    val bundle = Bundle()
                    bundle.putSerializable(DATA_KEY, deviceBinded)
                    putExtra(BUNDLE_KEY, bundle)
                }
            }
        }

        fun mRecharge() {

            // In experience mode this button does nothing.
            if (PreHelper.isExperienceOfficial()) {
                return
            }
            // Walkie-talkie devices open the payment web page and never reach the check below.
            if (ZbtDeviceOtherUtil.isWalkieTalkie(deviceBinded?.catalog)) {
                val rbService = ELContext.getContext().getRefreshBottomServiceObj()
                rbService.startTZBeeWebActivityDeviceBind(
                    this@RobotNewDetailsActivity,
                    "",
                    Constants.DEVICESFILE_PAYMENT, deviceBinded?.cloudLink,null
                )
                return
            }
            // The web page opens only when replaceCached accepts the contact value.
            if (replaceCached(deviceBinded?.contact)) {
                gotoWeb(deviceBinded?.cloudLink, deviceBinded?.subDeviceToken)
            }
        }

        fun mMachineWashing() {
            startActivity<BackwashActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }

        fun mBackwashMop() {
            startActivity<WashMopActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }
        fun maintenance() {
            startActivity<MaintenanceRecordsActivity> {
                val bundle = Bundle()
                bundle.putSerializable(DATA_KEY, deviceBinded)
                putExtra(BUNDLE_KEY, bundle)
            }
        }
    }

    /**
     * Receives time ticks, screen on/off and home key broadcasts.
     */
    inner class TimeChangeAndHomeWatcherReceiver : BroadcastReceiver() {
        /**
         * Every listed action is accepted, but no branch changes any state.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_TIME_TICK -> {
                }
                Intent.ACTION_SCREEN_ON -> {}
                Intent.ACTION_SCREEN_OFF -> {
                }
                "android.intent.action.CLOSE_SYSTEM_DIALOGS" -> {
                }
            }
        }

    }



    override fun startObserve() {
    }
}
