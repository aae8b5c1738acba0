/*
 * Shows the robot's current map and up to four saved maps, and sends map commands to the device:
 * save, delete, load, rename and edit. State comes from two sources that fill the same fields:
 * getRobotProperties, called from initData, feeds refreshUI, and each "ROBOT_EVENT" push feeds
 * eventRefreshUI. Both write robotMap, mMultiMapInfoBeans, multiMapData0–3, mAutoAreas and
 * mWorkMode, then finish in parseMapInfo, which redraws the current-map card and the saved-map
 * slots. Commands are device service calls, mostly "MapOperate" with an operate argument and a
 * JSON extra. Their replies go to extension handlers launched in lifecycleScope. initView must run
 * first, because it creates mMultiMapInfoBeans and ldMapUtils.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.MultiMapData0
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.MultiMapInfoBeanMaps
import com.ixsavo.module_base.MultiMapsInfo
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.alapi.bean.LoadMapBean
import com.ixsavo.module_base.alapi.bean.LoadSaveMapBean
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntityCallBack
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.stateCallback.UpdateMapState
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMapBinding
import com.ixsavo.module_robot.ui.dialog.MapEditLdialog
import com.ixsavo.module_robot.viewmodel.request.RequestMapManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils

class MapManagerActivity : BaseActivity<MapManagerViewModel, ActivityMapBinding>() {

    var ldMapUtils: LDMapUtils? = null//地图工具类
    /**
     * The map currently on the robot, taken from the first devMapSend entry. Its mapId is compared
     * with the saved map ids to decide whether the current map is already saved (isOldMap).
     */
    var robotMap: RobotMap? = null//地图数据载体
    /**
     * Per-slot maps parsed in mapCcUI from multiMapData0–3. Slot N is drawn next to the name and
     * time of mMultiMapInfoBeans[N].
     */
    var robotMap0: RobotMap? = null//地图0数据载体
    var robotMap1: RobotMap? = null//地图1数据载体
    var robotMap2: RobotMap? = null//地图2数据载体
    var robotMap3: RobotMap? = null//地图3数据载体
    /**
     * This bitmap and bitmap0–3 are the images last drawn into the map views, and onDestroy
     * recycles all of them.
     */
    var bitmap: Bitmap? = null//地图当前图片
    var bitmap0: Bitmap? = null//地图0当前图片
    var bitmap1: Bitmap? = null//地图1当前图片
    var bitmap2: Bitmap? = null//地图2当前图片
    var bitmap3: Bitmap? = null//地图3当前图片
    /**
     * Once set, this makes parseMapInfo also redraw the saved-map slots. eventRefreshUI
     * additionally caches it in Hawk under the device iotId followed by "MULTIMAPSINFO".
     */
    var multiMapsInfo: MultiMapsInfo? = null//多地图信息
    /**
     * Each value list holds Java-escaped JSON strings; only element 0 is unescaped and parsed into
     * the matching robotMap slot.
     */
    var multiMapData0: MultiMapData0? = null//多地图0数据
    var multiMapData1: MultiMapData0? = null//多地图1数据
    var multiMapData2: MultiMapData0? = null//多地图2数据
    var multiMapData3: MultiMapData0? = null//多地图3数据
    /**
     * Editable regions gathered from every areaInfoArray entry; cleared and rebuilt only when a
     * status actually carries areaInfoArray.
     */
    val mAreas = ArrayList<SweepArea>()
    /**
     * Auto areas passed to ldMapUtils and to the edit dialog. When empty, they hide the map row in
     * work mode 2, and together with no saved maps they make mCollect ask for confirmation first.
     */
    val mAutoAreas = ArrayList<SweepArea>()
    /**
     * Null until a status carries workMode. Value 2 blocks creating and loading maps with a toast.
     */
    var mWorkMode: Int? = null//工作模式
    var isSingle = true //是否是单地图
    var deletType = 0
    /**
     * True when robotMap's id is among the saved maps. refreshSingle recomputes it from scratch;
     * loadingMap and the status parsers only ever set it to true. deleteMap reads it to choose the
     * delete request.
     */
    var isOldMap = false
    /**
     * Written by deleteMap from its isLocalMap argument; public, so whatever reads it sees the
     * choice of the latest delete.
     */
    var isNextOldMap = false //是否是删除当前地图
    /**
     * Map id targeted by the latest command: the deleted or loaded map's id, or the current map's
     * id when saving. Starts at -1.
     */
    var deleteAndSaveMapId: Int? = -1
    /**
     * Marks the latest command: -1 for the save flows, 0 for deleting the current map, and slot
     * index plus 1 (1–4) for slot deletes and loads.
     */
    var isDeleteType = 0  //为删除类型
    /**
     * Charging-station state from workStationState; only passed on to the edit dialog.
     */
    private var workStationType: Int? = 0//充电桩状态
    /**
     * Saved maps in device order; list index N drives slot N's name, image and buttons. It is
     * assigned in initView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMultiMapInfoBeans: MutableList<MultiMapInfoBean>
    /**
     * When true, the back button posts true on the "REFRESH" bus after finishing, so other screens
     * can reload.
     */
    var isOperated = false //是否有操作地图
    @JvmField
    var deviceBinded: DeviceBinded? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mMapActionBar)
            .statusBarDarkFont(true)
            .init()
        // The device arrives as the Parcelable extra "FIRSTTAG"; when it is absent,
        // getParcelableExtra returns null and deviceBinded stays null.
        if (intent != null) {
            deviceBinded = intent.getParcelableExtra("FIRSTTAG")
        }
        // Created here, before initData wires the click listeners that index into it.
        mMultiMapInfoBeans = ArrayList()
        // The binding gets the view model as vm and a ProxyClick as its click handler object, so
        // the collect buttons reach ProxyClick's methods.
        mDatabind
            .also {
                it.vm = mViewModel
            }.also {
                it.click = ProxyClick()
            }
        //加载地图控制类
        loadMap()
    }

    /**
     * Activity-scoped via viewModels(); created lazily on first access in createObserver and kept
     * across configuration changes.
     */
    val requestMapManagerViewModel: RequestMapManagerViewModel by viewModels()


    /**
     * Writes the device property PauseSwitch = 1. Any reply hides the loading view, and a null
     * reply or a code other than 200 shows a failure toast. showEdit calls it before opening the
     * virtual wall or obstacle screens.
     */
    private fun setPauseSwitch() {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { request: IoTRequest?, response: IoTResponse? ->
                hideLoading()
                if (response == null || response.code != 200) {
                    toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                }
            })
    }

    /**
     * 保存当前新地图
     */
    fun saveNewMap() {
        // Sends "MapOperate" with operate "save" and a LoadSaveMapBean("local") extra, which saves
        // the map currently on the robot.
        tag("基本指令", "保存地图中")
        showBlackLoading(ELContext.getContext().getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6))
        // -1 marks a save flow for anything that reads isDeleteType.
        isDeleteType = -1
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = deviceBinded?.iotId
        val map: MutableMap<String, Any?> = HashMap()
        map["operate"] = "save"
        val extra: String = Gson().toJson(LoadSaveMapBean("local"))
        map["extra"] = extra
        request.setArgs(map)
        // Recorded before the request because the map being saved is the current one; if robotMap
        // has not been parsed yet, this becomes null.
        deleteAndSaveMapId = robotMap?.data?.mapId
        // The reply runs on lifecycleScope, which uses the main dispatcher and is cancelled when
        // the activity is destroyed. isOperated is set whatever isSuccess says, so leaving the
        // screen always posts REFRESH after a save attempt.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .invokeService(request, AliDefaultIPanelEntityCallBack { isSuccess: Boolean, entity: IPanelEntity? ->
                isOperated = true
                lifecycleScope.launch {
                    entity.saveNewMapResult(this@MapManagerActivity)
                }
            })
    }

    /**
     * 先删除后保存地图
     */
    private fun saveAndDeleteMap(deleteType: Int) {
        // Sends a "MapOperate" delete for the saved map at index deleteType (0–3). The reply
        // handler, saveAndDeleteMapResult, continues the replace flow.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6))
        tag("基本指令", "先删除后保存地图中")
        isDeleteType = -1
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = deviceBinded?.iotId
        val map: MutableMap<String, Any?> = HashMap()
        map["operate"] = "delete"
        val gson = Gson()
        // deleteType must be a valid index into mMultiMapInfoBeans, or this get throws
        // IndexOutOfBoundsException after the loading view is already showing.
        val extra = gson.toJson(LoadMapBean("local", mMultiMapInfoBeans[deleteType]?.mapId))
        map["extra"] = extra
        request.setArgs(map)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
            request,
            AliDefaultIPanelEntityCallBack { isSuccess: Boolean, entity: IPanelEntity? ->
                lifecycleScope.launch {
                    entity.saveAndDeleteMapResult(this@MapManagerActivity)
                }
            })
    }

    /** A map picked in the save dialog is replaced by the current one. */
    fun onCheck(type: Int) = saveAndDeleteMap(type)

    /**
     * Starts the one-off property fetch; later updates come only through the "ROBOT_EVENT"
     * observer registered in createObserver.
     */
    override fun initData() {
        getRobotProperties()
        // finish() does not return early, so the REFRESH post after it still runs. It is posted
        // only when a save or load was attempted on this screen.
        mDatabind.mMapActionBar.setLeftClick {
            finish()
            if (isOperated) {
                LiveEventBus.get("REFRESH", Boolean::class.java).post(true)
            }
        }
        // Renames the current map using robotMap's id (or -1 when no map is parsed) and the name
        // now displayed. isLocal = true marks it as the current map.
        mDatabind.mReNameLl?.click {
            reNameMap(robotMap?.data?.mapId ?: -1, mDatabind.mMapName.text?.toString() ?: "", true)
        }
        // Slot renames pass that slot's id and tag. The size checks ignore taps on slots that have
        // no saved map, e.g. slot 2 with two saved maps.
        mDatabind.mReName0Ll?.click {
            if (mMultiMapInfoBeans.isNotEmpty()) {
                reNameMap(mMultiMapInfoBeans[0].mapId, mMultiMapInfoBeans[0].tag)
            }
        }

        mDatabind.mReName1Ll?.click {
            if (mMultiMapInfoBeans.size > 1) {
                reNameMap(mMultiMapInfoBeans[1].mapId, mMultiMapInfoBeans[1].tag)
            }
        }

        mDatabind.mReName2Ll?.click {
            if (mMultiMapInfoBeans.size > 2) {
                reNameMap(mMultiMapInfoBeans[2].mapId, mMultiMapInfoBeans[2].tag)
            }
        }

        mDatabind.mReName3Ll?.click {
            if (mMultiMapInfoBeans.size > 3) {
                reNameMap(mMultiMapInfoBeans[3].mapId, mMultiMapInfoBeans[3].tag)
            }
        }

        // Deleting the current map marks type 0 and passes isLocalMap = true, so deleteMap picks a
        // request based on isOldMap.
        mDatabind.mDelete?.click {
            isDeleteType = 0
            //删除
            deleteMap(robotMap?.data?.mapId ?: -1, true)
        }

        // Slot deletes mark type index + 1 (slot 0 → 1, slot 3 → 4) and always go through the
        // "MapOperate" delete path.
        mDatabind.mDelete0?.click {
            if (mMultiMapInfoBeans.size > 0) {
                isDeleteType = 1
                deleteMap(mMultiMapInfoBeans[0].mapId, false)
            }
        }

        mDatabind.mDelete1?.click {
            if (mMultiMapInfoBeans.size > 1) {
                isDeleteType = 2
                deleteMap(mMultiMapInfoBeans[1].mapId, false)
            }
        }

        mDatabind.mDelete2?.click {
            isDeleteType = 3
            if (mMultiMapInfoBeans.size > 2) {
                deleteMap(mMultiMapInfoBeans[2].mapId, false)
            }
        }

        mDatabind.mDelete3?.click {
            if (mMultiMapInfoBeans.size > 3) {
                isDeleteType = 4
                deleteMap(mMultiMapInfoBeans[3].mapId, false)
            }
        }

        // Only the saved map whose id equals the map now on the robot can be edited; any other
        // slot shows a toast instead.
        mDatabind.mEdit0?.click {
            if (mMultiMapInfoBeans.size > 0) {
                if (mMultiMapInfoBeans[0].mapId == robotMap?.data?.mapId) { //本地地图
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit1?.click {
            if (mMultiMapInfoBeans.size > 1) {
                if (mMultiMapInfoBeans[1].mapId == robotMap?.data?.mapId) { //本地地图
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit2?.click {
            if (mMultiMapInfoBeans.size > 2) {
                if (mMultiMapInfoBeans[2].mapId == robotMap?.data?.mapId) { //本地地图
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit3?.click {
            if (mMultiMapInfoBeans.size > 3) {
                if (mMultiMapInfoBeans[3].mapId == robotMap?.data?.mapId) { //本地地图
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        // Creating a map is refused while mWorkMode is 2; otherwise RobotDetailsActivity opens
        // with the bound device.
        mDatabind.mCreateMap?.click {
            if (mWorkMode == 2) {
                toast(ELContext.getContext().getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
            } else {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotDetailsActivity",
                    deviceBinded
                )
            }
        }
        // The title icon opens the map tips layout as a bottom-anchored dialog.
        mDatabind.mMapActionBar?.setTitleIvClick {
            get_mActivity()?.ShowAlertDialog(
                R.layout.dialog_map_tips,
                { dialog: AlertDialog ->
                    mapTipsDialog(
                        this@MapManagerActivity,
                        dialog
                    )
                }, Gravity.BOTTOM
            )
        }
    }


    /**
     * 删除地图，目前用了本地和选着地图删除
     */
    private fun deleteMap(mapId: Int, isLocalMap: Boolean = false) {
        // Three paths: a saved slot (isLocalMap false) and a current map that is also saved both
        // send "MapOperate" delete with mapId, differing only in the reply handler. A current map
        // that was never saved goes through deletelocalMap. Example: saved ids [3, 7] with current
        // id 7 → isOldMap true → MapOperate delete of id 7, handled by deleteMapOffline.
        tag("基本指令", "删除地图")
        // setNewMap(…, false) runs before the confirmation dialog appears, so it takes effect even
        // if the user cancels.
        setNewMap(deviceBinded?.iotId, false)
        isNextOldMap = isLocalMap
        deleteAndSaveMapId = mapId
        OneTextDialog.Builder(get_mActivity())
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .message(ELContext.getContext().getString(R.string.resource_a5fdbcc9ca214839c3643b3f9a7e8cc7))
            .setPositiveButton { dialog: OneTextDialog, message: String ->
                dialog.dismiss()
                // The loading view is shown only after the user confirms; cancelling just
                // dismisses the dialog.
                showBlackLoading(ELContext.getContext().getString(R.string.resource_8a9e79c245013a9c0c956335ba5f7095))
                if (!isLocalMap) {
                    val request = InvokeServiceRequest()
                    request.identifier = "MapOperate"
                    request.iotId = deviceBinded?.iotId
                    val map: MutableMap<String, Any?> = HashMap()
                    map["operate"] = "delete"
                    val extra: String = Gson().toJson(LoadMapBean("local", mapId))
                    map["extra"] = extra
                    request.setArgs(map)
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                        request,
                        AliDefaultIPanelEntityCallBack(deleteMapOnline(this@MapManagerActivity))
                    )
                } else {
                    // isOldMap reflects the last refresh, so a status arriving between the tap and
                    // the confirm can change which request is sent.
                    if (isOldMap) {
                        val request = InvokeServiceRequest()
                        request.identifier = "MapOperate"
                        request.iotId = deviceBinded?.iotId
                        val map: MutableMap<String, Any?> = HashMap()
                        map["operate"] = "delete"
                        val extra: String = Gson().toJson(LoadMapBean("local", mapId))
                        map["extra"] = extra
                        request.setArgs(map)
                        IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                            request,
                            AliDefaultIPanelEntityCallBack(deleteMapOffline(this@MapManagerActivity))
                        )
                    } else {
                        deletelocalMap()
                    }
                }
            }
            .setNegativeButton { dialog: OneTextDialog ->
                dialog.dismiss()
            }
            .build()
            ?.show()
    }

    /**
     * 删除当前地图
     */
    fun deletelocalMap() {
        // Unlike the other commands, this uses the "DeleteMap" service with Delete = 1 and goes
        // through invokeRobotService. No map id is sent, so it acts on whatever map the robot
        // currently holds.
        tag("基本指令", "删除地图")
        val request = InvokeServiceRequest()
        request.identifier = "DeleteMap"
        request.iotId = deviceBinded?.iotId
        val map: MutableMap<String, Any> = HashMap()
        map["Delete"] = 1
        request.setArgs(map)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .invokeRobotService(request,
                AliDefaultCallback { request, response ->
                    lifecycleScope.launch {
                        // The raw IoTResponse, possibly null, goes to deletelocalMapResult on the
                        // main-dispatched lifecycleScope.
                        response.deletelocalMapResult(this@MapManagerActivity)
                    }
                }
            )
    }

    /**
     * 加载点击地图
     * type 0，1，2，3
     */
    private fun loadingMap(type: Int) {
        // type is a slot index 0–3; ProxyClick's mCollect0–3 check that the slot exists before
        // calling.
        if (mWorkMode == 2) {
            toast(ELContext.getContext().getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
        } else {
            showBlackLoading(getString(R.string.resource_loading_map))
            // Before loading, isOldMap is set if the current map is one of the saved maps; this
            // loop never clears it.
            for (i in 0 until mMultiMapInfoBeans.size) { //加载地图中也需要对是否是旧地图做判断
                if (mMultiMapInfoBeans[i].mapId == robotMap?.data?.mapId) {
                    isOldMap = true
                }
            }
            deleteAndSaveMapId = mMultiMapInfoBeans[type]?.mapId
            tag("基本指令", "载入地图")
            // Decides whether the current map needs saving first: a base64_len below 50 (null
            // counts as 0) is treated as no unsaved current map, so setMap is sent directly.
            // Example: base64_len 30 → direct setMap; base64_len 1200 → save, then setMap.
            if (robotMap?.data?.base64_len ?: 0 < 50) {
                val request = InvokeServiceRequest()
                request.identifier = "MapOperate"
                request.iotId = deviceBinded?.iotId
                val map: MutableMap<String, Any?> = HashMap()
                map["operate"] = "setMap"
                // Stops without sending anything if the slot list shrank below type since the tap.
                if (mMultiMapInfoBeans.size <= type) {
                    return
                }
                val extra: String =
                    Gson().toJson(LoadMapBean("local", mMultiMapInfoBeans[type]?.mapId))
                map["extra"] = extra
                request.setArgs(map)
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                    request,
                    AliDefaultIPanelEntityCallBack { isSuccess: Boolean, entity: IPanelEntity? ->
                        lifecycleScope.launch {
                            entity.loadingMapResult(this@MapManagerActivity)
                        }
                    })
            } else {
                //先保存当前新地图后载入当前地图
                tag("基本指令", "先保存后载入地图")
                val request = InvokeServiceRequest()
                request.identifier = "MapOperate"
                request.iotId = deviceBinded?.iotId
                val map: MutableMap<String, Any?> = HashMap()
                map["operate"] = "save"
                val extra: String = Gson().toJson(LoadSaveMapBean("local"))
                map["extra"] = extra
                request.setArgs(map)
                // The save step targets the current map, so its id replaces the slot id set just
                // above until the save reply arrives.
                deleteAndSaveMapId = robotMap?.data?.mapId
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                    request,
                    AliDefaultIPanelEntityCallBack { isSuccess: Boolean, entity: IPanelEntity? ->
                        Log.e("MapOperate", "save")
                        // The load is chained only after a save reply with code 200; a null entity
                        // or another code skips the load, toasts and hides the loading view.
                        if (entity != null && entity.code == 200) {
                            isOperated = true
                            val request = InvokeServiceRequest()
                            request.identifier = "MapOperate"
                            request.iotId = deviceBinded?.iotId
                            val map: MutableMap<String, Any?> = HashMap()
                            map["operate"] = "setMap"
                            // Rechecked inside the reply because a status refresh may have rebuilt
                            // mMultiMapInfoBeans while the save was in flight.
                            if (mMultiMapInfoBeans.size <= type) {
                                return@AliDefaultIPanelEntityCallBack
                            }
                            val extra: String =
                                Gson().toJson(
                                    LoadMapBean(
                                        "local",
                                        mMultiMapInfoBeans[type]?.mapId
                                    )
                                )
                            map["extra"] = extra
                            request.setArgs(map)
                            IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                                request,
                                AliDefaultIPanelEntityCallBack(loadingMapSaved(this@MapManagerActivity))
                            )
                        } else {
                            deleteAndSaveMapId = robotMap?.data?.mapId
                            toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
                            hideLoading()
                        }
                    })
            }
        }
    }


    /**
     * 获取设备属性并刷新UI
     */
    private fun getRobotProperties() {
        // Fetches all device properties once. The reply's data is re-serialized with toString,
        // parsed into Data and wrapped as RobotAllStatus with code 200, so refreshUI can share the
        // path used for full statuses.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { request: IoTRequest?, response: IoTResponse? ->
                hideLoading()
                // A null response hides the loading view but leaves the screen unchanged.
                if (response != null) {
                    val data = Gson().fromJson(response.data.toString(), Data::class.java)
                    val status = RobotAllStatus(200, data)
                    // Posted to the UI thread because refreshUI writes views and binding fields.
                    runOnUiThread {
                        //刷新UI
                        refreshUI(status)
                    }

                }
            })
    }

    var isRefresh = false

    /**
     * Applies a pushed partial update: only the items present in the event change state. Unlike
     * refreshUI, it caches multiMapsInfo in Hawk and restores the cached local map name, but never
     * calls setSweepMap or setAutoAreaInfo and does not read workStationState.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        BaseJsonParseUtils.mGson.toJson(eventRobotBean)
        if (eventRobotBean?.items?.devMapSend?.value != null) {
            if (eventRobotBean.items?.devMapSend?.value?.size!! > 0) {
                robotMap = BaseJsonParseUtils.mGson.fromJson(eventRobotBean.items?.devMapSend?.value?.get(0), RobotMap::class.java)
                // A map string shorter than 50 characters (null counts as 0) is treated as no map,
                // so the mMapCc card is hidden.
                if ((robotMap?.data?.map?.length ?: 0) < 50)
                    findViewById<ConstraintLayout>(R.id.mMapCc)?.visibility = View.GONE
                else
                    findViewById<ConstraintLayout>(R.id.mMapCc)?.visibility = View.VISIBLE
            }
            get_mActivity().runOnUiThread {
                // Redraws from robotMap even when this event's devMapSend list was empty, so an
                // empty list repaints the previous map.
                if (robotMap?.data != null) {
                    ldMapUtils?.getSweepMapBitmap(robotMap?.data, false) { bitmap ->
                        if (bitmap != null) {
                            this.bitmap = bitmap
                            findViewById<AppCompatImageView>(R.id.mMap)?.setImageBitmap(this.bitmap)
                        }
                    }
                }
            }
        }
        if (eventRobotBean?.items?.areaInfoArray != null) {
            mAreas.clear()
            mAutoAreas.clear()
            // Entries that parse to null, or carry no value or autoAreaValue, add nothing, because
            // each falls back to an empty list.
            eventRobotBean.items?.areaInfoArray?.value?.forEach {
                val map: EditMap? = BaseJsonParseUtils.mGson.fromJson(it, EditMap::class.java)
                mAreas.addAll(map?.value ?: listOf())
                mAutoAreas.addAll(map?.autoAreaValue ?: listOf())
                if (mAutoAreas.isEmpty()) {
                    isRefresh
                }
            }
        }
        if (eventRobotBean?.items?.workMode != null) {
            mWorkMode = eventRobotBean.items?.workMode?.value
        }
        if (eventRobotBean?.items?.multiMapsInfo != null) {
            multiMapsInfo = eventRobotBean.items?.multiMapsInfo
            Hawk.put(deviceBinded?.iotId + "MULTIMAPSINFO",
                multiMapsInfo
            )
            // The stored local map name is shown only when isOldMap was already true before this
            // event's list is rebuilt below.
            val mapName = Hawk.get<MultiMapInfoBean>(deviceBinded?.iotId + "LOCAL_MAP_NAME")
            if (mapName != null && isOldMap) {
                findViewById<AppCompatTextView>(R.id.mMapName)?.text = mapName.tag
            }
            if (multiMapsInfo?.value != null) {
                mMultiMapInfoBeans.clear()
                multiMapsInfo?.value?.forEach {
                    val multiMapInfoBeanMaps: MultiMapInfoBeanMaps? =
                        BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                    if (multiMapInfoBeanMaps != null) {
                        mMultiMapInfoBeans.addAll(multiMapInfoBeanMaps.maps)
                    }
                }
                // Only sets isOldMap; clearing it is left to refreshSingle, which parseMapInfo
                // runs at the end.
                mMultiMapInfoBeans.forEach {
                    if (it.mapId == robotMap?.data?.mapId) {
                        isOldMap = true
                    }
                }
            }
        }
        if (eventRobotBean?.items?.multiMapData0 != null) {
            multiMapData0 = eventRobotBean.items?.multiMapData0
        }
        if (eventRobotBean?.items?.multiMapData1 != null) {
            multiMapData1 = eventRobotBean.items?.multiMapData1
        }
        if (eventRobotBean?.items?.multiMapData2 != null) {
            multiMapData2 = eventRobotBean.items?.multiMapData2
        }
        if (eventRobotBean?.items?.multiMapData3 != null) {
            multiMapData3 = eventRobotBean.items?.multiMapData3
        }
        // Skips the redraw when the event carries none of multiMapsInfo, multiMapData0–3 or a
        // non-empty devMapSend. Example: an event with only workMode updates mWorkMode but leaves
        // the screen as drawn.
        if (eventRobotBean?.items?.multiMapsInfo == null
            && eventRobotBean?.items?.multiMapData0 == null
            && eventRobotBean?.items?.multiMapData1 == null
            && eventRobotBean?.items?.multiMapData2 == null
            && eventRobotBean?.items?.multiMapData3 == null
            && (eventRobotBean?.items?.devMapSend?.value == null
                    || (eventRobotBean?.items?.devMapSend?.value?.size ?: 0) <= 0)
        ) {
            return
        }
        parseMapInfo()
    }

    override fun createObserver() {
        // The base observers are registered first; the bus and view model observers below are all
        // bound to this activity's lifecycle.
        super.createObserver()
        LiveEventBus
            .get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this, Observer { t ->
                if (t != null) {
                    // Null events are ignored; observe delivers only while the activity is at
                    // least started.
                    eventRefreshUI(t)
                }
            })

        val requestMapManagerViewModel = requestMapManagerViewModel
        requestMapManagerViewModel.normalDeleteMapCallback.observe(this) {
        }
        // Final step of a load: success runs setMapDone, failure toasts and hides the loading
        // view.
        requestMapManagerViewModel
            .setMapDataCallback
            .observe(
                this
            ) { state: UpdateMapState ->
                if (state.isSuccess) {
                    lifecycleScope.launch {
                        setMapDone(this@MapManagerActivity)
                    }
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_2c3f6253f6f911be1d03c0f544d9aa8c))
                    hideLoading()
                }
            }
        requestMapManagerViewModel
            .saveMapDataCallback
            .observe(
                this
            ) { state: UpdateMapState ->
                if (state.isSuccess) {
                    // A successful save with isSet continues by loading the slot state.type's map;
                    // state.type must be non-null and a valid index, otherwise !! or the list get
                    // throws. A save without isSet ends with setMapDone.
                    if (state.isSet) {
                        requestMapManagerViewModel.setMapData(
                            deviceBinded?.iotId,
                            mMultiMapInfoBeans[state.type!!]?.mapId,
                            state.type
                        )
                    } else {
                        lifecycleScope.launch {
                            setMapDone(this@MapManagerActivity)
                        }
                    }
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_77485365729a3227ed6b986f34f2b196))
                    hideLoading()
                }
            }
        // Rename result: the loading view is hidden either way, and only a failure shows a toast.
        requestMapManagerViewModel
            .mapNameCallback
            .observe(
                this
            ) { isSuccess: Boolean ->
                hideLoading()
                if (!isSuccess) {
                    toast(ELContext.getContext().getString(R.string.resource_1b0ca5e4e2ac18f9fd4f29baad554927))
                }
            }
    }


    /**
     * 更新UI
     *
     * @param robotAllStatus
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        // Any exception thrown while parsing or applying the status ends the refresh with only a
        // log entry, leaving whatever was already applied.
        try {
            // A null status returns inside the try, so nothing is drawn.
            if (robotAllStatus == null) {
                return
            }
            // robotMap is replaced only when devMapSend has at least one entry; otherwise the
            // previous robotMap is drawn again below.
            if (robotAllStatus.data?.devMapSend != null && (robotAllStatus.data?.devMapSend?.value?.size ?: 0) > 0) {
                robotMap = Gson().fromJson(robotAllStatus.data?.devMapSend?.value?.get(0).toString(), RobotMap::class.java)
            }
            // The same 50-character rule as eventRefreshUI: a shorter map string hides the mMapCc
            // card.
            if ((robotMap?.data?.map?.length ?: 0) < 50) findViewById<ConstraintLayout>(R.id.mMapCc)?.visibility = View.GONE
            else findViewById<ConstraintLayout>(R.id.mMapCc)?.visibility = View.VISIBLE
            if (robotAllStatus.data?.areaInfoArray != null) {
                mAreas.clear()//区域编辑
                mAutoAreas.clear()//区域编辑
                robotAllStatus.data?.areaInfoArray?.value?.forEach {
                    val map = BaseJsonParseUtils.mGson.fromJson(it, EditMap::class.java)
                    if (map?.value != null) mAreas.addAll(map.value ?: listOf())
                    if (map?.autoAreaValue != null) mAutoAreas.addAll(map.autoAreaValue ?: listOf())
                }
            }
            // setSweepMap and setAutoAreaInfo run before the bitmap is requested. A null bitmap in
            // the callback leaves the previous image on screen.
            ldMapUtils?.setSweepMap(robotMap?.data)
            //设置自动区域路径显示
            ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            ldMapUtils?.getSweepMapBitmap(robotMap?.data, false) { bitmap ->
                if (bitmap != null) runOnUiThread {
                    this.bitmap = bitmap
                    mDatabind.mMap?.setImageBitmap(this.bitmap)
                }
            }
            if (robotAllStatus.data?.workMode != null) {//工作状态
                mWorkMode = robotAllStatus.data?.workMode?.value
            }
            if (robotAllStatus.data?.workStationState != null) {//桩状态
                workStationType = robotAllStatus.data?.workStationState?.value
            }
            // Rebuilds the saved-map list from every MultiMapInfoBeanMaps entry in order. Entries
            // that parse to null are skipped, so slot indexes follow only the parsed entries.
            if (robotAllStatus.data?.multiMapsInfo != null) {
                multiMapsInfo = robotAllStatus.data?.multiMapsInfo
                if (multiMapsInfo?.value != null) {
                    mMultiMapInfoBeans.clear()
                    multiMapsInfo?.value?.forEach {
                        val multiMapInfoBeans =
                            BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                        if (multiMapInfoBeans != null) {
                            mMultiMapInfoBeans.addAll(multiMapInfoBeans.maps)
                        }
                    }
                    mMultiMapInfoBeans.forEach {
                        if (it.mapId == robotMap?.data?.mapId) {
                            isOldMap = true
                        }
                    }
                }
            }
            //多地图部分
            if (robotAllStatus.data?.multiMapData0 != null) {
                multiMapData0 = robotAllStatus.data?.multiMapData0
            }
            if (robotAllStatus.data?.multiMapData1 != null) {
                multiMapData1 = robotAllStatus.data?.multiMapData1
            }
            if (robotAllStatus.data?.multiMapData2 != null) {
                multiMapData2 = robotAllStatus.data?.multiMapData2
            }
            if (robotAllStatus.data?.multiMapData3 != null) {
                multiMapData3 = robotAllStatus.data?.multiMapData3
            }
            // Runs on every full status, unlike eventRefreshUI, which can return before redrawing.
            parseMapInfo()
        } catch (e: Exception) {
            Log.e("MapManagerActivity", "refreshUI", e)
        }
    }

    /**
     * 解析数据
     */
    private fun parseMapInfo() {
        //单地图UI
        refreshSingle()
        multiMapsInfo?.let {
            mapCcUI(mMultiMapInfoBeans.size)
        }
    }

    /**
     * 单地图UI
     */
    private fun refreshSingle() {
        // The time shows the phone's current clock, not the map's update time; an unsaved map
        // overwrites it below.
        mDatabind.mTime?.text = DateUtils.convertTimeToString(System.currentTimeMillis(), DateUtils.FORMAT_SHORT_NEW)
        mDatabind.mCreateMap?.visibility = View.GONE
        mDatabind.mUpperLimit?.visibility = View.GONE
        mDatabind.mIsUse?.visibility = View.VISIBLE
        mDatabind.mCollectTv?.text = ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
        // Recomputed from scratch on every redraw. With no current map the id is null and matches
        // no saved map, since mapId is a non-null Int.
        isOldMap = mMultiMapInfoBeans.any { it.mapId == robotMap?.data?.mapId }
        // mCollect reads the text set here to choose its action, so the string assigned to
        // mCollectTv doubles as state; changing one string means changing both places.
        if (isOldMap) {
            mDatabind.mCollectTv?.text = ELContext.getContext().getString(R.string.resource_df5bdf4cf53ba36cf068490205a9765b)
            mDatabind.mLocalReName?.setImageResource(R.mipmap.map_rename_icon)
            mDatabind.mReName?.setTextColor(ContextCompat.getColor(this, R.color.color_FF888888))
            mDatabind.mReNameLl?.isEnabled = true
        } else {
            mDatabind.mLocalReName?.setImageResource(R.mipmap.map_rename_no)
            mDatabind.mReName?.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
            mDatabind.mReNameLl?.isEnabled = false
            mDatabind.mMapName?.text = ELContext.getContext().getString(R.string.resource_c223529686100594d76bd5ad64bd674b)
            mDatabind.mTime?.text = ELContext.getContext().getString(R.string.resource_30d76bcf9c6573aa56876747a8b427ce)
            mDatabind.mCollectTv?.text = ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
        }
        mDatabind.mCollectTv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF888888))
        mDatabind.mCollectIv?.setImageResource(R.mipmap.map_edit)
        mDatabind.mCollect?.isEnabled = true
        // Four saved maps hit the limit: the upper-limit notice replaces the create button.
        if (mMultiMapInfoBeans.size >= 4) {
            mDatabind.mUpperLimit?.visibility = View.VISIBLE
            mDatabind.mCreateMap?.visibility = View.GONE
        } else {
            mDatabind.mCreateMap?.visibility = View.VISIBLE
            mDatabind.mUpperLimit?.visibility = View.GONE
        }
        mDatabind.mNoMap?.visibility = View.VISIBLE
        // "No map" stays visible only when the current map's base64_len is below 50 and nothing is
        // saved. Example: base64_len 0 with one saved map → hidden.
        if (robotMap?.data?.base64_len ?: 0 < 50 && mMultiMapInfoBeans.isEmpty()) {
            mDatabind.mNoMap?.visibility = View.VISIBLE
        } else {
            mDatabind.mNoMap?.visibility = View.GONE
        }
        // In work mode 2 with no auto areas, the map row and the in-use marker are hidden and
        // mTime gets a status text instead.
        if (mAutoAreas.isEmpty() && mWorkMode == 2) {
            mDatabind.mTime?.text = ELContext.getContext().getString(R.string.resource_6a87a456c468d1b3659a7908a802c604)
            mDatabind.mMapLl?.visibility = View.GONE
            mDatabind.mIsUse?.visibility = View.GONE
        } else {
            mDatabind.mMapLl?.visibility = View.VISIBLE
            mDatabind.mIsUse?.visibility = View.VISIBLE
        }
    }

    /**
     * 加载地图控制类
     */
    private fun loadMap() {
        // Built on this activity. The colours, path hiding and type set next apply to every bitmap
        // drawn later, including the slot thumbnails.
        ldMapUtils = LDMapUtils(get_mActivity())
        ldMapUtils?.setPathColor("#FFFFFF")
        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")
        ldMapUtils?.setPathHiding(0)
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(0)
    }

    /**
     * 多地图UI
     */
    private fun mapCcUI(size: Int) {
        // size is the saved map count. The first size slots are shown with name and time; counts
        // above 4 match no branch and leave slot visibility unchanged.
        when (size) {
            0 -> {
                mDatabind.mMapCc0?.visibility = View.GONE
                mDatabind.mMapCc1?.visibility = View.GONE
                mDatabind.mMapCc2?.visibility = View.GONE
                mDatabind.mMapCc3?.visibility = View.GONE
            }

            1 -> {
                mDatabind.mMapCc0?.visibility = View.VISIBLE
                mDatabind.mMapCc1?.visibility = View.GONE
                mDatabind.mMapCc2?.visibility = View.GONE
                mDatabind.mMapCc3?.visibility = View.GONE
                mDatabind.mMapName0?.text = mMultiMapInfoBeans[0]?.tag
                mDatabind.mTime0?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[0]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
            }

            2 -> {
                mDatabind.mMapCc0?.visibility = View.VISIBLE
                mDatabind.mMapCc1?.visibility = View.VISIBLE
                mDatabind.mMapCc2?.visibility = View.GONE
                mDatabind.mMapCc3?.visibility = View.GONE
                mDatabind.mMapName0?.text = mMultiMapInfoBeans[0]?.tag
                mDatabind.mTime0?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[0]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName1?.text = mMultiMapInfoBeans[1]?.tag
                mDatabind.mTime1?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[1]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
            }

            3 -> {
                mDatabind.mMapCc0?.visibility = View.VISIBLE
                mDatabind.mMapCc1?.visibility = View.VISIBLE
                mDatabind.mMapCc2?.visibility = View.VISIBLE
                mDatabind.mMapCc3?.visibility = View.GONE
                mDatabind.mMapName0?.text = mMultiMapInfoBeans[0]?.tag
                mDatabind.mTime0?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[0]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName1?.text = mMultiMapInfoBeans[1]?.tag
                mDatabind.mTime1?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[1]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName2?.text = mMultiMapInfoBeans[2]?.tag
                mDatabind.mTime2?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[2]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
            }

            4 -> {
                mDatabind.mMapCc0?.visibility = View.VISIBLE
                mDatabind.mMapCc1?.visibility = View.VISIBLE
                mDatabind.mMapCc2?.visibility = View.VISIBLE
                mDatabind.mMapCc3?.visibility = View.VISIBLE
                mDatabind.mMapName0?.text = mMultiMapInfoBeans[0]?.tag
                mDatabind.mTime0?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[0]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName1?.text = mMultiMapInfoBeans[1]?.tag
                mDatabind.mTime1?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[1]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName2?.text = mMultiMapInfoBeans[2]?.tag
                mDatabind.mTime2?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[2]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
                mDatabind.mMapName3?.text = mMultiMapInfoBeans[3]?.tag
                mDatabind.mTime3?.text =
                    DateUtils.convertTimeToString(mMultiMapInfoBeans[3]?.updateTime!! * 1000, DateUtils.FORMAT_SHORT_NEW)
            }
        }
        // Element 0 is Java-escaped JSON, so it is unescaped before Gson parses it. With no data,
        // robotMap0 keeps its previous value and is drawn again.
        if ((multiMapData0?.value?.size ?: 0) > 0) {
            robotMap0 = Gson().fromJson(
                StringEscapeUtils.unescapeJava(multiMapData0?.value?.get(0)),
                RobotMap::class.java
            )
        }
        // A slot holding the map now on the robot is hidden and its tag becomes the current map's
        // name, so the same map is not listed twice. This runs after the when above and overrides
        // that slot's visibility.
        if (mMultiMapInfoBeans.size > 0 && mMultiMapInfoBeans.getOrNull(0)?.mapId == robotMap?.data?.mapId) {
            mDatabind.mMapCc0?.visibility = View.GONE
            mDatabind.mMapName?.text = mMultiMapInfoBeans.getOrNull(0)?.tag
        } else if (mMultiMapInfoBeans.size > 0) {
            mDatabind.mMapCc0?.visibility = View.VISIBLE
        }

        robotMap0?.let {
            ldMapUtils?.getSweepMapBitmap(it.data, false) { bitmap ->
                if (bitmap != null) runOnUiThread {
                    bitmap0 = bitmap
                    mDatabind.mMap0?.setImageBitmap(bitmap0)
                }
            }
        }

        // Slots 1–3 repeat the slot 0 steps with their own data, card and image, and also call
        // setSweepMap before drawing.
        val data1: MultiMapData0? = multiMapData1
        if ((data1?.value?.size ?: 0) > 0) {
            this.robotMap1 = Gson().fromJson(
                StringEscapeUtils.unescapeJava(data1?.value?.get(0)),
                RobotMap::class.java
            )
        }
        if (mMultiMapInfoBeans.size > 1 && mMultiMapInfoBeans.getOrNull(1)?.mapId == robotMap?.data?.mapId) {
            mDatabind.mMapCc1?.visibility = View.GONE
            mDatabind.mMapName?.text = mMultiMapInfoBeans.getOrNull(1)?.tag
        } else if (mMultiMapInfoBeans.size > 1) {
            mDatabind.mMapCc1?.visibility = View.VISIBLE
        }
        robotMap1?.let {
            ldMapUtils?.setSweepMap(it.data)
            ldMapUtils?.getSweepMapBitmap(it.data, false) { bitmap ->
                if (bitmap != null) runOnUiThread {
                    bitmap1 = bitmap
                    mDatabind.mMap1?.setImageBitmap(bitmap1)
                }
            }
        }

        val data2: MultiMapData0? = multiMapData2
        if ((data2?.value?.size ?: 0) > 0) {
            this.robotMap2 = Gson().fromJson(
                StringEscapeUtils.unescapeJava(data2?.value?.get(0)),
                RobotMap::class.java
            )
        }
        if (mMultiMapInfoBeans.size > 2 && mMultiMapInfoBeans.getOrNull(2)?.mapId == robotMap?.data?.mapId) {
            mDatabind.mMapCc2.visibility = View.GONE
            mDatabind.mMapName?.text = mMultiMapInfoBeans.getOrNull(2)?.tag
        } else if (mMultiMapInfoBeans.size > 2) {
            mDatabind.mMapCc2.visibility = View.VISIBLE
        }
        robotMap2?.let {
            ldMapUtils?.setSweepMap(it.data)
            ldMapUtils?.getSweepMapBitmap(it.data, false) { bitmap ->
                if (bitmap != null) runOnUiThread {
                    bitmap2 = bitmap
                    mDatabind.mMap2?.setImageBitmap(bitmap2)
                }
            }
        }

        val data3: MultiMapData0? = multiMapData3
        if ((data3?.value?.size ?: 0) > 0) {
            this.robotMap3 = Gson().fromJson(
                StringEscapeUtils.unescapeJava(data3?.value?.get(0)),
                RobotMap::class.java
            )
        }
        if (mMultiMapInfoBeans.size > 3 && mMultiMapInfoBeans.getOrNull(3)?.mapId == robotMap?.data?.mapId) {
            mDatabind.mMapCc3.visibility = View.GONE
            mDatabind.mMapName?.text = mMultiMapInfoBeans.getOrNull(3)?.tag
        } else if (mMultiMapInfoBeans.size > 3) {
            mDatabind.mMapCc3.visibility = View.VISIBLE
        }
        robotMap3?.let {
            ldMapUtils?.setSweepMap(it.data)
            ldMapUtils?.getSweepMapBitmap(it.data, false) { bitmap ->
                if (bitmap != null) runOnUiThread {
                    bitmap3 = bitmap
                    mDatabind.mMap3?.setImageBitmap(bitmap3)
                }
            }
        }
    }

    /**
     * 点击事件处理
     */
    inner class ProxyClick {
        /**
         * 点击加号
         */
        fun mCollect() { //判断是什么按钮，文字才能判断
            // The button's meaning is read from its displayed text: refreshSingle sets this string
            // only when the current map is already saved, and then the tap opens the editor.
            if (mDatabind.mCollectTv?.text == ELContext.getContext().getString(R.string.resource_df5bdf4cf53ba36cf068490205a9765b)) {
                showEdit()
            } else {
                // With no auto areas and no saved maps, a confirmation dialog comes first;
                // mCollectPositive handles its confirm.
                if (mAutoAreas.isEmpty() && mMultiMapInfoBeans.isEmpty()) {
                    OneTextDialog.Builder(get_mActivity())
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1))
                        .message(ELContext.getContext().getString(R.string.resource_7312f5b15fae6a7a7f617311e7fa3730))
                        .setNegativeButton { dialog: OneTextDialog ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(mCollectPositive(this@MapManagerActivity))
                        .build()
                        ?.show()
                } else {
                    // Branches on how many maps are saved: 0 saves directly, 1–3 open the save-one
                    // layout, 4 opens the save-four layout; onCheck serves picking a map to
                    // replace.
                    when (mMultiMapInfoBeans.size) {
                        0 -> saveNewMap()
                        1, 2, 3 -> get_mActivity()?.showCustomAlertDialog(
                            R.layout.dialog_map_save_one,
                            mCollectSaveOne(this@MapManagerActivity),
                            Gravity.BOTTOM
                        )

                        4 -> get_mActivity()?.showCustomAlertDialog(
                            R.layout.dialog_map_save_four,
                            mCollectSaveFour(this@MapManagerActivity),
                            Gravity.BOTTOM
                        )
                    }
                }
            }
        }

        /**
         * 载入地图0
         */
        fun mCollect0() {
            if (mMultiMapInfoBeans.size > 0) {
                isDeleteType = 1
                loadingMap(0)
            }
        }

        /**
         * 载入地图1
         */
        fun mCollect1() {
            if (mMultiMapInfoBeans.size > 1) {
                isDeleteType = 2
                loadingMap(1)
            }
        }

        /**
         * 载入地图2
         */
        fun mCollect2() {
            if (mMultiMapInfoBeans.size > 2) {
                isDeleteType = 3
                loadingMap(2)
            }
        }

        /**
         * 载入地图3
         */
        fun mCollect3() {
            if (mMultiMapInfoBeans.size > 3) {
                isDeleteType = 4
                loadingMap(3)
            }
        }
    }

    /**
     * 编辑地图
     */
    private fun showEdit() {
        // Opens the editor with the current device, work mode, station state, map, auto areas and
        // saved list. The cast passes the same list object without copying; it holds because the
        // field is only ever assigned an ArrayList.
        MapEditLdialog.init(supportFragmentManager)
            .setTypt(1)
            .setRobotStatus(
                deviceBinded,
                mWorkMode,
                workStationType,
                robotMap,
                mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>)
            .setVirtualWallClickListener { dialog: BaseLDialog<*>, message: String ->
                IOSMsgDialog.init(supportFragmentManager)
                    .setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)) { }
                    .setPositiveButton(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)) {
                        // The robot is paused before leaving for the virtual wall screen.
                        setPauseSwitch()
                        JumpUtils.JumpActivityWithParceble(get_mActivity(),
                            "/robot/VirtualWallActivity",
                            deviceBinded
                        )
                    }
                    .setDismissListener(showEditDismiss1())
                    .setCancelableOutside(false)
                    .show()
            }
            .setObstacleClickListener { dialog: BaseLDialog<*>, message: String, title: String ->
                IOSMsgDialog.init(supportFragmentManager)
                    .setTitle("")
                    .setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)) { }
                    .setPositiveButton(
                        if (title.isEmpty()) {
                            // An empty title means an obstacle prompt: confirm pauses the robot
                            // and opens ObstacleActivity. Any other title relabels the button and
                            // opens RobotOtaDetailActivity without pausing.
                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        } else {
                            ELContext.getContext().getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882)
                        }
                    ) {
                        if (title.isEmpty()) {
                            setPauseSwitch()
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/ObstacleActivity",
                                deviceBinded
                            )
                        } else JumpUtils.JumpActivityWithParceble(
                            "/robot/RobotOtaDetailActivity", deviceBinded)
                    }
                    .setDismissListener(showEditDismiss2())
                    .setCancelableOutside(false)
                    .show()
            }
            .setCancelableOutside(true)
            .show()
    }

    /**
     * 重命名地图
     */
    private fun reNameMap(mapId: Int, oldName: String?, isLocal: Boolean = false) {
        // The rename dialog handler gets the old name, the id and isLocal, which marks a rename of
        // the current map rather than a saved slot.
        get_mActivity().showCustomAlertDialog(
            R.layout.dialog_map_rename,
            renameMapDialog(oldName, this, mapId, isLocal)
        )
    }

    override fun onDestroy() {
        // Releases map state after the base teardown. Bitmaps are recycled, so none of them may be
        // set on a view again.
        super.onDestroy()
        ldMapUtils?.setSweepMap(null)
        multiMapsInfo = null
        bitmap?.recycle()
        bitmap0?.recycle()
        bitmap1?.recycle()
        bitmap2?.recycle()
        bitmap3?.recycle()
        // Clearing also empties the list object the edit dialog received, since it was passed by
        // reference; a fresh ArrayList is then assigned.
        mMultiMapInfoBeans.clear()
        mMultiMapInfoBeans = ArrayList()
        ldMapUtils?.mAutoSweepMapSurfaceView = null
    }
}
