/*
 * Lets the user place forbidden areas and virtual walls on the robot's map and send them back to
 * the device. On start it fetches the robot properties, parses the map and the area-info entries
 * into EditMap data, and hands them to an LDMapUtils surface that draws the map and handles the
 * touch editing. Robot events from the bus keep the map and the auxiliary lists current. save()
 * packs the edited sweep list, the auto areas and the room values into one EditMap JSON string
 * sent as AreaInfoArray. The flags isOperation and isAdd record user edits, which decide whether
 * the back button prompts, whether reset is offered and whether pushed area updates may redraw the
 * map.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.isVirtualWall
import com.ixsavo.module_base.util.setVirtualWallFirst
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityVirtualWallBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class VirtualWallActivity :BaseActivity<VirtualWallViewModel, ActivityVirtualWallBinding>() {

    private var pathDataTimer: Disposable? = null
    /**
     * Pending delayed close scheduled after a STARTCLEAN event; it is disposed before being
     * replaced and again in onDestroy.
     */
    private var toasttimer: Disposable? = null

    var robotMap: RobotMap? = null
    /**
     * Becomes true once the user adds or taps an area and is never reset here; it makes the back
     * button ask to save and stops pushed AreaInfoArray events from redrawing the map.
     */
    var isOperation = false
    /**
     * True after an add or an area tap; only then does the second right icon offer a reset, and
     * the reset clears it again.
     */
    var isAdd = false
    var ldMapUtils: LDMapUtils? = null

    /**
     * Areas from the last area-info entry of the property fetch; pushed to the map in
     * onSetMapComplete.
     */
    var mAreas: ArrayList<SweepArea> = arrayListOf()
    /**
     * Same areas as mAreas, also persisted to Hawk under iotId + "mAreas" so a reset can restore
     * them.
     */
    val mOldAreas:ArrayList<SweepArea> = arrayListOf()
    /**
     * Auto areas from the device, written back unchanged by save().
     */
    var mAutoAreas: ArrayList<SweepArea> = arrayListOf()
    /**
     * Per-room values carried through so that save() sends them back alongside the edited areas.
     */
    private val roomCleanValue = arrayListOf<ArrayList<RoomCleanValue>>()
    var list: ArrayList<SweepArea> = arrayListOf()// 全部禁区数据

    /**
     * Filled by the ARouter injector from the "FIRSTTAG" intent extra; its iotId selects the
     * device for every IPC call and filters the unbind and shutdown events.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null

    private val requestVirtualWallViewModel:RequestVirtualWallViewModel by viewModels()

    /**
     * Sets up the immersive title bar, binds the view model and click proxy, builds the map, and
     * shows the guide dialog while isVirtualWall() holds; showDialog clears that flag through
     * setVirtualWallFirst(false), so the guide opens automatically only once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        loadMap()
        if (isVirtualWall()) {
            showDialog()
        }
    }


    /**
     * The right text is hidden in favour of a save icon, and the second right icon starts gray
     * until an edit makes reset available.
     */
    private  fun  loadMap(){
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        mDatabind.mActionBar?.setRightVisibility(false)
        mDatabind.mActionBar.setRightIvVisibility(true)
        mDatabind.mActionBar?.setRightImageResource(com.ixsavo.module_robot.R.mipmap.right_into)
        mDatabind.mActionBar?.setmRightSecondImResource(com.ixsavo.module_robot.R.mipmap.more_back_gray)
        // The map is set to forbid-area editing with type 3 and its surface view is added to the
        // mMap container.
        ldMapUtils = LDMapUtils(_mActivity)
        ldMapUtils?.setRobotBitmap(BitmapFactory.decodeResource(resources, com.ixsavo.module_robot.R.mipmap.robot_icon))
        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")
        ldMapUtils?.setShowForbidNMeterRange(true)
        ldMapUtils?.setShowAllPath(false)
        ldMapUtils?.setShowRobotIcon(true)
        ldMapUtils?.setRobotBreathColor("#4D00D06D")
        ldMapUtils?.setForbidNMeterColor("#4DD0C2E6")
        ldMapUtils?.setEditForbidArea(AreaEditType.FORBID)
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setActiveAreaType(HideActiveArea.ALL)
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(3)
        mDatabind.mMap?.addView(ldMapUtils?.mAutoSweepMapSurfaceView)

        // Calls bounceOffCurForbidArea only when the callback reports false.
        ldMapUtils?.setForbidAreaWithinOneMeterListener {
            if(!it){
                ldMapUtils?.bounceOffCurForbidArea()
            }
        }

        // A tap on an area counts as an edit and switches the reset icon to its active image; once
        // the map is set, mAreas and mAutoAreas are pushed so areas loaded earlier are drawn on
        // it.
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(sweepArea: SweepArea?, flag: Boolean) {
                super.clickSweepArea(sweepArea, flag)
                isOperation = true
                isAdd = true
                mDatabind.mActionBar?.setmRightSecondImResource(com.ixsavo.module_robot.R.mipmap.more_back)
            }

            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            }
        })
    }


    /**
     * Shows the loading overlay only for the first call, then parses response.data into Data and
     * wraps it with code 200 so refreshUI can read it. A null response just hides the loading.
     * refreshUI is posted to the UI thread because it touches the map and views.
     */
    private fun getRobotProperties(isFrist:Boolean){

        if(isFrist){
            showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))
        }

        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback { _, response ->
            hideLoading()
            response?.let {
                val mData =  Gson().fromJson(response.data.toString(),Data::class.java)
                val robotAllStatus = RobotAllStatus(200,mData)
                runOnUiThread {
                    refreshUI(robotAllStatus)
                }
            }
        })

    }

    override fun initData() {

        getRobotProperties(true)

        // With unsaved edits the user chooses between Save, which runs save() and closes only
        // after success, and Don't save, which closes at once.
        mDatabind.mActionBar.setLeftClick{
            if (isOperation) {
                OneTextDialog.Builder(_mActivity)
                    .yes(getString(R.string.Save))
                    .no(getString(R.string.Do_not_save))
                    .message(getString(R.string.Exclusion_not_been_saved))
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        save()
                    }
                    .setNegativeButton { dialog ->
                        dialog.dismiss()
                        finish()
                    }
                    .build()?.show()
            } else {
                finish()
            }
        }

        // The save icon saves directly, with no confirmation.
        mDatabind.mActionBar.setRightClick{
            save()
        }

        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }

        // Reset is offered only while isAdd is true.
        mDatabind.mActionBar?.setRigthSecondClick {
            if(isAdd){
                OneTextDialog.Builder(_mActivity)
                    .yes(getString(R.string.Sure))
                    .no(getString(R.string.Cancle))
                    .message(getString(R.string.Reset_failure))
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()

                        _mActivity.runOnUiThread {
                            // With no loaded areas the reset just empties the map; otherwise the
                            // map is cleared, the touched area is dropped and the list stored in
                            // Hawk by refreshUI is reloaded.
                            if(mOldAreas.isEmpty()){
                                ldMapUtils?.clearSweepArea()
                            }else {
                                ldMapUtils?.clearSweepArea()
                                ldMapUtils?.setTouchSweepArea(null)
                                val oldAreas:ArrayList<SweepArea>? = Hawk.get(deviceBinded?.iotId+"mAreas")
                                ldMapUtils?.setSweepArrayList(oldAreas)
                            }
                            // isOperation stays true after a reset, so the back button still
                            // prompts.
                            isAdd = false
                            mDatabind.mActionBar?.setmRightSecondImResource(com.ixsavo.module_robot.R.mipmap.more_back_gray)
                        }
                    }
                    .setNegativeButton { dialog ->
                        dialog.dismiss()

                    }.build()?.show()
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.click; both handlers mark the screen as edited before
     * checking the limit.
     */
    inner class ProxyClick {
        fun restrictedClick(){
            isOperation = true
            isAdd =true
            if(ldMapUtils?.sweepArrayList != null){
                if(ldMapUtils?.sweepArrayList == null){
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
                // The limit counts entries whose active is "forbid" in the current sweep list:
                // with 10 such entries, 10 >= 10 shows the toast and nothing is added.
                if(ldMapUtils?.sweepArrayList?.count { it.active.equals("forbid") }!! >= 10){
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
            }
            ldMapUtils?.setType(3)
            // Adds a forbidden area labelled with the Area string; the wall handler differs in its
            // label and boolean argument.
            ldMapUtils?.addSweepArea(getString(R.string.Area), true, 0, "all")
        }

        fun virtualWallClick(){
            isOperation = true
            isAdd = true
            if(ldMapUtils?.sweepArrayList != null){
                if(ldMapUtils?.sweepArrayList == null){
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
                if(ldMapUtils?.sweepArrayList?.count { it.active.equals("forbid") }!! >= 10){
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
            }
            ldMapUtils?.setType(3)
            ldMapUtils?.addSweepArea("wall", false, 0, "all")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Device pushes arrive as EventRobotBean and are applied by eventRefreshUI.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this@VirtualWallActivity) {
            it?.let { robot ->
                eventRefreshUI(robot)
            }
        }
        // The screen closes whatever the outcome; a false result also shows the failure toast
        // first.
        requestVirtualWallViewModel.virtualSaveCallback.observe(this,object :Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                if(t == false){
                    toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
                }else{
                    hideLoading()
                }
                finish()

            }

        })
        // Shows a toast and closes the screen 2000 ms later; a repeated event disposes the earlier
        // countdown so only one close is pending.
        LiveEventBus.get("STARTCLEAN", Boolean::class.java).observe(this@VirtualWallActivity, Observer{
            runOnUiThread {
                toast(getString(R.string.cleaning_task_has_been_started))
                toasttimer?.dispose()
                toasttimer =  Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    finish()
                }
            }
        })

        //解綁
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this@VirtualWallActivity, Observer{
            // Acts only when the event names this device and its operation is "Unbind"; it then
            // posts WIFIUNBIND and returns to the home screen.
            if(deviceBinded?.iotId.equals(it?.value?.iotId)){
                if(it?.value?.operation.equals("Unbind")){
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(_mActivity,"/Home/MainFragment")
                }
            }
        })

        //關機
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this@VirtualWallActivity, Observer{
            // The shutdown payload is the iotId string; a match posts NOTONLINE and returns home.
            if(deviceBinded?.iotId.equals(it)){
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity,"/Home/MainFragment")
            }
        })

    }


    /**
     * Builds one EditMap from mAutoAreas, the map id (-1 when no map is loaded), the current sweep
     * list (empty when there is none) and roomCleanValue, and sends its JSON as the only element
     * of AreaInfoArray.
     */
    private fun save(){
        val arr = arrayListOf<String>()
        val editmap = EditMap(mAutoAreas,robotMap?.data?.mapId ?: -1,ldMapUtils?.sweepArrayList ?: emptyList(), roomCleanValue)
        arr.add(Gson().toJson(editmap).toString())
        showBlackLoading(getString(R.string.map_update))
        val items: MutableMap<String, Any> = hashMapOf()
        items["AreaInfoArray"] = arr
        tag("基本指令","禁区虚拟墙 保存地图数据=${Gson().toJson(arr)}")
        // The response is examined 2000 ms after it arrives, on a one-shot Timer that cancels
        // itself; loading is hidden in both cases.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(items, AliDefaultCallback { _, response ->
            lifecycleScope.launch {
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        hideLoading()
                        // Only a non-null response with code 200 closes the screen; otherwise the
                        // failure is logged and the user stays on the screen.
                        if(response != null && response.code == 200){
                            tag("基本指令","禁区虚拟墙 保存地图数据成功")
                            finish()
                        }else{
                            tag("基本指令","禁区虚拟墙 保存地图数据失败${response?.message}")
                        }
                    }
                }, 2000L)
            }
        })
    }


    /**
     * Reads the map from the first DevMapSend element and the areas from AreaInfoArray, then
     * redraws the map, paths and robot state. With two area-info entries, list gains both value
     * lists, but only the second supplies mAreas, mOldAreas, mAutoAreas and roomCleanValue.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        if (robotAllStatus != null) {
            var mEditMap: EditMap? = null
            try {
                if (robotAllStatus?.data?.devMapSend != null) {
                    if ((robotAllStatus?.data?.devMapSend?.value?.size ?: 0) > 0) {
                        robotMap = Gson().fromJson(robotAllStatus?.data?.devMapSend?.value!![0].toString(), RobotMap::class.java)
                    }
                }

                if(robotAllStatus?.data?.areaInfoArray != null){
                    // Cleared before refilling so a repeated fetch does not duplicate entries.
                    mAreas.clear()
                    mAutoAreas.clear()
                    mOldAreas.clear()
                    roomCleanValue.clear()
                    robotAllStatus?.data?.areaInfoArray?.value?.forEach { areaInfo ->
                        val structureAreaInfo = Gson().fromJson(areaInfo, EditMap::class.java)
                        mEditMap = structureAreaInfo
                        structureAreaInfo?.let { bean ->
                            bean.value?.let {
                                list.addAll(it)
                            }
                        }
                    }
                }

                mEditMap?.let { bean ->
                    bean.value?.let {
                        mAreas.addAll(it)
                        mOldAreas.addAll(it)
                        // Persisted so the reset handler can restore the loaded areas later.
                        Hawk.put(deviceBinded?.iotId+"mAreas",mOldAreas)
                    }
                }

                mEditMap?.let { bean ->
                    bean.autoAreaValue?.let {
                        mAutoAreas.addAll(it)
                    }
                }

                mEditMap?.let { bean ->

                    bean.roomCleanValue?.let {
                        roomCleanValue.addAll(it)
                    }
                }

                // The map is drawn from robotMap.data, and the history and current paths are
                // passed as strings.
                ldMapUtils?.setSweepMap(robotMap?.data)
                val hisPathValue = robotAllStatus?.data?.hisPath?.value?.toString()
                val curPathValue = robotAllStatus?.data?.curPath?.value?.toString()
                ldMapUtils?.setSweepPathData(hisPathValue, curPathValue)

                // Charging is reset to false first. Modes 3 and 14 set charging with a green
                // breath, mode 11 gives a red one, and any other mode is green; for example mode
                // 11 ends not charging with colour "#4DFF4849".
                if (robotAllStatus?.data?.workMode != null) {
                    ldMapUtils?.setCharging(false)
                    when (robotAllStatus?.data?.workMode?.value) {
                        3, 14 -> {
                            ldMapUtils?.setCharging(true)
                            ldMapUtils?.startRobotBreath()
                            ldMapUtils?.setRobotBreathColor("#4D" + "00D06D")
                        }
                        11 -> {
                            ldMapUtils?.startRobotBreath()
                            ldMapUtils?.setRobotBreathColor("#4D" + "FF4849")
                        }
                        else -> {
                            ldMapUtils?.startRobotBreath()
                            ldMapUtils?.setRobotBreathColor("#4D" + "00D06D")
                        }
                    }
                }


            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Serializes the event back to JSON and tests for the key names as substrings to find which
     * properties the push carries.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        val result = BaseJsonParseUtils.mGson.toJson(eventRobotBean)

        if(result.contains("DevMapSend")){
            eventRobotBean?.items?.devMapSend
            val robotMapStr = Gson().toJson(robotMap)
            val devMapSendStr = eventRobotBean?.items?.devMapSend?.value?.get(0).toString()
            // The map is replaced and redrawn only when the pushed first DevMapSend element
            // differs, as a string, from the re-serialized current robotMap.
            if(robotMapStr!=devMapSendStr){
                robotMap = BaseJsonParseUtils.mGson.fromJson(eventRobotBean?.items?.devMapSend?.value?.get(0), RobotMap::class.java)
                if(robotMap?.data != null){
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }
            }
        }

        // Unlike refreshUI, this accumulates areas, auto areas and room values across every entry
        // and leaves mAreas untouched.
        if(result.contains("AreaInfoArray")){
            if(eventRobotBean?.items?.areaInfoArray?.value != null){
                list.clear()
                mAutoAreas.clear()
                roomCleanValue.clear()
                eventRobotBean?.items?.areaInfoArray?.value?.forEach {
                    val areaInfo = BaseJsonParseUtils.mGson.fromJson(it,EditMap::class.java)
                    list.addAll(areaInfo?.value ?: arrayListOf())
                    mAutoAreas.addAll(areaInfo?.autoAreaValue ?: arrayListOf())
                    areaInfo?.roomCleanValue?.let {
                        roomCleanValue.addAll(it)
                    }
                }
                // Redraws only while the user has made no edit, so a push cannot replace areas
                // being edited.
                if(robotMap?.data != null && !isOperation){
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The robot breathing animation runs only while the screen is in the foreground and is
        // switched off again in onPause.
        ldMapUtils?.setShowRobotBreath(true)

    }

    /**
     * Clears the first-visit flag before opening the bottom guide dialog of type 0.
     */
    private fun showDialog() {
        setVirtualWallFirst(false)
        BottomMapNormalDialog
            .init(supportFragmentManager)
            .setType(0)
            .show()
    }
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending delayed close and releases the surface view reference held by the map
        // helper.
        pathDataTimer?.dispose()
        toasttimer?.dispose()
        ldMapUtils?.let {
            if (it.mAutoSweepMapSurfaceView != null) {
                it.mAutoSweepMapSurfaceView = null
            }
        }
    }
}
