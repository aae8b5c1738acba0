package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.IntentFilter
import android.util.SparseArray
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.youth.banner.Banner
import com.ixsavo.module_base.AirDryingTime
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.MsgData
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.MultipleTypesAdapter
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    companion object {
        /**
         * Derived from the class name, so renaming the class changes the log tag.
         */
        val TAG: String = RobotNewDetailsActivity::class.java.simpleName
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()


    var selectType = 1
    var ldMapUtils: LDMapUtils? = null
    var mFastMapUtils: LDMapUtils? = null

    internal val mMultiMapInfoBeans: List<MultiMapInfoBean> = ArrayList()

    internal val mAreas = ArrayList<SweepArea>()

    internal val roomCleanValue = ArrayList<java.util.ArrayList<RoomCleanValue>>()

    val mAutoAreas = ArrayList<SweepArea>()
    var mDialogAreas: ArrayList<SweepArea> = ArrayList()
    var mDialogAutoAreas: ArrayList<SweepArea> = ArrayList()

    /**
     * Exposed as a plain field so Java code can read and write it without accessors.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    internal var useAutoAreaValue: Int? = 0

    private var workStationType: Int? = 0

    var windPower = 1

    var deepClean: Int? = 0

    var cleanTime: Int? = 0

    var cleanArea: Int? = 0

    var batteryState: Int? = 0

    var water = 1
    var isClickFast0 = false

    internal var isSwitch = false

    var workStationProperty: WorkStationProperty? = null
    private var isBackWash = false
    private var CLEAN_MODE: Int? = 2
    private var PRE_CLEAN_MODE: Int? = 2

    var mOta: Ota? = null

    var robotMap: RobotMap? = null

    var robotMap1: RobotMap? = null

    /**
     * Exposed as a plain field so Java code can read and write it without accessors.
     */
    @JvmField
    var robotAllStatus: RobotAllStatus? = null

    var mWorkMode = 0

    internal var IS_CLEAN_MODE = false
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    var mSubMode: SubMode? = null

    var mRobotWorkMode: WorkMode? = null
    private var StationWaterBoxStatus = "0"
    private var mBanner: Banner<DataBean, MultipleTypesAdapter>? = null
    private var mStopFastMap: AppCompatTextView? = null
    private val currentRoomCleanValue = ArrayList<RoomCleanValue>()
    private val currentNumber = ArrayList<Int>()
    internal var retryCount = 3
    var isFastShow = false
    var mFastAlertDialog: AlertDialog? = null

    private var mFastRocketIv: AppCompatImageView? = null
    private var transYAnim: ObjectAnimator? = null
    private var mFastTitle: AppCompatTextView? = null
    var mMasterWheelDialog: AlertDialog? = null
    private var mRollerDisposable: Disposable? = null
    private var disposable: Disposable? = null

    private var mBehavior: BottomSheetBehavior<*>? = null

    private var mCutDwonTime: AppCompatTextView? = null
    var msgBaseErrorDetail: MsgErrorDetail? = null
    var errorMsg: MsgData? = null
    var mThingInfo: ThingInfo? = null
    /**
     * Keyed by int position, avoiding the boxing a HashMap of Integer keys would need.
     */
    internal val mVHMap = SparseArray<RecyclerView.ViewHolder>()
    var msgErrorDetail: MsgErrorDetail? = null
    var airDryingTime: AirDryingTime? = null
    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null
    private var isOldMap = false

    private var mMobileConnectState: MobileConnectState? = null
    private var notOnlineDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    private var npsTimer: Disposable? = null
    private var isRefreshCode = 0

    private var isShangXiaShuiOn = false
    private var mDataList = ArrayList<String>()
    private val mList1: List<RoomCleanValue> = ArrayList()
    private val mList2: List<RoomCleanValue> = ArrayList()
    private val mList3: List<RoomCleanValue> = ArrayList()
    private val roomCleanValueAll = ArrayList<java.util.ArrayList<RoomCleanValue>>()
    private val childeRoomCleanValue = ArrayList<RoomCleanValue>()
    private val autolayerNumber = ArrayList<Int>()
    private var selectRoomDialog: AlertDialog? = null
    private var hight = 0
    private var isHaveRoomVaule = false
    private var toasttimer: Disposable? = null

    // Keeps the latest connection state of the mobile channel
    private val connectListener = IMobileConnectListener { mMobileConnectState ->
        this.mMobileConnectState = mMobileConnectState
    }

    /**
     * Receives downstream messages from the mobile channel and relays property reports and unbind
     * notices for the current device.
     */
    private val listener: IMobileDownstreamListener = object : IMobileDownstreamListener {
        /**
         * 下行消息到达
         *
         * @param topic 下行消息的 topic
         * @param msg   下行消息内容
         */

        override fun onCommand(topic: String, msg: String) {
            // The properties topic must match exactly, while the notify branch below accepts any
            // topic containing the notify path.
            if (topic == "/thing/properties") {
                val eventBean = GsonWrapper.fromJson(msg, EventRobotBean::class.java)
                // Events are forwarded only when they parsed and their iotId equals the bound
                // device's iotId, so reports from other devices on the same channel are dropped.
                if (eventBean?.iotId == deviceBinded?.iotId && eventBean != null) {
                    // Subscribers to "ROBOT_EVENT" receive the parsed bean rather than the raw
                    // JSON.
                    LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).post(eventBean)
                    lifecycleScope.launch {
                    }
                }
            } else if (topic.contains("thing/event/notify")) {
                val notifyBean = GsonWrapper.fromJson(msg, NotifyBean::class.java)
                val operation = notifyBean?.value?.operation
                // Only the "Unbind" operation is acted on; other notify operations, or a null bean
                // or value, leave operation not equal to it and are ignored.
                if (operation == "Unbind") {
                    // 提示解绑
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)

                    // The device is no longer bound to this account, so the details screen is
                    // closed after broadcasting the unbind.
                    this@RobotNewDetailsActivity.finish()
                }
            }
        }


        // Every topic is accepted here; the filtering by topic happens in onCommand.
        override fun shouldHandle(topic: String): Boolean {
            return true
        }
    }

    var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null
    var intentFilter: IntentFilter? = null


}
