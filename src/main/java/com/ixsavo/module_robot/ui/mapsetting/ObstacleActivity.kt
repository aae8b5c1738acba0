/*
 * Shows a robot's saved map and lets the user add obstacle areas on it, then writes the edited
 * area list back to the device. initData shows a loading overlay and requests the device
 * properties; refreshUI parses the map and area lists into this class's lists, and the widget's
 * onSetMapComplete hands those lists to LDMapUtils. Robot events on LiveEventBus re-parse the same
 * data while the screen is open. save packs the widget's current areas together with the automatic
 * areas and room-clean values into one EditMap JSON string. Undo reloads the area snapshot that
 * refreshUI stored in Hawk.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.AreaEditType
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.isObstacle
import com.ixsavo.module_base.util.setObstacleFirst
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityObstacleWallBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * The second action-bar icon acts as undo. It is gray while there is nothing to undo and switches
 * to the active icon once an area is touched or added.
 */
class ObstacleActivity : BaseActivity<ObstacleViewModel, ActivityObstacleWallBinding>() {
    /**
     * Set when an obstacle is added or an area is touched; only while it is true does the undo
     * button open its dialog.
     */
    var isAdd = false
    var ldMapUtils: LDMapUtils? = null

    /**
     * Areas parsed from the device's AreaInfoArray, mOldAreas holds a second copy of them used to
     * decide how undo restores, and mAutoAreas is passed back unchanged when saving.
     */
    var mAreas = ArrayList<SweepArea>()
    var mOldAreas = ArrayList<SweepArea>()
    var mAutoAreas = ArrayList<SweepArea>()
    /**
     * Once true it stays true for the life of the screen, so back always asks whether to save,
     * even after an undo.
     */
    var isOperation = false

    /**
     * Room-clean values are only carried through: parsed from each EditMap and written back in
     * save so they are kept.
     */
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    var robotMap: RobotMap? = null

    private val requestVirtualWallViewModel: RequestVirtualWallViewModel by viewModels()

