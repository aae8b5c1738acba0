package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.AirDryingTime
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.MultiMapInfoBeanMaps
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.getFastMapOfWorkMode
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.is126FastMap
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_base.util.setRobotSettingData
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>(){
    @JvmField
    var robotAllStatus: RobotAllStatus? = null
    private var isOldMap = false
    private var robotMap: RobotMap? = null
    private var ldMapUtils: LDMapUtils? = null

    private var mThingInfo: ThingInfo? = null

    private var isShangXiaShuiOn = false


    /**
     * These are kept so a new water-station dialog can close or reuse the one already open.
     */
    private var onlineDialog: AlertDialog? = null
    private var notOnlineDialog: AlertDialog? = null

    @JvmField
    var deviceBinded: DeviceBinded? = null
    private val mAreas = ArrayList<SweepArea>()
    private val mAutoAreas: ArrayList<SweepArea> = ArrayList()
    /**
     * These get each report's areas appended but are not cleared in refreshUI, unlike mAreas and
     * mAutoAreas.
     */
    private var mDialogAreas: ArrayList<SweepArea> = ArrayList()
    private var mDialogAutoAreas: ArrayList<SweepArea> = ArrayList()
    private val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = java.util.ArrayList()
    /**
     * A value of 1 turns on map individualization.
     */
    private var useAutoAreaValue: Int? = null

    private var workStationType: Int? = null
    private val roomCleanValue: java.util.ArrayList<java.util.ArrayList<RoomCleanValue>> = java.util.ArrayList()

    private var water = 0
    private var windPower = 0
    private var deepClean: Int? = null
    private var batteryState: Int? = null

    private var CLEAN_MODE: Int? = null
    private var IS_VACUUM_BEFORE_MOP_MODE = false
    private var PRE_CLEAN_MODE: Int? = null
    private var WorkStationProperty: WorkStationProperty? = null
    private var airDryingTime: AirDryingTime? = null
    private var StationWaterBoxStatus: String? = null// 上下水主机接入

    // Applies a full robot status report: caches it and updates map, areas, modes, stats and the water station dialogs.
    fun refreshUI(robotAllStatus: RobotAllStatus?, isFrist: Boolean) {
        // Any exception ends the rest of this update with no trace; fields already set by earlier
        // steps keep their new values.
        try {
            this.robotAllStatus = robotAllStatus
            if (robotAllStatus?.data != null) {
                // Settings are stored only when the report carries data.
                setRobotSettingData(deviceBinded?.iotId, robotAllStatus)
            }
            // This is posted on every call, even when robotAllStatus is null.
            LiveEventBus.get("REFRESH_BOTTOM", Boolean::class.java).post(true)
            if (robotAllStatus != null) {

                if (robotAllStatus.data?.devMapSend != null) {
                    // A devMapSend whose value is null makes !! throw here, so the rest of this
                    // report is skipped.
                    if (robotAllStatus.data?.devMapSend?.value?.size!! > 0) {
                        // Only the first map string is used. Gson builds a new object on each
                        // fromJson call, so setRobotMap and setRobotMap1 each get their own
                        // instance.
                        setRobotMap(BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        ))
                        setRobotMap1(BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        ))
                    }
                }
                if (robotAllStatus.data?.areaInfoArray != null) {
                    getMAutoAreas()?.clear()
                    mAreas.clear()
                    roomCleanValue.clear()
                    robotAllStatus.data?.let {
                        it.areaInfoArray?.value?.forEach {
                            val map: EditMap? = Gson().fromJson(
                                it,
                                EditMap::class.java
                            )
                            if (map?.value != null) {
                                mAreas.addAll(map.value ?: arrayListOf())
                                getMDialogAreas()?.addAll(map.value ?: arrayListOf())
                            }
                            if (map?.autoAreaValue != null) {
                                getMAutoAreas()?.addAll(map.autoAreaValue ?: arrayListOf())
                                getMDialogAutoAreas()?.addAll(map.autoAreaValue ?: arrayListOf())
                            }
                            if (map?.roomCleanValue != null) {

                                map.roomCleanValue?.let { value ->
                                    roomCleanValue.addAll(value)
                                }
                            }

                            // This runs once per areaInfoArray entry, each time with the rooms
                            // gathered so far. An empty array never calls it.
                            referCleaningSequence(roomCleanValue)
                        }
                    }

                }
                if (robotAllStatus.data?.workStationState != null) {
                    workStationType = robotAllStatus.data?.workStationState?.value
                }
                if (robotAllStatus.data?.workMode != null) {
                    // The fast map is shown only for workMode 2 on a 126 fast-map device whose
                    // firmware is below 1.2.6_4342. The stored fast map's time must also equal
                    // this report's time.
                    if (robotAllStatus.data?.workMode?.value== 2 && !isFirmwareSupport(getMThingInfo()?.firmwareVersion,"1.2.6_4342") && is126FastMap(deviceBinded?.iotId) == true){//如果是126设备，判断快速作业
                        getFastMapOfWorkMode(deviceBinded?.iotId)?.let {
                            if (robotAllStatus.data?.workMode?.time == it.time) {
                                showFastMap()
                            }
                        }
                    }
                    setMRobotWorkMode(robotAllStatus.data?.workMode)
                    robotAllStatus.data?.workMode?.value?.let { workMode(it) }
                    // Unlike the let above, a workMode whose value is null throws here and ends
                    // the refresh.
                    setMWorkMode(robotAllStatus.data?.workMode?.value!!)

                }
                // runOnUiThread runs this at once on the main thread and queues it otherwise. It
                // may therefore run after the view changes below.
                runOnUiThread {
                    refreshStatusOnUi(this, robotAllStatus)
                }
                if (robotAllStatus.data?.multiMapsInfo != null) {
                    mMultiMapInfoBeans.clear()
                    robotAllStatus.data?.multiMapsInfo?.value?.forEach {
                        val maps = BaseJsonParseUtils.mGson.fromJson(
                            it,
                            MultiMapInfoBeanMaps::class.java
                        )
                        if (maps != null) {
                            mMultiMapInfoBeans.addAll(maps.maps)
                        }
                    }
                }
                // This loop only ever sets the old-map flag to true. With no multiMapsInfo, the
                // list from the last report is matched against the current map.
                for (mMultiMapInfoBean in mMultiMapInfoBeans) {
                    val newMapId = mMultiMapInfoBean.mapId
                    if (getRobotMap()?.data != null && newMapId == getRobotMap()?.data?.mapId) {
                        setOldMap(true)
                    }
                }
                // A map counts as new only if it matches no saved map and its base64_len is at
                // least 50. A missing length counts as 0, which hides the badge.
                if (!isOldMap() && (getRobotMap()?.data?.base64_len
                        ?: 0) >= 50
                ) {
                    mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                    mDatabind.mNewHaveMap.visibility = View.VISIBLE
                    setNewMap(deviceBinded?.iotId, true)
                } else {
                    mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
                    mDatabind.mNewHaveMap.visibility = View.GONE
                }
                if (robotAllStatus.data?.useAutoAreaValue != null) {
                    useAutoAreaValue =
                        robotAllStatus.data?.useAutoAreaValue?.value
                    getLdMapUtils()?.isShowIndividualization = true
                    // The setting is shown whenever the field is present, and turned on only when
                    // its value is 1.
                    getLdMapUtils()?.isIndividualization =
                        useAutoAreaValue == 1
                }
                if (robotAllStatus.data?.subMode != null) {
                    setMSubMode(robotAllStatus.data?.subMode)
                    // Sub-modes 1 and 5 map to tab 1, 2 to tab 3, and 6 to tab 2. Any other value
                    // selects type 1 without switching tabs.
                    when (robotAllStatus.data?.subMode?.value) {
                        1,5 -> {
                            setSelectType(1)
                            clickTabRoomeWorkingType(1)
                        }

                        2 -> {
                            setSelectType(3)
                            clickTabRoomeWorkingType(3)
                        }

                        6 -> {
                            setSelectType(2)
                            clickTabRoomeWorkingType(2)
                            // A present but empty area list defers the room pull by 5000 ms
                            // through the event bus. A null area list pulls at once.
                            if (getRobotMap()?.data?.area!=null && getRobotMap()?.data?.area?.isEmpty() == true) {
                                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).postDelay(true,5000)
                            }else{
                                pullroomCleanValue(getMSubMode())
                            }

                        }
                        else ->{
                            setSelectType(1)

                        }
                    }
                    fastStartSubMode()
                }
                // Absent water, windPower or deepClean fields reset these to 0 on every report.
                setWater(robotAllStatus.data?.water?.value?:0)
                mopHumidity(
                    getWater(), true
                )
                setWindPower(robotAllStatus.data?.windPower?.value?:0)
                suction(
                    getWindPower(), true
                )
                setDeepClean(robotAllStatus.data?.deepClean?.value?:0)
                cleaningTime(
                    getDeepClean(), true
                )
                if (robotAllStatus.data?.batteryState != null) {
                    setBatteryState(robotAllStatus.data?.batteryState?.value)
                    setRobotBatteryState(
                        deviceBinded?.iotId,
                        getBatteryState()
                    )
                    mDatabind.includeHead.mPowerTv.text =
                       "" + getBatteryState()
                }
                if (robotAllStatus.data?.cleanRunTime != null) {
                    setCleanTime(
                        robotAllStatus.data?.cleanRunTime?.value?.let { it / 60 }
                    )
                    mDatabind.includeHead.mTimeTv.text =
                        "" + getCleanTime()
                }
                if (robotAllStatus.data?.cleanAreas != null) {
                    setCleanArea(robotAllStatus.data?.cleanAreas?.value)
                    mDatabind.includeHead.mAreaTv.text =
                        "" + getCleanArea()
                }

                if (robotAllStatus.data?.timeTactics != null) {
                    showTimeTactivesDialog(
                        robotAllStatus.data?.timeTactics
                    )
                }
                if (robotAllStatus.data?.workStationProperty != null) {
                    setWorkStationProperty(robotAllStatus.data?.workStationProperty)
                    setAirDryingTime(robotAllStatus.data?.airDryingTime)
                    fenngUiEvent(getWorkStationProperty()?.value)
                }
                if (robotAllStatus.data?.cleanMode != null) {
                    CLEAN_MODE = robotAllStatus.data?.cleanMode?.value
                    // While vacuum-before-mop is on, PRE_CLEAN_MODE keeps its earlier value and is
                    // not saved for the device.
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        this.PRE_CLEAN_MODE = this.CLEAN_MODE
                        setCleanModeOfWorkMode(
                            this.PRE_CLEAN_MODE,
                            deviceBinded?.iotId
                        )
                    }
                }
                // CLEAN_MODE carries over from earlier reports when this one lacks it. Values
                // outside 0 to 3 leave the page and label unchanged. Page numbers run in reverse
                // order to the mode for 0 to 2.
                when (CLEAN_MODE) {
                    0 -> {
                        refshPages(2)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                    }
                    1 -> {
                        refshPages(1)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                    }
                    2 -> {
                        refshPages(0)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                    }

                    3 -> {
                        refshPages(3)
                        mDatabind.includeHead.mCleanStyleTv.text = getString(R.string.resource_sweep_after_drag_mode)
                    }
                }
                refreshBottomUI()
                if (robotAllStatus.data?.stationWaterBoxStatus != null) {
                    // A null value leaves the earlier StationWaterBoxStatus in place.
                    robotAllStatus.data?.stationWaterBoxStatus?.value?.let {
                        StationWaterBoxStatus = robotAllStatus.data?.stationWaterBoxStatus?.value
                    }
                }
                if (robotAllStatus.data?.workStationMotorState != null) {
                    // The dialogs react only when this code differs from the last one seen for the
                    // device, and only on P102-capable devices.
                    val OnLine = getWaterAssemblyOnLineCode(robotAllStatus.data?.workStationMotorState?.value)//0 离线 1在线
                    isShangXiaShuiOn = isWaterAssemblyOnLine(robotAllStatus.data?.workStationMotorState?.value)
                    workStationMotorState(
                        robotAllStatus.data?.workStationMotorState?.value
                    )
                    if (isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                        if (isStationWaterBoxStatusChanger(
                                deviceBinded?.iotId, OnLine
                            )
                        ) {
                            if (OnLine == 1) {
                                // Closing the opposite dialog first and reusing one that is
                                // showing keeps at most one water-station dialog per state on
                                // screen.
                                notOnlineDialog?.dismiss()
                                if (onlineDialog == null || onlineDialog?.isShowing == false) {
                                    onlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, {})
                                }
                            } else {
                                onlineDialog?.dismiss()
                                if (notOnlineDialog == null || notOnlineDialog?.isShowing == false) {
                                    notOnlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, {}, android.view.Gravity.CENTER)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
