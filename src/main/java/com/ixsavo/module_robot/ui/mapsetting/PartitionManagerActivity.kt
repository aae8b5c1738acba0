/*
 * Hosts an editor for the room partitions of a robot's map. It fetches the robot's properties over
 * IPCManager, draws the map and its auto areas on an LDMapUtils surface, and lets the user merge,
 * split or rename areas. A mode button sets actionType and shows the save bar. Taps on the map
 * arrive in the OnSweepMapSurfaceViewWrap callbacks, and the Save button dispatches on actionType
 * to mergeMode, split or reName. Merge and split call the device's AutoPartition service and, when
 * it accepts, write the area lists back through saveRobotMap, while rename writes a list built by
 * setArea. The first property snapshot (refreshUI) and later ROBOT_EVENT pushes (eventRefreshUI)
 * both feed the same shared state: robotMap, mAreas, mAutoAreas and roomCleanValue.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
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
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.EditRobotMap
import com.ixsavo.module_base.Errorcode
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.ReservationValue
import com.ixsavo.module_base.ResetModeDto
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SelectRoom
import com.ixsavo.module_base.SplitMergeModeDto
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.isPartition
import com.ixsavo.module_base.util.setPartitionFirst
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActviityPartitionManagerBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.PartitionManagerViewMoel
import com.ixsavo.router.JumpUtils

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

/**
 * Relies on BaseActivity for mDatabind, the loading overlay, toast and tag. The map helper is
 * built in initView, and every later use reaches it through safe calls because onDestroy sets it
 * to null.
 */
class PartitionManagerActivity  : BaseActivity<PartitionManagerViewMoel, ActviityPartitionManagerBinding>() {

    /**
     * Map helper that owns the drawing surface and the current selection (autoAreaId, sortAutoIds,
     * statisticBeans); it is null before initMap and after onDestroy.
     */
    var ldMapUtils: LDMapUtils? = null
    /**
     * Ids of tapped sweep areas; a null area is stored as 0, and because this is a set, tapping
     * the same area again adds nothing.
     */
    private val regionId = mutableSetOf<Int>()
    /**
     * Id of the auto area tapped last, stored by autoClickSweepArea.
     */
    private var mAutoId = 0

    /**
     * Edit mode chosen by the buttons: 0 none, 1 merge, 2 split, 3 rename. showSaveDialog, the
     * auto-area tap callback and the Save button all branch on it; Cancel does not reset it.
     */
    private var actionType = 0
    /**
     * Sweep areas parsed from AreaInfoArray; refreshUI and eventRefreshUI clear and refill it, and
     * onSetMapComplete hands it to the map.
     */
    private val mAreas = ArrayList<SweepArea>()
    /**
     * Auto-partition areas from the same source; onSetMapComplete draws them and saveRobotMap
     * sends them back to the robot.
     */
    private val mAutoAreas = ArrayList<SweepArea>()
    private val mList: MutableList<ReservationValue> = mutableListOf()
    var mWorkMode: WorkMode? = null
    var deviceBinded: DeviceBinded? = null
    var robotAllStatus: RobotAllStatus? = null
    /**
     * Auto area id sent with the last split request, taken as the first entry of the map's
     * selection.
     */
    var selectId:Int? = 0
    /**
     * Last map decoded from DevMapSend; its data supplies mapId and autoAreaId to every service
     * call, and -1 and 0 are sent when it is missing.
     */
    private var robotMap: RobotMap? = null
    /**
     * Statistics of each auto area keyed by area id, copied from the map whenever an auto area is
     * tapped.
     */
    private var statisticBeans: HashMap<Int, StatisticBean>? = null
    /**
     * Room cleaning settings, one inner list per AreaInfoArray entry; setArea renames records in
     * place and sends the whole structure back.
     */
    private val roomCleanValue = arrayListOf<ArrayList<RoomCleanValue>>()
    /**
     * Statistics of the auto area tapped last; the split check reads its active, fanLevel and
     * waterPump, and the rename picker writes its name.
     */
    var mStatisticBean: StatisticBean? = null
    private val requestVirtualWallViewModel: RequestVirtualWallViewModel by viewModels()
    /**
     * First history-path entry as a string, kept by refreshUI; curPath below holds the first
     * current-path entry in the same way.
     */
    var hisPath: String = ""
    var curPath: String = ""