    var deviceBinded: DeviceBinded? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        if (intent != null) {
            // Without this extra deviceBinded stays null, every iotId is null, and the Hawk key
            // becomes the string "null" followed by mAreas.
            deviceBinded = intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        }
        loadMap()
    }

    private fun loadMap() {
        // The global map colors are set before LDMapUtils is constructed.
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils = LDMapUtils(this)
        val decodeResource = BitmapFactory.decodeResource(
            getResources(), R.mipmap.robot_icon
        )
        ldMapUtils?.setRobotBitmap(decodeResource)
        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")

        ldMapUtils?.setShowForbidNMeterRange(false)
        ldMapUtils?.setShowAllPath(false)
        ldMapUtils?.setShowRobotIcon(true)
        ldMapUtils?.setShowRobotBreath(true)
        ldMapUtils?.setRobotBreathColor("#4D00D06D")
        ldMapUtils?.setEditForbidArea(AreaEditType.OBSTACLE)
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setActiveAreaType(HideActiveArea.ALL)
        ldMapUtils?.isAuto = false
        ldMapUtils?.type = 3

        // The map surface only renders once it is attached to the layout container.
        mDatabind.mMap.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        ldMapUtils?.onSurfaceCreatedListener = object : OnSweepMapSurfaceViewWrap() {

            // Touching an existing area counts as an edit, which enables both the save prompt and
            // undo.
            override fun clickSweepArea(sweepArea: SweepArea, isSelected: Boolean) {
                super.clickSweepArea(sweepArea, isSelected)
                isOperation = true
                isAdd = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
            }

            // mAreas and mAutoAreas are filled in refreshUI before setSweepMap is called, so this
            // callback can hand them to the widget.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.sweepArrayList = mAreas
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            }
        }
        // showDialog calls setObstacleFirst(false) before showing the guide dialog.
        if (isObstacle()) {
            showDialog()
        }

    }

    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { aRequest, aResponse ->
                hideLoading()
                // On a null response the loading overlay is still hidden, but no map or areas are
                // drawn.
                if (aResponse != null) {
                    val bean =
                        Gson().fromJson(aResponse.data.toString(), Data::class.java)
                    val robotAllStatus = RobotAllStatus(200, bean)
                    // refreshUI changes views and the map widget, so it is posted to the UI
                    // thread.
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }

            })
    }

    override fun initData() {
        // The overlay stays up until the properties callback in getRobotProperties hides it.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))

        getRobotProperties()

        //关闭默认的右边更多图标
        mDatabind.mActionBar?.setRightVisibility(false)

        mDatabind.mActionBar.setRightIvVisibility(true)

        //更改右边的图标
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)
        mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)

        //设置titlebar顶部点击事件
        mDatabind.mActionBar.setRightClick {
            save()
        }
        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }
        //返回
        mDatabind.mActionBar.setLeftClick {
            // With unsaved edits, "Save" runs the same save path as the right icon and "Do not
            // save" closes without writing.
            if (isOperation) {
                OneTextDialog.Builder(_mActivity).apply {
                    yes(getString(R.string.Save))
                    no(getString(R.string.Do_not_save))
                    message(ELContext.getContext().getString(R.string.resource_3c7c4767d1e7cdc049ab2961b897cb4f))
                }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    save()
                }.setNegativeButton {
                    it.dismiss()
                    finish()
                }.build()?.show()
            } else {
                finish()
            }


        }
        //撤回
        mDatabind.mActionBar?.setRigthSecondClick {
            // Does nothing unless an edit has been made since the screen opened or since the last
            // undo.
            if (isAdd) {
                OneTextDialog.Builder(_mActivity).apply {
                    yes(getString(R.string.Sure))
                    no(getString(R.string.Cancle))
                    message(getString(R.string.Reset_failure_obsracle))
                }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    _mActivity.runOnUiThread {
                        // An empty mOldAreas means the device had no areas, so undo simply clears
                        // the map.
                        if (mOldAreas.isEmpty()) {
                            ldMapUtils?.clearSweepArea()
                        } else {
                            //重置当前描点的区域
                            ldMapUtils?.apply {
                                clearSweepArea()
                                //恢复到上一次操作
                                setTouchSweepArea(null)
                                // Restores the list that refreshUI stored under the iotId-based
                                // key, which drops every area added since the last properties
                                // load.
                                sweepArrayList =
                                    Hawk.get<ArrayList<SweepArea>>("${deviceBinded?.iotId}mAreas")
                            }
                        }
                        // Only the undo state is reset; isOperation stays true.
                        isAdd = false
                        mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)
                    }

                }.setNegativeButton {
                    it.dismiss()
                }.build()?.show()
            }
        }
    }

    inner class ProxyClick {
        //添加障碍物
        fun mObstacleAdd() {
            // addSweepObstacle is the widget's entry point for drawing a new obstacle; the edit
            // flags are set first so that back and undo react to it.
            isOperation = true
            isAdd = true
            ldMapUtils?.addSweepObstacle()
        }
    }

    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this, Observer {
                // Null events are ignored; each remaining event may replace both the map and the
                // area lists.
                if (it != null) {
                    eventRefreshUI(it)

                }
            })
        // The screen finishes whether the flag is true or false; a false flag also shows a toast.
        requestVirtualWallViewModel.virtualSaveCallback.observe(this, {
            if (!it) {
                toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
            } else {
                hideLoading()
            }
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the widget's reference to the surface view, which was added to the layout in
        // loadMap.
        ldMapUtils?.mAutoSweepMapSurfaceView = null
    }


    override fun onPause() {
        super.onPause()
        // Breathing is turned off while paused and turned back on in onResume.
        ldMapUtils?.setShowRobotBreath(false)
    }

    private fun save() {
        val updateMaps: ArrayList<String> = ArrayList()
        // -1 is sent as the map id when no map has been parsed yet.
        val id = robotMap?.data?.mapId ?: -1
        val editMap =
            EditMap(mAutoAreas, id, ldMapUtils?.sweepArrayList ?: emptyList(), roomCleanValue)
        updateMaps.add(Gson().toJson(editMap))
        showBlackLoading(getString(R.string.map_update))
        val params: MutableMap<String, Any> = HashMap()
        // The property takes a list, and the whole EditMap is sent as its single JSON string
        // element.
        params["AreaInfoArray"] = updateMaps
        tag(
            "基本指令",
            "虚拟门槛 保存地图数据" + Gson().toJson(updateMaps)
        )
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(params, AliDefaultCallback { aRequest, aResponse ->
                val timer = Timer()
                // The result is handled after a 2000 ms delay on the timer's thread, and then
                // moved onto the main dispatcher by lifecycleScope. The screen closes only on
                // response code 200; otherwise only the overlay is hidden.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Cancelling inside run lets the timer thread end after this single task.
                        timer.cancel()
                        lifecycleScope.launch {
                            hideLoading()
                            if (aResponse != null && aResponse.code == 200) {
                                finish()
                                tag(
                                    "基本指令",
                                    "虚拟门槛 保存地图数据成功" + aResponse.message
                                )


                            }
                        }
                    }

                }, 2000)
            })
    }

    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        if (robotAllStatus != null) {
            val data = robotAllStatus.data
            if (data?.devMapSend != null) {
                // Only the first string of devMapSend is parsed as the map.
                if ((data?.devMapSend?.value?.size ?: 0) > 0) {
                    robotMap =
                        Gson().fromJson(data?.devMapSend?.value?.get(0), RobotMap::class.java)
                }
            }
            if (data?.areaInfoArray != null) {
                // All four lists are cleared first, so a repeated response replaces their contents
                // rather than appending duplicates.
                mAreas.clear()
                mAutoAreas.clear()
                mOldAreas.clear()
                roomCleanValue.clear()
                val values = data?.areaInfoArray?.value
                if (values != null) {
                    for (value in values) {
                        val map = BaseJsonParseUtils.mGson.fromJson(
                            value,
                            EditMap::class.java
                        )
                        if (map?.value != null) {
                            this.mAreas.addAll(map?.value ?: emptyList())
                            this.mOldAreas.addAll(map?.value ?: emptyList())
                            // The snapshot is rewritten on every loop pass, so after the loop Hawk
                            // holds every area from all entries. Undo reads it back.
                            Hawk.put("${deviceBinded?.iotId}mAreas", mOldAreas)
                        }
                        if (map?.autoAreaValue != null) {
                            this.mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())
                        }
                        if (map?.roomCleanValue != null) {
                            this.roomCleanValue.addAll(map?.roomCleanValue!!)
                        }
                    }
                }
                ldMapUtils?.setSweepMap(robotMap?.data)
                val hisPath = data?.hisPath?.value?.toString()
                val curPath = data?.curPath?.value?.toString()
                ldMapUtils?.setSweepPathData(hisPath, curPath)
            } else if (robotMap?.data != null) {
                ldMapUtils?.setSweepMap(robotMap?.data)
            }
            if (data?.workMode != null) {
                // Charging is reset to false first, so only work modes 3 and 14 leave it true.
                ldMapUtils?.setCharging(false)
                when (data?.workMode?.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor("#4D00D06D")
                    }
                    // Mode 11 uses its own breath color; every other mode uses the same color as
                    // the charging case.
                    11 -> {
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor("#4DFF4849")
                    }
                    else -> {
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor("#4D00D06D")
                    }
                }
            }
        }
    }

    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        // Checks the event's serialized JSON text for the key name. An event carrying only
        // AreaInfoArray skips this block and runs the next one.
        if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                .contains("DevMapSend")
        ) {
            eventRobotBean?.items?.devMapSend
            // The map is replaced only when the stored map's JSON differs from the incoming first
            // string. With no map yet, Gson writes "null", which differs from any map string.
            if (Gson().toJson(robotMap) != eventRobotBean?.items?.devMapSend?.value?.get(
                    0
                ).toString()
            ) {
                this.robotMap = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean?.items?.devMapSend?.value?.get(
                        0
                    ),
                    RobotMap::class.java
                )
                if (this.robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(this.robotMap?.data)
                }
            }
        }
        if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                .contains("AreaInfoArray")
        ) {
            val areaInfoArray = eventRobotBean?.items?.areaInfoArray?.value
            if (areaInfoArray != null) {
                mAreas.clear()
                mAutoAreas.clear()
                mOldAreas.clear()
                roomCleanValue.clear()
                // Unlike refreshUI, this loop adds areas even when an entry's value is null and
                // does not update the Hawk snapshot.
                for (value in areaInfoArray) {
                    val map = BaseJsonParseUtils.mGson.fromJson(
                        value,
                        EditMap::class.java
                    )
                    this.mAreas.addAll(map?.value ?: emptyList())
                    this.mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())
                    mOldAreas.addAll(map?.value ?: emptyList())
                    // A missing roomCleanValue skips only the room values; that entry's areas have
                    // already been added.
                    val roomCleanValue = map?.roomCleanValue ?: continue
                    this.roomCleanValue.addAll(roomCleanValue)
                }
                // Redraws the current map after new area lists arrive.
                if (robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)
    }

    private fun showDialog() {
        // Calls setObstacleFirst(false) before the guide opens, whether it was opened on load or
        // from the title icon.
        setObstacleFirst(false)
        BottomMapNormalDialog.init(supportFragmentManager).setType(3).show()
    }
}
