/*
 * Shows the robot's map with its automatically split rooms, lets the user pick per-room cleaning
 * passes, mop humidity and suction, and writes them back to the device as the AreaInfoArray
 * property. initData fetches all properties once, and refreshUI parses them into robotMap, mAreas,
 * mAutoAreas, mAutoArea1 and roomCleanValue before handing the map and paths to ldMapUtils. Live
 * ROBOT_EVENT messages go through eventRefreshUI, which updates the same shared fields. Tapping a
 * room opens a bottom dialog whose buttons edit that room's entry in ldMapUtils.statisticBeans.
 * save and reset serialize those entries through setArea or setInitArea and send them to the
 * device.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.ams.common.util.StringUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.bean.StatisticBean
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewListener
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isPersonal
import com.ixsavo.module_base.util.setPersonalFirst
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityPersonaliseBinding
import com.ixsavo.module_robot.maputils.setMapType
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.disposables.Disposable
import java.util.Timer

/**
 * 个性化设置
 */
class PersonaliseActivity :
    BaseActivity<PersonaliseViewModel, ActivityPersonaliseBinding>() {

    /**
     * Last map parsed from element 0 of DevMapSend; its data is drawn and its mapId goes into
     * every saved payload, or -1 when it is null.
     */
    var robotMap: RobotMap? = null
    /**
     * Latest work mode; cleaningTime reads its value to choose the inactive icon state.
     */
    var mWorkMode: WorkMode? = null
    /**
     * Holds the single JSON string built by each save or reset; it is cleared first and then sent
     * as the AreaInfoArray value.
     */
    val stringList: ArrayList<String> = arrayListOf()
    var ldMapUtils: LDMapUtils? = null
    /**
     * When true, save sends the cleared payload instead of the edited one; onSetMapComplete resets
     * it and hides the loading view.
     */
    var isSelectSave = false

    /**
     * Becomes true once any auto area is tapped; from then on the back button asks whether to save
     * before leaving.
     */
    var select = false

    /**
     * Views of the room dialog, reassigned each time dialog() inflates it; until the first dialog
     * they are null, so the styling calls in cleaningTime, suction and mopHumidity do nothing.
     */
    var mSuction_1: AppCompatImageView? = null
    var mSuction_3: AppCompatImageView? = null
    var mSuction_4: AppCompatImageView? = null
    var mCleaningTimesTv: TextView? = null
    var mCleaningTimes2Tv: AppCompatTextView? = null
    var mMopHumidityTv: AppCompatTextView? = null
    var mMopHumidity2Tv: AppCompatTextView? = null
    var mMopHumidity3Tv: AppCompatTextView? = null
    var mSuctionTv: AppCompatTextView? = null
    var mSuction3Tv: AppCompatTextView? = null
    var mSuction4Tv: AppCompatTextView? = null
    private var mCleaningTimes_1: AppCompatImageView? = null
    private var mCleaningTimes_2: AppCompatImageView? = null
    private var mMopHumidity_1: AppCompatImageView? = null
    private var mMopHumidity_2: AppCompatImageView? = null
    private var mMopHumidity_3: AppCompatImageView? = null
    var robotAllStatus: RobotAllStatus? = null
    /**
     * User-drawn sweep areas, gathered from the "value" list of every EditMap and given to
     * ldMapUtils in onSetMapComplete.
     */
    var mAreas: ArrayList<SweepArea> = ArrayList()
    /**
     * Auto-layer rooms passed to setAutoAreaInfo whenever the map finishes loading.
     */
    val mAutoAreas: ArrayList<SweepArea> = ArrayList()
    /**
     * Second copy of the auto areas, filled only by refreshUI and read only to decide whether any
     * room already has personal settings.
     */
    val mAutoArea1: ArrayList<SweepArea> = ArrayList()
    /**
     * Value of workStationState; cleaningTime treats 1, 2, 3, 4, 6 and 8 the same as the listed
     * work modes when it picks the icon state.
     */
    var WorkstationType: Int? = 0

    /**
     * Exposed as a plain Java field; its iotId selects the device for every IPCManager call here.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private val requestVirtualWallViewModel: RequestVirtualWallViewModel by viewModels()

    /**
     * Applies the status-bar styling to the action bar, binds the view model and click proxy, then
     * builds the map view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        initMap()
    }

    /**
     * Subscribes to ROBOT_EVENT for the lifetime of this activity; null payloads are ignored.
     */
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                if (it != null) {
                    eventRefreshUI(it)
                }
            }
    }

    private var initMaptimer: Disposable? = null
    /**
     * Enables the second right icon of the action bar; it is set by a room tap or by refreshUI
     * finding stored settings, and the icon is swapped between more_back and more_back_gray to
     * match.
     */
    private var isSetGexinghua = false //设置了个性化参数
    private fun initMap() {
        // Global map colors are set before LDMapUtils is constructed.
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils = LDMapUtils(get_mActivity())

        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(2)
        ldMapUtils?.setRobotBitmap(BitmapFactory.decodeResource(resources,R.mipmap.robot_icon))
        ldMapUtils?.setActiveAreaType(HideActiveArea.ALL)

        //个性化显示
        ldMapUtils?.setIndividualization(true)
        ldMapUtils?.setShowIndividualization(true)

        ldMapUtils?.setShowRobotIcon(true)

        ldMapUtils?.setShowAllPath(false)
        // The surface view is attached only if LDMapUtils created one, so a null view does not
        // reach addView.
        if (ldMapUtils?.mAutoSweepMapSurfaceView != null){
            mDatabind.mMap.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        }
        setMapType(ldMapUtils,resources)
        // The anonymous wrapper overrides only the callbacks used here and is cast to the listener
        // type that setOnSurfaceCreatedListener expects.
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap(){
            override fun clickSweepArea(sweepArea: SweepArea?, isDel: Boolean) {
                super.clickSweepArea(sweepArea, isDel)
            }

            // pointInfoF is the key of the tapped room in statisticBeans. Any tap marks the page
            // as edited and enables the clear icon, but the settings dialog opens only when
            // isClick is true.
            override fun autoClickSweepArea(pointInfoF: Int, isClick: Boolean) {
                super.autoClickSweepArea(pointInfoF, isClick)
                this@PersonaliseActivity.select = true
                isSetGexinghua = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
                if (isClick){
                    dialog(ldMapUtils?.statisticBeans?.get(pointInfoF), pointInfoF)
                }
            }

            // Runs after the map is drawn and re-applies the current area lists, so rooms and auto
            // areas appear on top of the new map data.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.sweepArrayList = mAreas
                ldMapUtils?.setAutoAreaInfo(mAutoAreas,true)

                if (isSelectSave){
                    isSelectSave = false
                    hideLoading()

                }
            }
        } as OnSweepMapSurfaceViewListener)

        // The guide dialog opens automatically only while isPersonal() is true; showDialog calls
        // setPersonalFirst(false) before showing it.
        if (isPersonal()) {
            showDialog()
        }
    }

    /**
     * Shows the personalisation guide sheet with type 2; it is also opened from the title icon.
     */
    private fun showDialog() {
        setPersonalFirst(false)
        val supportFragmentManager = supportFragmentManager
        BottomMapNormalDialog.init(supportFragmentManager)
            .setType(2)
            .show()
    }

    /**
     * Loads every robot property once. The raw data is parsed into Data and wrapped as a status
     * with code 200. refreshUI changes views, so it is posted with runOnUiThread; a null response
     * only hides the loading view.
     */
    override fun initData() {
        showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { _, response ->
                hideLoading()
                response?.let {
                    val data = Gson().fromJson(it.data.toString(), Data::class.java)
                    val status = RobotAllStatus(200, data)
                    runOnUiThread { refreshUI(status) }
                }
            })

        mDatabind.mActionBar?.setRightVisibility(false)
        mDatabind.mActionBar.setRightIvVisibility(true)
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)
        // Second right icon: it only acts while isSetGexinghua is true. It then asks for
        // confirmation, and the positive action is handled by PersonaliseInitDataConfirm, which
        // gets this activity.
        mDatabind.mActionBar?.setRigthSecondClick {
            if (isSetGexinghua) {
                OneTextDialog.Builder(get_mActivity()).no(getString(R.string.Cancle))
                    .yes(getString(R.string.Empty))
                    .message(getString(R.string.After_clearing_the_settings))
                    .setNegativeButton { it.dismiss() }
                    .setPositiveButton(PersonaliseInitDataConfirm(this))
                    .build()
                    ?.show()
            }
        }

        mDatabind.mActionBar?.setRightClick {
            save()
        }
        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }
        // Back arrow: if a room was tapped, the user chooses between leaving without saving and
        // calling save; otherwise the activity just finishes.
        mDatabind.mActionBar?.setLeftClick {
            if (select) {
                OneTextDialog.Builder(get_mActivity())
                    .no(getString(R.string.Do_not_save))
                    .yes(getString(R.string.Save))
                    .message(getString(R.string.Personalization_is_save))
                    .setNegativeButton { finish() }
                    .setPositiveButton { _, which ->
                        save()
                    }.build()?.show()
            } else {
                finish()
            }

        }

    }

    /**
     * First element of the history and current path properties as strings; a missing or empty
     * property keeps the previous value.
     */
    var hisPath: String = ""
    var curPath: String = ""
    /**
     * Room clean values copied from every EditMap; both setArea and setInitArea send them back
     * unchanged.
     */
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()
    /**
     * Rebuilds all state from a full property snapshot. The four lists are cleared first so
     * repeated calls do not stack entries. Any exception is logged and the steps after it are
     * skipped for that call.
     */
    private fun refreshUI(it: RobotAllStatus) {
        try {
            mAreas.clear()
            mAutoAreas.clear()
            mAutoArea1.clear()
            roomCleanValue.clear()
            if (it.data?.devMapSend != null) {
                // Only the first DevMapSend entry is parsed as the map.
                if (it.data?.devMapSend?.value!!.size > 0) {
                    val s = it.data?.devMapSend?.value?.get(0)
                    robotMap = BaseJsonParseUtils.mGson.fromJson(s, RobotMap::class.java)
                }
            }
            it.let {
                val areaInfoArray = it.data?.areaInfoArray
                // Each string is one EditMap JSON; the lists of all entries are appended together,
                // so several entries merge into one set of areas.
                areaInfoArray?.value?.forEach { s ->
                    val map = Gson().fromJson(s, EditMap::class.java)
                    mAreas.addAll(map?.value ?: emptyList())
                    mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())
                    mAutoArea1.addAll(map?.autoAreaValue ?: emptyList())
                    if (map?.roomCleanValue != null) roomCleanValue.addAll(map.roomCleanValue!!)
                }
            }
            val it1 = it.data?.hisPath?.value
            if (it1 != null && it1.size > 0) {
                hisPath = it1[0].toString()
            }
            val it2 = it.data?.curPath?.value
            if (it2 != null && it2.size > 0) {
                curPath = it2[0].toString()
            }

            //地图区域
            ldMapUtils?.setSweepMap(robotMap?.data)
            ldMapUtils?.setSweepPathData(hisPath, curPath)
            if (it.data?.workStationState != null) {
                WorkstationType = it.data?.workStationState?.value
            }
            if (it.data?.workMode != null) {
                mWorkMode = it.data?.workMode
            }
            // Charging is reset first, so only modes 3 and 14 turn it back on; mode 11 uses the
            // error breath color and every other mode uses the normal one.
            if (it.data?.workMode != null) {
                //机器人工作状态
                ldMapUtils?.setCharging(false)
                when (it.data?.workMode?.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }

                    11 -> startRobotBreath(true)
                    else -> {
                        startRobotBreath(false)
                    }
                }
            }
            // Example: one auto area with fanLevel 2 makes this true. Areas left with fanLevel -1,
            // waterPump -1 and active "normal", as reset writes them, make it false and grey out
            // the clear icon.
            val any = mAutoArea1.any {
                (it.fanLevel == 1 || it.fanLevel == 2 || it.fanLevel == 3)
                        || (it.waterPump == 1 || it.waterPump == 2 || it.waterPump == 3)
                        || (it.active == "depth")

            }
            if (any) {
                isSetGexinghua = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
            } else {
                isSetGexinghua = false
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)
            }

        } catch (e: Exception) {
            Log.e("PersonaliseActivity", "refreshUI", e)
        }
    }

    /**
     * Starts the robot icon's breathing effect; isError picks between two translucent colors.
     */
    private fun startRobotBreath(isError: Boolean) {
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setShowRobotBreath(true)
        ldMapUtils?.setRobotBreathColor(if (isError) "#4DFF4849" else "#4D00D06D")
    }

    /**
     * Builds the bottom-sheet room dialog. Views are looked up again on each call and wired so
     * that every button calls the same setter with fixed values. Cancelling the dialog clears the
     * room selection on the map.
     */
    private fun dialog(beans: StatisticBean?, selectPoint: Int) {
        get_mActivity()?.run {
            ShowAlertDialog(this, R.layout.dialog_new_personalise, {
                it.setOnCancelListener {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
                mCleaningTimes_1 = it.findViewById(R.id.mCleaningTimes_1)
                mCleaningTimesTv = it.findViewById(R.id.mCleaningTimesTv)
                mCleaningTimes2Tv = it.findViewById(R.id.mCleaningTimes2Tv)
                mMopHumidityTv = it.findViewById(R.id.mMopHumidity1Tv)
                mMopHumidity2Tv = it.findViewById(R.id.mMopHumidity2Tv)
                mMopHumidity3Tv = it.findViewById(R.id.mMopHumidity3Tv)
                mSuctionTv = it.findViewById(R.id.mSuction1Tv)
                mSuction3Tv = it.findViewById(R.id.mSuction3Tv)
                mSuction4Tv = it.findViewById(R.id.mSuction4Tv)

                mCleaningTimes_1?.click { cleaningTime("normal", selectPoint) }     //1次清扫
                mCleaningTimes_2 = it.findViewById(R.id.mCleaningTimes_2)
                mCleaningTimes_2?.click { cleaningTime("depth", selectPoint) }   //2次清扫
                mMopHumidity_1 = it.findViewById(R.id.mMopHumidity_1)
                mMopHumidity_1?.click { mopHumidity(1, selectPoint) }    //拖地
                mMopHumidity_2 = it.findViewById(R.id.mMopHumidity_2)
                mMopHumidity_2?.click { mopHumidity(2, selectPoint) }    //拖地
                mMopHumidity_3 = it.findViewById(R.id.mMopHumidity_3)
                mMopHumidity_3?.click { mopHumidity(3, selectPoint) }    //拖地
                mSuction_1 = it.findViewById(R.id.mSuction_1)
                mSuction_1?.click { suction(1, selectPoint) }
                mSuction_3 = it.findViewById(R.id.mSuction_3)
                mSuction_3?.click { suction(2, selectPoint) }
                mSuction_4 = it.findViewById(R.id.mSuction_4)
                mSuction_4?.click { suction(3, selectPoint) }

                // Syncs the dialog with the room's stored values. With a null bean, cleaningTime
                // matches no branch, while mopHumidity and suction highlight their first option
                // but return before writing anything.
                cleaningTime(beans?.active, selectPoint)
                mopHumidity(beans?.waterPump, selectPoint)
                suction(beans?.fanLevel, selectPoint)
            }, Gravity.BOTTOM, true)
        }
    }

    /**
     * 清扫次数：normal 清扫1次，depth 清扫2次
     */
    fun cleaningTime(active: String?, selectPoint: Int) {
        // Only "normal" and "depth" are handled; any other string changes nothing. The busy work
        // modes and station states show the option in its inactive style but still store the
        // choice. Example: work mode 2 with "depth" shows icon dt_icon_bj6 and grey text, yet the
        // bean's active becomes "depth".
        when (active) {
            "normal" -> {
                if (mWorkMode?.value == 2 || mWorkMode?.value == 10 || mWorkMode?.value == 11 || mWorkMode?.value == 13 || mWorkMode?.value == 19 || mWorkMode?.value == 17) {
                    cleaningOneTimeState(false)
                } else if (WorkstationType == 1 || WorkstationType == 2 || WorkstationType == 3 || WorkstationType == 4 || WorkstationType == 6 || WorkstationType == 8)
                    cleaningOneTimeState(false)
                else cleaningOneTimeState(true)

                ldMapUtils?.statisticBeans?.get(selectPoint)?.setActive("normal")
            }
            "depth" -> {
                if (mWorkMode?.value == 2 || mWorkMode?.value == 10 || mWorkMode?.value == 11 || mWorkMode?.value == 13 || mWorkMode?.value == 19 || mWorkMode?.value == 17) {
                    cleaningTwoTimeState(false)
                } else if (WorkstationType == 1 || WorkstationType == 2 || WorkstationType == 3 || WorkstationType == 4 || WorkstationType == 6 || WorkstationType == 8)
                    cleaningTwoTimeState(false)
                else cleaningTwoTimeState(true)
                ldMapUtils?.statisticBeans?.get(selectPoint)?.setActive("depth")

            }
        }
    }

    /**
     * Option two is always painted unselected here, so only one pass option looks chosen.
     */
    private fun cleaningOneTimeState(isSelect: Boolean) {
        mCleaningTimes_1?.setImageResource(if (isSelect) R.mipmap.dt_icon_bj2 else R.mipmap.dt_icon_bj3)
        mCleaningTimes_2?.setImageResource(R.mipmap.dt_icon_bj4)
        mCleaningTimesTv?.setTextColor(
            if (isSelect) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )
        mCleaningTimes2Tv?.setTextColor(ContextCompat.getColor(this,R.color.color_FF555555))
    }

    /**
     * Mirror of cleaningOneTimeState, with option one forced to its unselected icon.
     */
    private fun cleaningTwoTimeState(isSelect: Boolean) {
        mCleaningTimes_1?.setImageResource(R.mipmap.dt_icon_bj1)
        mCleaningTimes_2?.setImageResource(if (isSelect) R.mipmap.dt_icon_bj5 else R.mipmap.dt_icon_bj6)
        mCleaningTimesTv?.setTextColor(ContextCompat.getColor(this,R.color.color_FF555555))
        mCleaningTimes2Tv?.setTextColor(
            if (isSelect) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )
    }

    /**
     * 吸力档位
     */
    fun suction(fanLevel: Int?, selectPoint: Int) {
        // Values other than 2 and 3 highlight the first level. Example: fanLevel -1 after a reset
        // highlights level 1 and stores 1, while null only repaints and returns before the write.
        mSuction_1?.isSelected = fanLevel != 2 && fanLevel != 3
        mSuction_3?.isSelected = fanLevel == 2
        mSuction_4?.isSelected = fanLevel == 3
        mSuctionTv?.setTextColor(
            if (fanLevel == 2 || fanLevel == 3) ContextCompat.getColor(this,R.color.color_FF555555) else ContextCompat.getColor(
                this,R.color.color_598CF9)
        )
        mSuction3Tv?.setTextColor(
            if (fanLevel == 2) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )
        mSuction4Tv?.setTextColor(
            if (fanLevel == 3) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )

        if (fanLevel == null) return
        when (fanLevel) {
            2, 3 -> ldMapUtils?.statisticBeans?.get(selectPoint)?.setFanLevel(fanLevel)
            else -> ldMapUtils?.statisticBeans?.get(selectPoint)?.setFanLevel(1)
        }
    }

    /**
     * 拖地湿度
     */
    fun mopHumidity(waterPump: Int?, selectPoint: Int) {
        // Value 4 shares the third option with 3 and is stored as given. Example: 0 highlights
        // option one and stores 1, 4 highlights option three and stores 4, and null only repaints.
        mMopHumidity_1?.isSelected = !(waterPump == 2 || waterPump == 3 || waterPump == 4)
        mMopHumidity_2?.isSelected = waterPump == 2
        mMopHumidity_3?.isSelected = waterPump == 3 || waterPump == 4
        mMopHumidityTv?.setTextColor(
            if (waterPump == 2 || waterPump == 3 || waterPump == 4) ContextCompat.getColor(
                this,R.color.color_FF555555) else ContextCompat.getColor(this,R.color.color_598CF9)
        )
        mMopHumidity2Tv?.setTextColor(
            if (waterPump == 2) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )
        mMopHumidity3Tv?.setTextColor(
            if (waterPump == 3 || waterPump == 4) ContextCompat.getColor(this,R.color.color_598CF9) else ContextCompat.getColor(
                this,R.color.color_FF555555)
        )

        if (waterPump == null) return
        when (waterPump) {
            2 -> ldMapUtils?.statisticBeans?.get(selectPoint)?.setWaterPump(2)
            3, 4 -> ldMapUtils?.statisticBeans?.get(selectPoint)?.setWaterPump(waterPump)
            else -> ldMapUtils?.statisticBeans?.get(selectPoint)?.setWaterPump(1)
        }
    }


    /**
     * Created on first use by save and then reused; onDestroy cancels it, which drops any task
     * still scheduled.
     */
    private var saveTimer: Timer? = null

    /**
     * 保存个性化设置
     */
    fun save() {
        if (stringList.isNotEmpty()) stringList.clear()

        if (isSelectSave){
            // Each room entry is set to the neutral values -1, "normal" and -1 before the payload
            // is built.
            ldMapUtils?.statisticBeans?.forEach { (t, u) ->
                val bean = ldMapUtils?.statisticBeans?.get(t)
                bean?.setWaterPump(-1)
                bean?.setActive("normal")
                bean?.setFanLevel(-1)
            }
            val setInitArea = setInitArea(
                robotMap?.data?.mapId ?: -1,
                ldMapUtils?.sweepArrayList,
                ldMapUtils?.statisticBeans
            )
            stringList.add(setInitArea)
        }else{
            val setAreas = setArea(
                robotMap?.data?.mapId ?: -1,
                ldMapUtils?.sweepArrayList,
                ldMapUtils?.statisticBeans
            )
            stringList.add(setAreas)


        }
        showBlackLoading(ELContext.getContext().getString(R.string.resource_479e3023d7010f38c36a7004cfae0c14))
        val map: MutableMap<String, Any> = HashMap()
        map["AreaInfoArray"] = stringList
        tag("基本指令","个性化 保存地图数据"+Gson().toJson(stringList))
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { _, response ->
                if (!isDestroyed) (saveTimer ?: Timer().also { saveTimer = it })
                    .schedule(PersonaliseSaveTimerTask(this, response), 2000)
            })
    }

    /**
     * 重置个性化设置
     */
    fun reset() {
        if (stringList.isNotEmpty()) stringList.clear()

        ldMapUtils?.statisticBeans?.forEach { (t, u) ->
            val bean = ldMapUtils?.statisticBeans?.get(t)
            bean?.setWaterPump(-1)
            bean?.setActive("normal")
            bean?.setFanLevel(-1)
        }
        val setInitArea = setInitArea(
            robotMap?.data?.mapId ?: -1,
            ldMapUtils?.sweepArrayList,
            ldMapUtils?.statisticBeans
        )
        stringList.add(setInitArea)
        val map: MutableMap<String, Any> = HashMap()
        map["AreaInfoArray"] = stringList
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { _, response ->
                hideLoading()
                if (response?.code != 200) toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))

            })
    }

    /**
     * Builds the JSON object {mapId, value, autoAreaValue, roomCleanValue}. User areas are copied
     * with fallbacks: active "normal", mode "default", empty name and tag. Each auto-area entry
     * carries the room's current choices, with fanLevel falling back to 1.
     */
    private fun setArea(
        mapId: Int,
        sweepAreaArrayList: java.util.ArrayList<SweepArea>?,
        statisticBeans: java.util.HashMap<Int, StatisticBean>?
    ): String {
        val map: MutableMap<String, Any> = HashMap()
        map["mapId"] = mapId //地图ID

        val arrayList = ArrayList<MutableMap<String, Any?>>()

        // 分割区域
        sweepAreaArrayList?.forEach {
            val map1 = mutableMapOf<String, Any?>()
            map1["id"] = it.id
            map1["name"] = it.name ?: ""
            map1["vertexs"] = it.vertexs
            map1["active"] = it.active ?: "normal"
            map1["fanLevel"] = it.fanLevel
            map1["waterPump"] = it.waterPump
            map1["tag"] = it.tag ?: ""
            map1["mode"] = it.mode ?: "default"
            // appModel and forbidType are written only when non-empty, so absent values leave the
            // key out of the JSON.
            if (!StringUtil.isEmpty(it.appModel)) {
                map1["appModel"] = it.appModel
            }

            if (!StringUtil.isEmpty(it.forbidType)) {
                map1["forbidType"] = it.forbidType
            }
            arrayList.add(map1)
        }

        map["value"] = arrayList

        val autoAreaValueList = ArrayList<MutableMap<String, Any?>>()
        statisticBeans?.forEach {
            val autoValueMap = mutableMapOf<String, Any?>()
            // The id comes from the map key, the same key that autoClickSweepArea passes to the
            // dialog.
            autoValueMap["id"] = it.key
            autoValueMap["cleanTime"] = it.value?.cleanTime
            autoValueMap["name"] = it.value?.name ?: ""
            // Auto areas send four placeholder points, each [0, 0], and the mode "autolayer".
            val fourSideVertex = Array(4) { IntArray(2) }
            autoValueMap["vertexs"] = fourSideVertex
            autoValueMap["active"] = it.value?.active ?: "normal"
            autoValueMap["fanLevel"] = it.value?.fanLevel ?: 1
            autoValueMap["waterPump"] = it.value?.waterPump ?: ""
            autoValueMap["tag"] = it.value?.tag ?: ""
            autoValueMap["mode"] = "autolayer"
            autoAreaValueList.add(autoValueMap)
        }
        map["autoAreaValue"] = autoAreaValueList
        map["roomCleanValue"] = roomCleanValue

        return Gson().toJson(map)
    }

    /**
     * Same layout as setArea, but every auto-area entry is forced to active "normal", fanLevel 0
     * and waterPump 0; user-drawn areas and roomCleanValue are copied unchanged.
     */
    private fun setInitArea(
        mapId: Int,
        sweepAreaArrayList: java.util.ArrayList<SweepArea>?,
        statisticBeans: java.util.HashMap<Int, StatisticBean>?
    ): String {
        val map: MutableMap<String, Any> = HashMap()
        map["mapId"] = mapId //地图ID

        val arrayList = ArrayList<MutableMap<String, Any?>>()

        // 分割区域
        sweepAreaArrayList?.forEach {
            val map1 = mutableMapOf<String, Any?>()
            map1["id"] = it.id
            map1["name"] = it.name ?: ""
            map1["vertexs"] = it.vertexs
            map1["active"] = it.active ?: "normal"
            map1["fanLevel"] = it.fanLevel
            map1["waterPump"] = it.waterPump
            map1["tag"] = it.tag ?: ""
            map1["mode"] = it.mode ?: "default"
            if (!StringUtil.isEmpty(it.appModel)) {
                map1["appModel"] = it.appModel
            }

            if (!StringUtil.isEmpty(it.forbidType)) {
                map1["forbidType"] = it.forbidType
            }
            arrayList.add(map1)
        }

        map["value"] = arrayList

        val autoAreaValueList = ArrayList<MutableMap<String, Any?>>()
        statisticBeans?.forEach {
            val autoValueMap = mutableMapOf<String, Any?>()
            autoValueMap["id"] = it.key
            autoValueMap["cleanTime"] = it.value?.cleanTime
            autoValueMap["name"] = it.value?.name ?: ""
            val fourSideVertex = Array(4) { IntArray(2) }
            autoValueMap["vertexs"] = fourSideVertex
            autoValueMap["active"] = "normal"
            autoValueMap["fanLevel"] = 0
            autoValueMap["waterPump"] = 0
            autoValueMap["tag"] = it.value?.tag ?: ""
            autoValueMap["mode"] = "autolayer"
            autoAreaValueList.add(autoValueMap)
        }
        map["autoAreaValue"] = autoAreaValueList
        map["roomCleanValue"] = roomCleanValue

        return Gson().toJson(map)
    }

    /**
     * Pauses the breathing effect while the page is hidden; onResume turns it back on.
     */
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)

    }

    /**
     * Drops the surface view reference and cancels saveTimer, so a save callback that arrives late
     * cannot run its scheduled task.
     */
    override fun onDestroy() {
        super.onDestroy()
        ldMapUtils?.mAutoSweepMapSurfaceView = null
        saveTimer?.cancel()
    }


    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)

    }

    inner class ProxyClick{

    }

    /**
     * Finds out which properties the event carries by serializing it and searching for key names;
     * the matches are case-sensitive, for example "DevMapSend" and "WorkMode".
     */
    private fun eventRefreshUI(it: EventRobotBean) {
        val gson = BaseJsonParseUtils.mGson.toJson(it)
        if (gson?.contains("DevMapSend")!!) {
            // 地图区域个数，地图数据
            val json = Gson().toJson(robotMap)
            // The map is re-parsed and redrawn only when the stored map, serialized again, differs
            // from the incoming string.
            if (json != it.items?.devMapSend?.value?.get(0).toString()) {
                val s1 = it.items?.devMapSend?.value?.get(0)
                robotMap = BaseJsonParseUtils.mGson.fromJson(s1, RobotMap::class.java)
                if (robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }
            }
        }

        // Rebuilds mAreas, mAutoAreas and roomCleanValue but not mAutoArea1, so the clear icon
        // keeps the state refreshUI gave it. The current map is then set again after the lists
        // change.
        if (gson.contains("AreaInfoArray")) {
            val areaInfoArray = it.items?.areaInfoArray
            areaInfoArray?.let { s ->
                s.value?.let { list ->
                    mAreas.clear()
                    mAutoAreas.clear()
                    roomCleanValue.clear()
                    list.forEach { s1 ->
                        val map = BaseJsonParseUtils.mGson.fromJson(s1, EditMap::class.java)
                        mAreas.addAll(map?.value ?: emptyList())
                        mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())

                        map?.roomCleanValue?.let { it1 -> roomCleanValue.addAll(it1) }
                    }
                    if (robotMap?.data != null) {
                        ldMapUtils?.setSweepMap(robotMap?.data)
                    }
                }
            }
        }

        // Updates the station state that cleaningTime checks.
        if (gson.contains("workStationState")) {
            if (it.items?.workStationState != null) {
                WorkstationType = it.items?.workStationState?.value
            }
        }

        // Same work-mode handling as refreshUI, plus mode 16: it posts true on NOTONLINE and jumps
        // to the home route without changing the breathing effect.
        if (gson.contains("WorkMode")) {
            if (it.items?.workMode != null) {
                mWorkMode = it.items?.workMode
                //机器人工作状态
                ldMapUtils?.setCharging(false)
                when (mWorkMode?.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }

                    11 -> startRobotBreath(true)
                    16 -> {
                        //离线
                        LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                        JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                    }
                    else -> {
                        startRobotBreath(false)
                    }
                }
            }
        }
    }
}