    /**
     * Adapter of the room-name grid, rebuilt each time the rename picker opens.
     */
    var adapter: ZAdapter<SelectRoom>? = null
    /**
     * Choices shown in the rename grid; a tap rewrites every isCheck so only one entry is checked.
     */
    var allSelectRoom = ArrayList<SelectRoom>()
    /**
     * Name picked in the rename flow; it starts as a string resource and is reset to it whenever
     * the picker opens.
     */
    var roomName = ELContext.getContext().getString(R.string.resource_42c4fb498ba3e00222dc7dcc8792c137)
    /**
     * Sets up the status bar over the action bar, reads the bound device passed under FIRSTTAG,
     * then builds the map view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        // If the extra is absent, deviceBinded stays null, and every device call below is then
        // made with a null iotId.
        if (intent != null) {
            deviceBinded = intent.getParcelableExtra("FIRSTTAG")
        }
        initMap()
    }

    /**
     * Rename picker dialog last opened by showRenameMode.
     */
    var dialog: AlertDialog? = null
    /**
     * Sets up the map helper's colours, robot icon and breathing halo, adds its surface to the
     * layout, registers the map callbacks, and may show the first-time hint.
     */
    private fun initMap() {
        // Colours are set both globally through LDSdkInit and on this helper instance below.
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils = LDMapUtils(get_mActivity())
        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")

        ldMapUtils?.setRobotBitmap(
            BitmapFactory.decodeResource(
                resources, R.mipmap.robot_icon
            )
        )
        ldMapUtils?.setActiveAreaType(HideActiveArea.ALL)
        ldMapUtils?.setSplitLineColor("#FFFFFF")
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setShowRobotIcon(true)
        ldMapUtils?.setShowRobotBreath(true)
        ldMapUtils?.setRobotBreathColor("#4D00D06D")
        ldMapUtils?.setShowAllPath(false)
        // Starts the breathing halo here; startRobotBreath later restarts it and changes its
        // colour according to the work mode.
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setType(0)
        ldMapUtils?.setAutoAreaSelectedGouBitmap(
            BitmapFactory.decodeResource(
                resources, R.mipmap.select_gou_icon
            )
        )
        ldMapUtils?.setShowAllPath(false)

        // Attaches the map surface to the mMap container so the map is drawn on screen.
        mDatabind.mMap?.addView(ldMapUtils?.mAutoSweepMapSurfaceView)

        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // Records the id of each tapped sweep area in regionId.
            override fun clickSweepArea(sweepArea: SweepArea?, selected: Boolean) {
                super.clickSweepArea(sweepArea, selected)
                regionId.add(sweepArea?.id ?: 0)
            }

            // On a tap of an auto area, caches its id and statistics. If the map reports at least
            // one selected area, it shows the save bar when a mode is active and otherwise asks
            // the user to pick a mode. In rename mode it also opens the room-name picker.
            override fun autoClickSweepArea(autoId: Int, selected: Boolean) {
                super.autoClickSweepArea(autoId, selected)
                mAutoId = autoId
                statisticBeans = ldMapUtils?.statisticBeans
                mStatisticBean = statisticBeans?.get(autoId)
                // The !! throws if ldMapUtils or its selection list is null.
                val autoAreaId = ldMapUtils?.autoAreaId?.size!!
                if (autoAreaId > 0) {
                    if (actionType != 0) {
                        showSaveDialog()
                    } else {
                        toast(getString(R.string.Please_select_mode))
                    }
                    // Rename mode has already passed through showSaveDialog above, so the save bar
                    // and the picker open together.
                    if (actionType == 3) {
                        showRenameMode()

                    }

                }

            }

            // After each map set, redraws the sweep and auto areas from the cached lists and
            // clears the selection, so a map refresh always drops the current pick.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
                ldMapUtils?.cleanAutoAreaSelected()
            }

        })

        // Shows the bottom hint sheet only when isPartition() is true; showDialog then calls
        // setPartitionFirst(false).
        if (isPartition()) {
            showDialog()
        }

    }

    /**
     * Starts the property fetch behind a loading overlay, then wires the mode, cancel, back,
     * reset, help and save controls.
     */
    override fun initData() {
        showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))
        IPCManager.getInstance()
            .getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { ioTRequest, ioTResponse ->
                hideLoading()
                // A null response only hides the overlay. Otherwise the payload is parsed into
                // Data, wrapped with code 200 and rendered through runOnUiThread, which moves the
                // view work to the main thread whichever thread the callback runs on.
                if (ioTResponse != null) {
                    val gson = Gson()
                    val data = gson.fromJson<Data>(ioTResponse.data.toString(), Data::class.java)
                    val robotAllStatus = RobotAllStatus(200, data)
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }
            })
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.more_back)
        // Each mode button shows the hint bar, stores its mode in actionType, switches the map
        // into that mode and shows the save bar with the matching prompt.
        mDatabind.mRenameLl?.click {
            mDatabind.mTitleLayout?.visibility = View.VISIBLE
            actionType = 3
            ldMapUtils?.setRenameMode()
            showSaveDialog()

        }
        mDatabind.mSplitLl?.click {
            mDatabind.mTitleLayout?.visibility = View.VISIBLE
            actionType = 2
            // Split works on a single area, so a selection of more than one is cleared first; the
            // !! throws if the selection list is null.
            if (ldMapUtils?.autoAreaId?.size!! > 1) {
                ldMapUtils?.cleanAutoAreaSelected()
            }
            ldMapUtils?.setSplitMode()
            showSaveDialog()
        }
        mDatabind.mMergeModeLl?.click {
            mDatabind.mTitleLayout?.visibility = View.VISIBLE
            actionType = 1
            ldMapUtils?.setMergeMode()
            showSaveDialog()
        }
        // Cancel brings back the mode buttons, leaves the map's edit mode and clears the
        // selection, but actionType keeps its previous value.
        mDatabind.mCancle?.click {
            mDatabind.mSelectLl?.visibility = View.VISIBLE
            mDatabind.mSaveLl?.visibility = View.GONE
            ldMapUtils?.cancelMode()
            ldMapUtils?.cleanAutoAreaSelected()
            mDatabind.mTitleLayout?.visibility = View.GONE
        }
        mDatabind.mActionBar.setLeftClick {
           finish()
        }
        // Asks for confirmation before a reset; the positive button is handled by
        // PartitionManagerResetConfirm, which receives this activity.
        mDatabind.mActionBar?.setRightClick {
            val dialog =
                OneTextDialog.Builder(get_mActivity())
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .message(ELContext.getContext().getString(R.string.resource_b25527dc063fedd9337836cda1607538))
                    .setPositiveButton(PartitionManagerResetConfirm(this))
                    .setNegativeButton { it.dismiss() }
                    .build()
            dialog?.show()
        }

        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }
        // Dispatches on actionType: merge needs at least two selected areas, split needs exactly
        // one, rename sends the names, and with no mode only a toast is shown.
        mDatabind.mSave?.click {
            // sortAutoIds holds the picked areas in order; mergeMode reads only its first two
            // entries.
            if (actionType == 1) {
                //合并
                if (ldMapUtils?.sortAutoIds?.size!! <= 1) {
                    toast(getString(R.string.Please_select_an_area))
                    return@click
                }
                mergeMode()
            } else if (actionType == 2) {
                // True only when the selection exists and holds exactly one area.
                var autoId = (ldMapUtils?.getAutoAreaId() != null && ldMapUtils?.autoAreaId?.size == 1)
                if (!autoId) {
                    toast(getString(R.string.Please_select_adjacent_regions_to_split))
                    ldMapUtils?.cleanAutoAreaSelected()
                } else {
                    // An area whose statistics are active "normal" with fanLevel and waterPump
                    // each -1 or 0 is split at once. Any other settings first show a warning that
                    // the split resets them, and PartitionManagerSplitConfirm handles the confirm.
                    // For example, fanLevel 0 with waterPump -1 splits directly, while fanLevel 2
                    // or a null mStatisticBean opens the dialog.
                    if (mStatisticBean?.active == "normal" && (mStatisticBean?.fanLevel == -1 || mStatisticBean?.fanLevel == 0)
                        && (mStatisticBean?.waterPump == -1 || mStatisticBean?.waterPump == 0)
                    ) {
                        showBlackLoading(getString(R.string.map_update))
                        split(false)
                    } else {
                        val dialog = OneTextDialog.Builder(get_mActivity())
                            .no(getString(R.string.Cancle))
                            .yes(getString(R.string.Sure))
                            .title("")
                            .message(getString(R.string.reset_after_the_area_is_divided))
                            .setNegativeButton(PartitionManagerCleanAreaDismiss(this))
                            .setPositiveButton(PartitionManagerSplitConfirm(this))
                            .build()
                        dialog?.show()
                    }
                }
            }else if (actionType == 3) {
                reName()
            }
            else {
                //请选择功能
                toast(getString(R.string.Select_function))
            }
        }
    }

    /**
     * Listens for robot pushes on the ROBOT_EVENT bus and for property results from
     * RequestVirtualWallViewModel; both observers are bound to this activity's lifecycle and
     * ignore null values.
     */
    override fun createObserver() {
        super.createObserver()
        //注册
        LiveEventBus.get(
            "ROBOT_EVENT",
            EventRobotBean::class.java
        ).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }
        requestVirtualWallViewModel.robotPropertiesData.observe(this, Observer {
            hideLoading()
            if (it != null) {
                refreshUI(it)
            }
        })

    }

    private var pathDataTimer: Disposable? = null

    /**
     * Finds out which properties a push carries by checking the Gson-serialised event for the key
     * names DevMapSend, AreaInfoArray and WorkMode, then updates the map, the area lists and the
     * robot indicator for each one found; one push can carry several.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        val json = BaseJsonParseUtils.mGson.toJson(eventRobotBean)
        if (json.contains("DevMapSend")) {
            val devMapSend = eventRobotBean?.items?.devMapSend
            val newrobotMap = Gson().toJson(robotMap)
            // Re-parses the map only when the pushed string differs from the current map
            // serialised with Gson, so an identical push leaves robotMap as it is.
            if (newrobotMap != eventRobotBean?.items?.devMapSend?.value?.get(0).toString()) {
                this.robotMap = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean?.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                ); // 解析json字符串获得地图对象
                if (null != robotMap?.data) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }
            }
        }
        if (json.contains("AreaInfoArray")) {
            if (eventRobotBean != null) {
                val items = eventRobotBean.items
                val areaInfoArray = items?.areaInfoArray
                val value = areaInfoArray?.value
                if (value != null) {
                    mAreas.clear()
                    mAutoAreas.clear()
                    roomCleanValue.clear()
                    // Each entry is an EditMap in JSON; its areas and auto areas are appended in
                    // order, and an entry without roomCleanValue moves on to the next one through
                    // continue.
                    for (arr in value) {
                        val map = BaseJsonParseUtils.mGson.fromJson(arr, EditMap::class.java)
                        mAreas.addAll(map?.value ?: listOf())
                        mAutoAreas.addAll(map?.autoAreaValue ?: listOf())
                        roomCleanValue.addAll(map?.roomCleanValue ?: continue)
                    }
                    // Sets the current map again so it is redrawn with the new lists; this is
                    // skipped while no map has arrived yet.
                    if (null != robotMap?.data) {
                        ldMapUtils?.setSweepMap(robotMap?.data)
                    }
                }
            }
        }
        if (json.contains("WorkMode")) {
            val workMode = eventRobotBean?.items?.workMode
            if (workMode != null) {
                this.mWorkMode = workMode
                ldMapUtils?.setCharging(false)
                // Charging is cleared first and set only for values 3 and 14. Value 11 shows the
                // halo in the error colour, and value 16 posts true on the NOTONLINE bus and opens
                // the /Home/MainFragment route. Every other value shows the normal colour.
                when (mWorkMode?.value) {
                    16 -> {
                        LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                        JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                    }

                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }

                    11 -> {
                        startRobotBreath(true)
                    }

                    else -> {
                        startRobotBreath(false)
                    } // 处理 WorkMode 值不在范围内的情况
                }

            }
        }
    }

    /**
     * Rebuilds the screen from a full property snapshot: clears the area lists, decodes the first
     * DevMapSend entry, appends every AreaInfoArray entry, keeps the first path strings, redraws
     * the map and paths, and sets charging and breathing from workMode. Any exception, for example
     * from a !! or from malformed JSON, is caught silently, and the updates made before it stay in
     * place.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            mAreas.clear()
            mAutoAreas.clear()
            roomCleanValue.clear()
            // Without a DevMapSend value, the previous robotMap is kept and drawn again below.
            val devMapSend = robotAllStatus?.data?.devMapSend
            if (devMapSend != null) {

                if (robotAllStatus.data?.devMapSend?.value!!.size > 0) {

                    this.robotMap = BaseJsonParseUtils.mGson.fromJson(
                        robotAllStatus.data?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    ); // 解析json字符串获得地图对象
                }
            }
            val areaInfoArray = robotAllStatus?.data?.areaInfoArray
            if (areaInfoArray != null) {
                val value = areaInfoArray.value
                if (value != null) {
                    // Entries are appended in order, so the areas of several entries end up in one
                    // list; an entry without roomCleanValue adds only its areas.
                    for (arr in value) {
                        val map = Gson().fromJson(arr, EditMap::class.java)
                        mAreas.addAll(map?.value ?: listOf())
                        mAutoAreas.addAll(map?.autoAreaValue ?: listOf())
                        if (map?.roomCleanValue != null) {
                            roomCleanValue.addAll(map.roomCleanValue!!)
                        }
                    }
                }
            }
            val hisPath = robotAllStatus?.data?.hisPath?.value
            if (hisPath != null) {
                if (robotAllStatus.data?.hisPath?.value!!.size > 0) {
                    this.hisPath = robotAllStatus.data?.hisPath?.value?.get(0).toString()
                }
            }
            val curPath = robotAllStatus?.data?.curPath?.value
            if (curPath != null) {
                if (robotAllStatus.data?.curPath?.value!!.size > 0) {
                    this.curPath = robotAllStatus.data?.curPath?.value?.get(0).toString()
                }
            }
            ldMapUtils?.setSweepMap(robotMap?.data)
            // The complete path lists are passed in their toString form, not the single entries
            // kept above; a missing list is passed as null.
            ldMapUtils?.setSweepPathData(
                robotAllStatus?.data?.hisPath?.value?.toString()
                , robotAllStatus?.data?.curPath?.value?.toString()
            )
            val workMode = robotAllStatus?.data?.workMode
            if (workMode != null) {
                val value = robotAllStatus.data?.workMode?.value
                ldMapUtils?.setCharging(false)
                // Follows the same charging and halo rules as eventRefreshUI, except that value 16
                // has no special case here.
                when (value) {

                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)

                    }

                    11 -> {
                        startRobotBreath(true)

                    }

                    else -> {
                        startRobotBreath(false)
                    } // 处理 WorkMode 值不在范围内的情况
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Restarts the breathing halo around the robot icon and sets its colour: the error colour when
     * isError is true, otherwise the normal colour also used in initMap.
     */
    private fun startRobotBreath(isError: Boolean) {
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setShowRobotBreath(true);
        ldMapUtils?.setRobotBreathColor(if (isError) "#4DFF4849" else "#4D00D06D");
    }

    /**
     * Swaps the mode buttons for the save bar and fills the hint bar with the prompt, colours and
     * label of the current actionType; with actionType 0 the bar shows with whatever text it
     * already held.
     */
    fun showSaveDialog() {
        mDatabind.mSelectLl?.visibility = View.GONE
        mDatabind.mSaveLl?.visibility = View.VISIBLE
        mDatabind.mTitleLayout?.visibility = View.VISIBLE

        if (actionType == 1) {
            mDatabind.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_merge)
            mDatabind.mTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFDF0
                )
            )
            mDatabind.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_E79C22
                )
            )
            mDatabind.mTypeTv?.text = getString(R.string.Regional_consolidation)
        } else if (actionType == 2) {
            mDatabind.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_split)
            mDatabind.mTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFDF0
                )
            )
            mDatabind.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_E79C22
                )
            )
            mDatabind.mTypeTv?.text = getString(R.string.Region_segmentation)

        } else if (actionType == 3) {
            mDatabind.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_name)
            mDatabind.mTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFDF0
                )
            )
            mDatabind.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_E79C22
                )
            )
            mDatabind.mTypeTv?.text = getString(R.string.Area_naming)
        }
    }

    /**
     * Opens the room-name picker: resets roomName, fills a three-column grid with preset names
     * followed by a custom entry, and on Yes writes roomName into the tapped area's statistics.
     * The name is sent to the robot only when Save runs reName, which reads the statistics from
     * ldMapUtils.
     */
    private fun showRenameMode() {
        get_mActivity()?.let {
            it.ShowAlertDialog(
                R.layout.dialog_renam_room
            ) { alert ->
                dialog = alert
                roomName = ELContext.getContext().getString(R.string.resource_42c4fb498ba3e00222dc7dcc8792c137)
                alert.findViewById<AppCompatTextView>(R.id.yes)
                    .click {
                        // 把选中的房间名写入当前选中的区域
                        mStatisticBean?.name = roomName
                        alert.dismiss()
                    }
                // 使用 RecyclerView 来展示选项列表
                allSelectRoom.clear()
                // The first preset starts checked, but roomName keeps its default until an item is
                // tapped.
                allSelectRoom.add(SelectRoom(getString(R.string.living_room), true)) // 客厅
                allSelectRoom.add(SelectRoom(getString(R.string.restaurant), false)) // 餐厅
                allSelectRoom.add(SelectRoom(getString(R.string.kitchen), false))    // 厨房
                allSelectRoom.add(SelectRoom(getString(R.string.Master_bedroom), false)) // 主卧
                allSelectRoom.add(SelectRoom(getString(R.string.Secondary_recumbent), false)) // 次卧
                allSelectRoom.add(SelectRoom(getString(R.string.Children_room), false)) // 儿童房
                allSelectRoom.add(SelectRoom(getString(R.string.StudyRome), false)) // 书房
                allSelectRoom.add(SelectRoom(getString(R.string.balcony), false))    // 阳台
                // The last entry is the custom-name choice; providerAdapter shows the icon only on
                // it and opens the text dialog when it is tapped.
                allSelectRoom.add(SelectRoom(ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524), false))

                val recyclerView = alert.findViewById<RecyclerView>(R.id.mRecyclerView)
                recyclerView?.layoutManager = GridLayoutManager(get_mActivity(), 3) // 网格布局
                adapter = providerAdapter()
                recyclerView?.adapter = adapter
                adapter?.submitList(allSelectRoom)
            }
        }
    }

    /**
     * Binds each room choice, with a blue frame, icon and text for the checked item and grey for
     * the rest. Tapping an item checks only that index, stores its name in roomName and redraws
     * the grid.
     */
    private fun providerAdapter(): ZAdapter<SelectRoom> = ZAdapter(R.layout.adapter_select_room_item) { convertView, i, data ->

        val roome = convertView.findViewById<AppCompatTextView>(R.id.room)
        val image = convertView.findViewById<AppCompatImageView>(R.id.image)
        val constraintLayout = convertView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        image.isVisible = data.roomName == ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524)
        roome.text = data.roomName
        if (data.isCheck) {
            image.setImageResource(R.mipmap.select_rename)
            constraintLayout.setBackgroundResource(R.drawable.bt_bg_blue_radius20_stroke)
            roome.setTextColor(ContextCompat.getColor(this, R.color.color_598CF9))
        } else {
            image.setImageResource(R.mipmap.selece_rename_gray)
            constraintLayout.setBackgroundResource(R.drawable.bt_bg_cccc_radius20_stroke)
            roome.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
        }
        // 点击item
        convertView.click {
            // Every item is rewritten, so exactly the tapped index ends up checked; for example,
            // tapping index 2 unchecks the preset at index 0.
            allSelectRoom.forEachIndexed { index, room -> room.isCheck = index == i }
            roomName = data.roomName
            adapter?.notifyDataSetChanged()
            if (data.roomName == ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524)) {
                reNameRoome()
            }
        }

    }

    /**
     * Asks for a custom room name: the hint under the field shows while it is empty, OK stores a
     * non-empty name in roomName and closes, and No just closes. An empty OK keeps the previous
     * roomName.
     */
    fun reNameRoome() {
        get_mActivity().showCustomAlertDialog(R.layout.dialog_rename_room, { alert ->
            val mOk = alert.findViewById<TextView>(R.id.mOk)
            val mNo = alert.findViewById<TextView>(R.id.mNo)
            val mTpis = alert.findViewById<TextView>(R.id.mTpis)
            val mName = alert.findViewById<EditText>(R.id.mName)
            val roomNameChangeWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 名称为空时显示提示
                    mTpis?.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The watcher only toggles the empty-name hint; it does not touch roomName.
            mName?.addTextChangedListener(roomNameChangeWatcher)
            if (mNo != null) {
                mNo.click {
                    alert.dismiss()
                }
            }
            if (mOk != null) {
                mOk.click {
                    val name = mName?.text?.toString()
                    if (!name.isNullOrEmpty()) {
                        roomName = name
                    }
                    alert.dismiss()
                }
            }
            // Removes the watcher when the dialog is dismissed, by either button or otherwise.
            alert.setOnDismissListener {
                mName?.removeTextChangedListener(roomNameChangeWatcher)
            }
        }, 0, false)
    }

    /**
     * Calls the AutoPartition service with Operate "reset" and the current mapId and autoAreaId
     * (-1 and 0 when no map is known). A reply with code 200 saves the current lists through
     * saveRobotMap and restores the normal hint colours. Any other reply or a failed call shows an
     * error toast, and a successful call with a null result only hides the overlay.
     */
    fun reset() {
        tag("基本指令", "地图编辑 初始化地图")
        val resetModeDto = ResetModeDto(
            "reset",
            (robotMap?.data?.mapId ?: -1),
            (robotMap?.data?.autoAreaId ?: 0)
        )
        val request = InvokeServiceRequest()
        request.identifier = "AutoPartition"
        request.iotId = deviceBinded?.iotId
        val persons = HashMap<String, Any>()
        persons["Operate"] = resetModeDto.operate
        persons["MapId"] = resetModeDto.mapId
        persons["AutoAreaId"] = resetModeDto.autoAreaId
        request.setArgs(persons)
        showBlackLoading(getString(R.string.map_update))
        IPCManager.getInstance()
            .getDevice(deviceBinded?.iotId)
            .invokeService(request) { success, result ->
                hideLoading()
                if (success) {
                    if (result != null) {
                        // The result is parsed with fastjson to read its code field; a missing
                        // code counts as failure.
                        val json: JSONObject = JSON.parseObject(result.toString())
                        if (json.getInteger("code") != null && json.getInteger("code") == 200) {
                            tag("基本指令", "地图编辑 初始化地图成功")
                            saveRobotMap()
                            mDatabind.mTitleLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_FFFDF0
                                )
                            )
                            mDatabind.mTitle?.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_E79C22
                                )
                            )
                        } else {
                            hideLoading()
                            tag("基本指令", "地图编辑 初始化地图失败" + Gson().toJson(result))
                            toast(ELContext.getContext().getString(R.string.resource_3c69b4b297edf9c1e4ef9382fd9f1160))
                        }

                    }


                } else {
                    hideLoading()
                    tag("基本指令", "地图编辑 初始化地图失败" + Gson().toJson(result))
                    toast(ELContext.getContext().getString(R.string.resource_3c69b4b297edf9c1e4ef9382fd9f1160))
                }
            }
    }

    /**
     * Splits the one selected auto area along the line drawn on the map. Extra is a JSON string
     * built by hand from the line ends p1 and p2 and the area id as pixel; for example, start
     * (10,20), end (30,40) and area 5 give {"p1":[10,20],"p2":[30,40],"pixel":5}. The loading
     * overlay is the one started by the Save handler.
     */
    fun split(isSet: Boolean) {
        tag("基本指令", "地图编辑 切割房间")

        if (ldMapUtils?.getAutoAreaId()?.isEmpty() == true) {
            hideLoading()
            toast(getString(R.string.System_abnormality))
            return
        }
        val startPoint = ldMapUtils?.autoSweepMapSurfaceView?.startPoint
        val endPoint = ldMapUtils?.autoSweepMapSurfaceView?.endPoint
        // Both line ends must exist, which means a cut line has been drawn; otherwise a toast asks
        // for one and the overlay is hidden.
        if (startPoint != null && endPoint != null) {
            val inetway1 = intArrayOf(startPoint.x, startPoint.y)
            val inetway2 = intArrayOf(endPoint.x, endPoint.y)
            val regionSplitModeDto = SplitMergeModeDto(
                "{\"p1\":" + Gson().toJson(inetway1) + ",\"p2\":" + Gson().toJson(inetway2) + ",\"pixel\":" + ldMapUtils?.getAutoAreaId()?.get(
                    0
                ) + "}"

                , "split"
                , (robotMap?.data?.mapId ?: -1)
                , (robotMap?.data?.autoAreaId ?: 0)
            )
            selectId = ldMapUtils?.getAutoAreaId()?.get(0)
            val request = InvokeServiceRequest()
            request.identifier = "AutoPartition"
            request.iotId = deviceBinded?.iotId

            val persons = HashMap<String, Any>()
            persons["Extra"] = regionSplitModeDto.extra
            persons["Operate"] = regionSplitModeDto.operate
            persons["MapId"] = regionSplitModeDto.mapId
            persons["AutoAreaId"] = regionSplitModeDto.autoAreaId
            request.setArgs(persons)
            IPCManager.getInstance()
                .getDevice(deviceBinded?.iotId)
                .invokeService(request) { success, result ->
                    hideLoading()
                    if (success) {
                        if (result != null) {
                            val json: JSONObject = JSON.parseObject(result.toString())
                            // Codes 200 and 6205 are both treated as accepted; because && binds
                            // tighter than ||, each code is compared only after its own null test.
                            if (json.getInteger("code") != null && json.getInteger("code") == 200 || json.getInteger(
                                    "code"
                                ) != null && json.getInteger("code") == 6205
                            ) {
                                tag("基本指令", "地图编辑 切割地图成功")
                                // A data field carries an ErrorCode, which showErrorToast turns
                                // into red hint styling for -2 and -3; the map is saved in either
                                // case.
                                if (json.containsKey("data")) {
                                    showErrorToast(
                                        BaseJsonParseUtils.mGson.fromJson(
                                            json.getString("data")
                                                .toString(), Errorcode::class.java
                                        ).ErrorCode.toString()
                                    )
                                }

                                saveRobotMap()
                                mDatabind.mTitleLayout.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_FFFDF0
                                    )
                                )
                                mDatabind.mTitle?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_E79C22
                                    )
                                )
                            } else {
                                tag("基本指令", "地图编辑 切割地图失败" + Gson().toJson(result))
                                toast(ELContext.getContext().getString(R.string.resource_41bc2882d23bcacfa90a714384ef578d))
                            }
                        }
                    } else {
                        tag("基本指令", "地图编辑 切割地图失败" + Gson().toJson(result))
                        toast(ELContext.getContext().getString(R.string.resource_41bc2882d23bcacfa90a714384ef578d))
                    }
                }

        } else {
            toast(getString(R.string.You_haven_cut_the_area_yet))
            hideLoading()
        }
    }

    /**
     * Turns a device error code into red hint styling and a toast: "-3" uses the merge prompt and
     * label, "-2" the message that the robot cannot enter and the split label; any other code
     * changes nothing.
     */
    private fun showErrorToast(code: String) {
        if (code.equals("-3")) {
            mDatabind.mTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFF3F4
                )
            )
            toast(getString(R.string.Please_select_adjacent_regions_to_merge))
            mDatabind.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFF4849
                )
            )
            mDatabind.mTypeTv?.text =
                getString(R.string.Regional_consolidation)
        } else if (code.equals("-2")) {
            mDatabind.mTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFF3F4
                )
            )
            toast(getString(R.string.The_robot_cannot_enter_please_increase_the_partition_area))
            mDatabind.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFFF4849
                )
            )
            mDatabind.mTypeTv?.text = getString(R.string.Region_segmentation)
        }
    }

    /**
     * Merges the first two selected areas. Extra is built by hand as
     * {"pixel2":second,"pixel1":first}, so a selection of [4,7] gives {"pixel2":7,"pixel1":4}.
     * Further ids are ignored, and the Save handler has already required at least two.
     */
    private fun mergeMode() {
        tag("基本指令", "地图编辑 合并地图")
        val extra = "{" +
                "\"pixel2\"" + ":" + ldMapUtils?.sortAutoIds?.get(1) + "," +
                "\"pixel1\"" + ":" + ldMapUtils?.sortAutoIds?.get(0) +
                "}"
        val regionSplitModeDto = SplitMergeModeDto(
            extra
            , "merge"
            , (robotMap?.data?.mapId ?: -1)
            , (robotMap?.data?.autoAreaId ?: 0)
        )
        val request = InvokeServiceRequest()
        request.identifier = "AutoPartition"
        request.iotId = deviceBinded?.iotId
        val persons = HashMap<String, Any>()
        persons["Extra"] = regionSplitModeDto.extra
        persons["Operate"] = regionSplitModeDto.operate
        persons["MapId"] = regionSplitModeDto.mapId
        persons["AutoAreaId"] = regionSplitModeDto.autoAreaId
        request.setArgs(persons)
        showBlackLoading(getString(R.string.map_update))
        // Unlike split, the overlay is not hidden at the start of the callback; when the reply is
        // accepted, saveRobotMap shows it again and hides it when its own call returns.
        IPCManager.getInstance()
            .getDevice(deviceBinded?.iotId)
            .invokeService(request) { success, result ->
                if (success) {
                    if (result != null) {
                        val json: JSONObject = JSON.parseObject(result.toString())
                        if (json.getInteger("code") != null && json.getInteger("code") == 200 || json.getInteger(
                                "code"
                            ) != null && json.getInteger("code") == 6205
                        ) {
                            tag("基本指令", "地图编辑 合并地图成功")
                            if (json.containsKey("data")) {
                                showErrorToast(
                                    BaseJsonParseUtils.mGson.fromJson(
                                        json.getString("data")
                                            .toString(), Errorcode::class.java
                                    ).ErrorCode.toString()
                                )
                            }
                            saveRobotMap()
                            mDatabind.mTitleLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_FFFDF0
                                )
                            )
                            mDatabind.mTitle?.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_E79C22
                                )
                            )
                        } else {
                            hideLoading()
                            // A rejected merge is reported only when the reply has a msg field,
                            // whose text is shown and logged as it is.
                            if (json.containsKey("msg")) {
                                val string = json.getString("msg")
                                toast(string)
                                tag("基本指令", "地图编辑 合并地图失败$string")
                            }

                        }
                    }
                } else {
                    hideLoading()
                    toast(ELContext.getContext().getString(R.string.resource_41bc2882d23bcacfa90a714384ef578d))
                    tag("基本指令", "地图编辑 合并地图失败" + Gson().toJson(result))
                }
            }
    }


    /**
     * Builds the AreaInfoArray JSON that reName sends: the mapId, one entry per sweep area with
     * defaults for missing fields, one "autolayer" entry per statistics entry, and the
     * roomCleanValue lists. As a side effect, each room-clean record whose id matches a statistics
     * key takes that area's name, or a default string when the name is empty.
     */
    private fun setArea(mapId: Int, sweepAreaArrayList: ArrayList<SweepArea>?, statisticBeans: HashMap<Int, StatisticBean>?): String {
        val result: MutableMap<String, Any?> = HashMap()
        result["mapId"] = mapId
        val areaInfo: MutableList<Any?> = ArrayList()
        if (sweepAreaArrayList != null) {
            for (area in sweepAreaArrayList) {
                val sub: MutableMap<String, Any?> = HashMap()
                sub["id"] = area.id
                // The elvis defaults apply only to null fields: name "", active "normal", fanLevel
                // and waterPump 1, tag "", mode "default".
                sub["name"] = area?.name ?: ""
                sub["vertexs"] = area?.vertexs
                sub["active"] = area?.active ?: "normal"
                sub["fanLevel"] = area?.fanLevel ?: 1
                sub["waterPump"] = area?.waterPump ?: 1
                sub["tag"] = area?.tag ?: ""
                sub["mode"] = area?.mode ?: "default"
                sub["appModel"] = area?.appModel
                // forbidType is written only when it is non-empty, so an absent value and an empty
                // one both leave out the key.
                if (!(StringUtil.isEmpty(area.forbidType))) {
                    sub["forbidType"] = area.forbidType
                }
                areaInfo.add(sub)
            }
        }
        result["value"] = areaInfo
        val autoArea: MutableList<Any?> = ArrayList()
        if (statisticBeans != null) {
            val entrySet: Set<Map.Entry<Int, StatisticBean>> = statisticBeans.entries
            for ((key, value) in entrySet) {
                val key1: Int = key
                val value1: StatisticBean? = value
                val testT: MutableMap<String, Any?> = HashMap()

                // For key 3 with the name "Kitchen", every room-clean record with id 3, in any
                // inner list, is renamed to "Kitchen" before serialising.
                for (roomCleanArrayValue in roomCleanValue){
                    for (roomCleanValue  in roomCleanArrayValue){
                        if (roomCleanValue?.id != null && roomCleanValue.id == key1){
                            roomCleanValue.name = if (value1?.name.isNullOrEmpty()) ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else value1?.name
                        }
                    }
                }
                testT["id"] = key1
                // Auto areas are sent without geometry: the vertex array holds four points, all at
                // (0,0).
                val vertexs = Array(4) { IntArray(2) }
                testT["vertexs"] = vertexs
                testT["active"] = value1?.active ?: "normal"
                testT["fanLevel"] = value1?.fanLevel ?: 1
                // A missing waterPump becomes an empty string here, not 1 as for sweep areas.
                testT["waterPump"] = value1?.waterPump ?: ""
                testT["name"] = value1?.name ?: ""
                testT["tag"] = value1?.tag ?: ""
                testT["mode"] = "autolayer"
                autoArea.add(testT)
            }
        }
        result["autoAreaValue"] = autoArea
        result["roomCleanValue"] = roomCleanValue
        val gson = Gson()
        return gson.toJson(result)
    }



    /**
     * Writes the current auto areas and the map's sweep list back as a one-element AreaInfoArray,
     * with mapId -1 when no map is known. The reply is handled inside lifecycleScope, so hiding
     * the overlay and any error toast run on the main thread and are dropped once the activity is
     * destroyed.
     */
    private fun saveRobotMap() {
        // With no map helper, for example after onDestroy, there is nothing to save.
        if (ldMapUtils == null) return
        try {
            val data = ArrayList<String>()
            val map = EditRobotMap(
                mAutoAreas, robotMap?.data?.mapId ?: -1,
                ldMapUtils?.sweepArrayList ?: listOf()
            )
            data.add(Gson().toJson(map).toString())
            showBlackLoading(getString(R.string.map_update))
            val persons = HashMap<String, Any>()
            persons["AreaInfoArray"] = data
            tag("基本指令", "地图编辑 保存地图数据" + Gson().toJson(data))
            IPCManager.getInstance()
                .getDevice(deviceBinded?.iotId)
                .setRobotProperties(
                    persons,
                    AliDefaultCallback { ioTRequest, ioTResponse ->
                        lifecycleScope.launch {
                            hideLoading()
                            if (ioTResponse == null || ioTResponse.code != 200) {
                                toast(getString(R.string.System_abnormality))
                            }
                        }
                    })
        } catch (e: Exception) {
            // An error while serialising or setting up the call is logged, and the only other
            // effect is hiding the overlay.
            Log.e("PartitionManager", "Failed to save map", e)
            hideLoading()
        }

    }

    /**
     * Sends the names built by setArea as the AreaInfoArray property; a null reply or a non-200
     * code shows a failure toast.
     */
    private fun reName() {
        val mapId = robotMap?.data?.mapId ?: -1
        val sweepAreaArrayList = ldMapUtils?.sweepArrayList
        val statisticBeans = ldMapUtils?.statisticBeans
        val jsonData = setArea(mapId, sweepAreaArrayList, statisticBeans)
        val data = ArrayList<String>()
        data.add(jsonData)
        showBlackLoading(getString(R.string.map_update))
        val persons = HashMap<String, Any>()
        persons["AreaInfoArray"] = data
        IPCManager.getInstance()
            .getDevice(deviceBinded?.iotId)
            .setRobotProperties(
                persons,
                AliDefaultCallback { ioTRequest, ioTResponse ->
                    hideLoading()
                    if (ioTResponse == null || ioTResponse.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
                    }


                })

    }


    /**
     * Disposes the path timer if one was set, then clears the surface view and the map helper so
     * the ?. calls elsewhere do nothing afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        pathDataTimer?.dispose()
        if (ldMapUtils?.mAutoSweepMapSurfaceView != null) {
            ldMapUtils?.mAutoSweepMapSurfaceView = null
        }

        if (ldMapUtils != null) {
            ldMapUtils = null
        }
    }

    /**
     * Hides the breathing halo while the screen is paused; onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }

    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)
    }

    /**
     * Marks the first-partition hint as seen through setPartitionFirst(false), then shows the
     * type-1 BottomMapNormalDialog on the support fragment manager; the title icon in the action
     * bar also opens it.
     */
    private fun showDialog() {
        setPartitionFirst(false)
        val fm: FragmentManager = supportFragmentManager
        BottomMapNormalDialog.init(fm)
            .setType(1)
            .show()
    }


}
