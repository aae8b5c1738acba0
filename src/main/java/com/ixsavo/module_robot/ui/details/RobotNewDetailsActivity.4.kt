package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.AirDryingTime
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.MultiMapInfoBeanMaps
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.IconUtils
import com.ixsavo.module_robot.utils.checkSweepAfterDrag
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

class RobotNewDetailsActivity :

    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    var IS_CLEAN_MODE = false
    private var PRE_CLEAN_MODE: Int? = null
    private var IS_VACUUM_BEFORE_MOP_MODE = false
    var deviceBinded: DeviceBinded? = null

    var robotAllStatus: RobotAllStatus? = null

    /**
     * Set from the water assembly state carried in workStationMotorState pushes.
     */
    private var isShangXiaShuiOn: Boolean = false

    private var isHaveRoomVaule = false

    private var isOldMap = false

    /**
     * Rebuilt from scratch on each MultiMapsInfo push.
     */
    val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = mutableListOf()

    val mAreas = ArrayList<SweepArea>()

    /**
     * 房间清扫属性值
     */
    val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()


    private val mAutoAreas = ArrayList<SweepArea>()

    private var onlineDialog: AlertDialog? = null

    private var notOnlineDialog: AlertDialog? = null

    /**
     * 地图数据
     */
    private var robotMap: RobotMap? = null


    private var robotMap1: RobotMap? = null
    /**
     * 当前自动分区个性化值 1开启 0关闭
     */
    var useAutoAreaValue: Int? = null

    private var workStationType: Int? = null
    private var CLEAN_MODE: Int? = null

    private var isRefreshCode: Int = 0

    private var isBackWash = false
    private var ldMapUtils: LDMapUtils? = null

    private var mFastMapUtils: LDMapUtils? = null

    private var mStopFastMap: AppCompatTextView? = null

    private var mSubMode: SubMode? = null
    private var mWorkMode: Int = 0

    private var WorkStationProperty: WorkStationProperty? = null
    private var airDryingTime: AirDryingTime? = null
    private var windPower: Int = 0
    private var deepClean: Int? = null
    private var cleanTime: Int? = null
    private var cleanArea: Int? = null
    private var batteryState: Int? = null
    private var water: Int = 0

    /**
     * Applies one pushed property event to the screen. Each block below runs only when its key
     * text appears in the event serialized back to JSON. This is a plain substring test over the
     * whole text, so any key or string value containing that text also enters the block. The
     * blocks run in a fixed order, and later ones read fields set by earlier ones in the same
     * call.
     */
    fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        val convertJson = BaseJsonParseUtils.mGson.toJson(eventRobotBean)
        if (convertJson.contains("DevMapSend")) {
            eventRobotBean?.items?.devMapSend
            // The map block runs only when the payload holds at least one entry.
            if (eventRobotBean?.items?.devMapSend?.value?.size!! > 0) {
                //地图
                setRobotMap(
                    BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean?.items?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                )

                tag("推送数据", "robotMap=" + Gson().toJson(getRobotMap()))

                // The same JSON is parsed a second time, so the fast-map view gets its own
                // RobotMap instance rather than sharing the one above.
                setRobotMap1(
                    BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean?.items?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                )

                if (getMWorkMode() == 2 && getSelectType() == 1) {
                    setCleaningHeadTitleStatus(getSelectType(), 7)
                }
                //地图数据太小，认为没有地图
                if ((getRobotMap()?.data?.base64_len ?: 0) < 50) {
                    val checkFunction = getMSubMode()?.value == 7

                    if (!checkFunction) {
                        setSelectType(1)
                        setCleaningHeadTitleStatus(getSelectType(),0)
                        getMDatabind().mNewHaveMap.visibility = View.GONE
                        isRefreshCode()
                    }
                }
                if (getRobotMap()?.data != null) {
                    if (getMWorkMode() == 0) {
                        //判断是否包含自动分区
                        if (getRobotMap()?.data?.area?.any{
                                it?.mode.equals("autolayer")
                            } == true){
                            // sortAutoIds is read before setSweepMap hands the new map over, so it
                            // comes from the map currently held.
                            refreSelectRoom(getLdMapUtils()?.sortAutoIds)
                        }
                    }
                    getLdMapUtils()?.setSweepMap(getRobotMap()?.data)
                    if (getMFastMapUtils() != null) {
                        // The stop button for the fast map is enabled only when the second parsed
                        // map reaches the same 50 threshold as above.
                        if (getRobotMap1()?.data?.base64_len!! < 50) {
                            getMStopFastMap()?.setEnabled(false)
                            getMStopFastMap()?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                        } else {
                            getMStopFastMap()?.setEnabled(true)
                            getMStopFastMap()?.setBackgroundResource(R.drawable.button_selector)

                        }
                        getMFastMapUtils()?.setSweepMap(getRobotMap1()?.data)
                    }

                }
            }
            // Runs after every map push while the user auto-area value is 1, so that UI follows
            // the newest map.
            if (useAutoAreaValue != null && useAutoAreaValue == 1) {
                refershUserAutoStateUI()
            }
            if (robotMap?.data?.area?.any{
                    it?.mode.equals("autolayer")
                } == true){
                // The auto-area selection is cleared only when sub mode 0, work mode 0 and
                // isBackWash all hold. These are the raw fields, not the getters.
                if (mSubMode?.value == 0 && mWorkMode == 0 && isBackWash) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }

        }

        //用户个性化自动分区属性值
        if (convertJson.contains("UseAutoAreaValue")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.useAutoAreaValue?.value?.let {
                    useAutoAreaValue = eventRobotBean.items?.useAutoAreaValue?.value
                    tag("推送数据", "useAutoAreaValue=$useAutoAreaValue")
                    refershUserAutoStateUI()
                    // When select type is 3, the individualization settings are not touched,
                    // though the auto-state UI is still refreshed.
                    if (getSelectType() != 3) {
                        //设置可以显示个性化模块
                        getLdMapUtils()?.setShowIndividualization(true)
                        //设置是否要显示房间个性化设置
                        getLdMapUtils()?.setIndividualization(useAutoAreaValue == 1)
                    }
                }
            }
        }

        //历史轨迹属性值
        if (convertJson.contains("HisPath")) {
            eventRobotBean?.items?.hisPath?.value
            tag("推送数据", "HisPath=" + eventRobotBean?.items?.hisPath?.value?.toString())

            // A history push passes null for the current path. The current-path block below passes
            // null for history.
            getLdMapUtils()?.setSweepPathData(eventRobotBean?.items?.hisPath?.value?.toString(), null)
            if (getMFastMapUtils() != null) {
                getMFastMapUtils()?.setSweepPathData(eventRobotBean?.items?.hisPath?.value?.toString(), null)
            }
        }
        //当前轨迹属性值
        if (convertJson.contains("CurPath")) {
            tag("推送数据", "CurPath=" + eventRobotBean?.items?.curPath?.value)

            if (eventRobotBean?.items?.curPath?.value != null) {
                if (getMWorkMode() == 2) {
                    getLdMapUtils()?.setShowRobotBreath(false)

                }
                // While the station state is 6, the current path is not drawn on the main map, but
                // it is still drawn on the fast map.
                if (workStationType != 6) {
                    eventRobotBean.items?.curPath?.value?.toString()?.let {
                        getLdMapUtils()?.setSweepPathData(null, it)
                    }
                }
                if (getMFastMapUtils() != null) {
                    eventRobotBean.items?.curPath?.value?.toString()?.let {
                        getMFastMapUtils()?.setSweepPathData(null, it)
                    }

                }
            }
        }
        //分区id
        if (convertJson.contains("AreaInfoArray")) {
            tag("推送数据", "AreaInfoArray=" + eventRobotBean?.items?.areaInfoArray?.value)
            eventRobotBean?.items?.areaInfoArray?.value?.let {
                // The three lists are cleared right away, but mAreas is refilled inside a
                // coroutine. Code later in this same call therefore sees mAreas empty. The auto
                // areas and roomCleanValue are not refilled here.
                mAreas.clear()
                getMAutoAreas()?.clear()
                roomCleanValue.clear()
                lifecycleScope.launch {
                    it.forEach { areaInfo ->
                        BaseJsonParseUtils.mGson.fromJson(areaInfo, SweepArea::class.java)?.let { area ->
                            mAreas.add(area)
                        }
                    }
                }
            }
        }
        //工作子模式
        if (convertJson.contains("SubMode")) {
            mSubMode = eventRobotBean?.items?.subMode
            tag("推送数据", "SubMode=" + mSubMode)

            eventRobotBean?.items?.subMode?.value?.let {

                // Sub mode 1 and sub mode 5 both select type 1, 6 selects type 2, and 2 selects
                // type 3. Any other value keeps the current type and only runs fastStartSubMode.
                // Types 1 and 3 also reset isHaveRoomVaule.
                if (getMSubMode()?.value != 1) {
                    if (getMSubMode()?.value == 5) {
                        setSelectType(1)
                        isHaveRoomVaule = false
                        clickTabRoomeWorkingType(getSelectType())
                    } else if (getMSubMode()?.value == 6) {
                        // Only an empty area list delays the pull by 5000 ms through the event
                        // bus. A null list fails this test and pulls at once.
                        if (getRobotMap()?.data?.area?.isEmpty()== true) {
                            //区域为空时延迟5秒再拉取房间清扫属性
                            LiveEventBus.get(
                                "PULLROOMCLEANVALUE",
                                Boolean::class.java

                            ).postDelay(true, 5000)

                        } else {
                            pullroomCleanValue(getMSubMode())
                        }
                        setSelectType(2)
                        clickTabRoomeWorkingType(getSelectType())

                    } else if (getMSubMode()?.value == 2) {
                        setSelectType(3)
                        isHaveRoomVaule = false
                        clickTabRoomeWorkingType(getSelectType())
                    }

                } else {
                    setSelectType(1)
                    isHaveRoomVaule = false
                    clickTabRoomeWorkingType(getSelectType())
                }
                fastStartSubMode()
            }
        }
        //工作模式
        if (convertJson.contains("WorkMode")) {
            tag("推送数据", "WorkMode=" + eventRobotBean?.items?.workMode?.value)
            eventRobotBean?.items?.workMode?.value?.let {

                val CurrentWorkModel = it
                // The value stored under "OLDWORKMODEL" plus the iotId is 11 only while the pushed
                // mode is 11; every other mode stores 0. With no bound device, the key ends in
                // "null".
                if (eventRobotBean.items?.workMode?.value ==
                    11
                ) {
                    hideLoading()

                    Hawk.put(
                        "OLDWORKMODEL" + deviceBinded?.iotId,
                        CurrentWorkModel
                    )
                } else {
                    Hawk.put("OLDWORKMODEL" + deviceBinded?.iotId, 0)
                }
                
                setMRobotWorkMode(eventRobotBean.items?.workMode)

                // workMode and fastWorkStartSubMode run only when the pushed mode differs from the
                // stored one, so a repeated push does not re-trigger them.
                if (eventRobotBean.items?.workMode?.value != getMWorkMode()) {
                    workMode(eventRobotBean.items?.workMode?.value!!)
                    fastWorkStartSubMode(eventRobotBean.items?.workMode)

                    // This is read after workMode(...), so it reflects whatever that call stored.
                    if (getMWorkMode() == 2) {
                        LiveEventBus.get(
                            "STARTCLEAN",
                            Boolean::class.java
                        ).post(true)
                    }
                }

                if (eventRobotBean.items?.workMode?.value == 16) {
                    //关机
                    LiveEventBus.get("SHUTDOWN", String::class.java).post(deviceBinded?.iotId)
                }
                // The clean-time display is redrawn on every work-mode push, using the last
                // deepClean value received.
                cleaningTime(getDeepClean(), true)
            }
        }
        //清扫模式
        if (convertJson.contains("CleanMode")) {
            tag("推送数据", "CleanMode=" + eventRobotBean?.items?.cleanMode?.value)
            eventRobotBean?.items?.cleanMode?.value?.let {
                CLEAN_MODE = eventRobotBean.items?.cleanMode?.value

                // While IS_VACUUM_BEFORE_MOP_MODE is set, PRE_CLEAN_MODE and the stored clean mode
                // keep their old value. CLEAN_MODE still takes the new one, and the
                // sweep-after-drag check below reads it.
                if (!IS_VACUUM_BEFORE_MOP_MODE) {
                    PRE_CLEAN_MODE = CLEAN_MODE
                    setCleanModeOfWorkMode(CLEAN_MODE, deviceBinded?.iotId)
                }
                if (IS_CLEAN_MODE) {
                    // Clean mode 0 maps to page 2, 1 to page 1, 2 to page 0 and 3 to page 3. Any
                    // other value leaves the header unchanged.
                    when (CLEAN_MODE) {
                        0 -> {
                            refshPages(2)
                            getMDatabind().includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                        }
                        1 -> {
                            refshPages(1)
                            getMDatabind().includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                        }
                        2 -> {
                            refshPages(0)
                            getMDatabind().includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                        }
                        3 -> {
                            refshPages(3)
                            getMDatabind().includeHead.mCleanStyleTv.text =
                                getString(R.string.resource_sweep_after_drag_mode)
                        }
                    }
                }
            }
        }
        //工作状态
        if (convertJson.contains("workStationState")) {
            tag("推送数据", "WorkStationState=" + eventRobotBean?.items?.workStationState?.value)
            if (eventRobotBean?.items?.workStationState != null) {
                workStationType = eventRobotBean.items?.workStationState?.value
                when (workStationType) {
                    // These station states stop the breathing animation and mark the robot as
                    // charging. State 5 marks charging too, but starts the animation.
                    1, 2, 3, 4, 6 -> {
                        getLdMapUtils()?.setShowRobotBreath(false)
                        getMDatabind().includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
                        //设置充电状态
                        getLdMapUtils()?.setCharging(true)
                    }
                    5 -> {
                        getLdMapUtils()?.let {
                            it.startRobotBreath()
                            it.setShowRobotBreath(true)
                            it.setCharging(true)
                        }
                        getMDatabind().includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                    }
                    8 -> {
                        getMDatabind().includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                    }
                    0 ->{
                        // State 0 re-applies the current work mode so the header is redrawn from
                        // it.
                        workMode(
                           getMWorkMode()
                        )
                    }
                }

                // Work modes 13 and 19 set the backwash and recharge states opposite to each
                // other. Other modes leave both as they were.
                if (getMWorkMode() == 13) {
                    setBackwashMopState(false)
                    setRechargeState(true)
                } else if (getMWorkMode() == 19) {
                    setBackwashMopState(true)
                    setRechargeState(false)
                }
            }
        }
        // Runs on every event, whatever keys it carries. It uses the mode, station state and clean
        // mode as updated above.
        val sweepAfterDragState = checkSweepAfterDrag(mWorkMode, workStationType, CLEAN_MODE)
        tag("推送数据", "checkSweepAfterDrag is $sweepAfterDragState")
        when (sweepAfterDragState) {
            0 -> {
                getMDatabind().mSweepAfterDrag.isClickable = true
                if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                    // State 0 only switches to the highlighted icon for clean mode 3. Otherwise
                    // the icon and colour stay as they were, while the button stays clickable.
                    getMDatabind().mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_dt)
                    getMDatabind().mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_598CF9
                        )
                    )
                }
            }
            1 -> {
                getMDatabind().mSweepAfterDrag.isClickable = true
                if (CLEAN_MODE != 3) {
                    getMDatabind().mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_jt)
                    getMDatabind().mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF555555
                        )
                    )
                } else {
                    getMDatabind().mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_dt)
                    getMDatabind().mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_598CF9
                        )
                    )
                }
            }
            else -> {
                getMDatabind().mSweepAfterDrag.isClickable = false
                // When not available, the button is not clickable and shows the default icon
                // passed through IconUtils.changeBitmap.
                getMDatabind().mSweepAfterDrag.setImageBitmap(IconUtils.changeBitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.xsht_icon_jt
                    )
                ))
                getMDatabind().mSweepAfterDragTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF222222
                    )
                )
            }
        }
        //当前工作模式
        if (mWorkMode == 17) {
            changeDialogStop(false, true, 0)
        }
        //清扫时间
        if (convertJson.contains("CleanRunTime")) {
            tag("推送数据", "CleanRunTime=" + eventRobotBean?.items?.cleanRunTime?.value)
            eventRobotBean?.items?.cleanRunTime?.value?.let {
                setCleanTime(it)
                if (getCleanTime() != null) {
                    if ((getCleanTime()!! / 60).toString() != "null") {
                        // Seconds are shown as whole minutes by integer division. Example: 125
                        // becomes "2".
                        getMDatabind().includeHead.mTimeTv.text = (getCleanTime()!! / 60).toString()
                    }
                }
            }
        }
        //清扫面积
        if (convertJson.contains("CleanAreas")) {
            if (eventRobotBean != null) {
                eventRobotBean?.items?.cleanAreas?.value?.let {
                    setCleanArea(it)
                    getMDatabind().includeHead.mAreaTv.text = getCleanArea()?.toString()
                }
            }
        }
        //电池电量
        if (convertJson.contains("BatteryState")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.batteryState?.value?.let {
                    setBatteryState(it)
                    setRobotBatteryState(deviceBinded?.iotId, getBatteryState())
                    getMDatabind().includeHead.mPowerTv.text = getBatteryState()?.toString()
                }
            }
        }
        //水箱水量
        if (convertJson.contains("Water")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.water?.value?.let {
                    setWater(eventRobotBean.items?.water?.value ?: 0)
                    // The water level falls back to 0 when absent, though the let above already
                    // requires it to be present.
                    mopHumidity(getWater())
                }
            }
        }
        //风力
        if (convertJson.contains("WindPower")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.windPower?.value?.let {
                    setWindPower(eventRobotBean.items?.windPower?.value ?: 0)
                    suction(getWindPower(), true)
                }
            }
        }
        //深度清扫
        if (convertJson.contains("deepClean")) {
            eventRobotBean?.items?.deepClean?.let {
                deepClean = eventRobotBean.items?.deepClean?.value
                tag("推送数据", "DeepClean=" + deepClean)
                cleaningTime(deepClean, true)
            }
        }

        if (convertJson.contains("workStationMotorState")) {
            if (eventRobotBean?.items?.workStationMotorState != null) {
                // This return leaves the whole method, so a device that fails this check also
                // skips the WorkStationProperty, airDryingTime and MultiMapsInfo blocks carried by
                // the same event.
                if (!isSupportP102(
                        deviceBinded?.iotId, robotAllStatus
                    )
                ) return
                val waterAssemblyState =
                    eventRobotBean.items?.workStationMotorState?.value.getWaterAssemblyOnLineCode()
                // The online flag is recorded before the device check passes on to
                // workStationMotorState.
                isShangXiaShuiOn =
                    eventRobotBean.items?.workStationMotorState?.value.isWaterAssemblyOnLine()

                eventRobotBean.items?.workStationMotorState?.value?.let {
                    tag(
                        "推送数据",
                        "workStationMotorState=" + eventRobotBean.items?.workStationMotorState?.value
                    )
                    workStationMotorState(it)
                }
                //上下水组件在线状态变化时切换提示弹窗
                if (deviceBinded?.iotId.isStationWaterBoxStatusChanger(waterAssemblyState)) {
                    if (waterAssemblyState == 1) {
                        notOnlineDialog?.dismiss()
                        if (onlineDialog == null || !onlineDialog!!.isShowing()) {
                            onlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                {
                                })
                        }
                    } else {
                        onlineDialog?.dismiss()
                        if (notOnlineDialog == null || !notOnlineDialog!!.isShowing()) {
                            notOnlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                {
                                },
                                17,
                                false
                            )
                        }
                    }
                }
            }
        }
        if (convertJson.contains("WorkStationProperty")) {
            hideLoading()
            eventRobotBean?.items?.workStationProperty?.let {
                setWorkStationProperty(it)
                tag("推送数据", "WorkStationProperty=${getWorkStationProperty()}")
                fenngUiEvent(it.value)
            }
        }

        //烘干时间
        if (convertJson.contains("airDryingTime")) {
            hideLoading()
            eventRobotBean?.items?.airDryingTime?.let {
                setAirDryingTime(eventRobotBean.items?.airDryingTime)
                showAirDryingTime(it.value)
            }
        }

        //多地图信息
        if (convertJson.contains("MultiMapsInfo")) {
            // The list is cleared even when the push carries no value, which leaves it empty.
            mMultiMapInfoBeans.clear()
            eventRobotBean?.items?.multiMapsInfo?.value?.let { list ->
                list.forEach {
                    val mutiMaps = BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                    mutiMaps?.let {
                        mMultiMapInfoBeans.addAll(it.maps)
                    }
                }
            }
            tag("推送数据", "MultiMapsInfo=$mMultiMapInfoBeans")


            // isOldMap is only ever set to true here. Once any listed mapId matches the current
            // map, it stays true for later pushes.
            mMultiMapInfoBeans.forEach {
                val mapId = it.mapId
                val mapId1 = getRobotMap()?.data?.mapId
                if (mapId1 == mapId) {
                    setOldMap(true)
                }
            }
            // The badge is hidden and the new-map flag is stored as false when the map is under 50
            // or is already listed. Otherwise the badge is shown and the flag is stored as true.
            if ((robotMap?.data?.base64_len ?: 0) < 50 || isOldMap) {
                getMDatabind().mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
                getMDatabind().mNewHaveMap.visibility = View.GONE
                setNewMap(deviceBinded?.iotId, false)
            } else {
                getMDatabind().mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                getMDatabind().mNewHaveMap.visibility = View.VISIBLE
                setNewMap(deviceBinded?.iotId, true)
            }

        }


    }


}
