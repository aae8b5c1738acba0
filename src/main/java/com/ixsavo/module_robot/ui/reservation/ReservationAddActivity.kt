/*
 * Lets the user add or edit one reservation entry for a bound robot, then writes the robot's full
 * TimeTactics list back as a single property. initData copies the entry being edited, requests the
 * robot properties and wires up the time, repeat, save and back controls. refreshUI decodes the
 * reply: it loads the map and the area lists, then sorts TimeTactics into active entries (mList or
 * mInvalidList) and the rest (wuDaRao) before filling the fields. save checks the chosen time
 * against wuDaRao[0] when that entry is unlocked and may ask for confirmation. setAppointment then
 * merges the new entry with the other lists and sends them, and a successful write closes the
 * screen after three seconds.
 */
package com.ixsavo.module_robot.ui.reservation

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Reservation
import com.ixsavo.module_base.ReservationValue
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.view.NewTimeSelector
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityReserAddBinding
import com.ixsavo.module_robot.maputils.setMapType
import com.ixsavo.module_robot.viewmodel.state.ReserVationViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Shared state: period, startTime, unLock and clearAreaIdlist describe the entry being built,
 * while mList, mInvalidList and wuDaRao hold every other entry read back from the robot so the
 * write can resend them.
 */
class ReservationAddActivity : BaseActivity<ReserVationViewModel, ActivityReserAddBinding>() {

    /**
     * Set once the time or repeat control is opened, so that the back button asks before leaving.
     */
    var isModify: Boolean = false
    var ldMapUtils: LDMapUtils? = null
    var robotMap: RobotMap? = null
    /**
     * Entry passed in for editing; null means a new entry is being added, which changes both
     * refreshUI and setAppointment.
     */
    @JvmField
    var reservationValue: ReservationValue? = null
    /**
     * Separate copy of reservationValue taken in initData; setAppointment removes its equal from
     * mList or mInvalidList before the edited entry is appended.
     */
    var oldreservationValue: ReservationValue? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Pending delayed close after a successful save; it is disposed before being re-armed and in
     * onDestroy.
     */
    private var timer: Disposable? = null
    /**
     * Holds two kinds of value. For a repeating entry it holds seconds of the day from
     * DateUtils.stringToSecond. For a one-time entry it holds an epoch timestamp in seconds from
     * DateJavaUtil.dateToStamp, which is why it is multiplied by 1000 against the millisecond
     * clock. save picks the form from period.
     */
    var startTime: Long = 0
    /**
     * Active one-time entries whose start time has already passed, marked isInvaild by refreshUI;
     * they are resent unchanged with each write.
     */
    val mInvalidList = mutableListOf<ReservationValue>()
    /**
     * Full list for one write, built by setAppointment: the new entry first, then the rest of
     * mList, then mInvalidList, then the distinct wuDaRao entries.
     */
    val mAllList = mutableListOf<ReservationValue>()
    /**
     * Copy of the last repeat label written by setIntReservationTv.
     */
    var resetTv = ""
    /**
     * Day numbers the entry repeats on. The default holds all seven values 0 to 6, and an empty
     * list marks a one-time entry in both save and refreshUI.
     */
    var period = mutableListOf(1, 2, 3, 4, 5, 6, 0)
    var oldPeriod = arrayListOf<Int>()
    /**
     * Tags of the selected map areas, sent as the new entry's area list; an empty list is sent as
     * an empty list.
     */
    var clearAreaIdlist = arrayListOf<String>()
    /**
     * Active entries other than expired one-time ones, in the order read from the robot; also the
     * list used for the duplicate start-time check.
     */
    val mList = arrayListOf<ReservationValue>()
    /**
     * Entries read back with active not true. Only the first one is checked in save, and all of
     * them are resent unchanged.
     */
    private val wuDaRao = arrayListOf<ReservationValue>()

    /**
     * Scratch list used only to place the new entry at the head of mAllList.
     */
    private val mList1 = arrayListOf<ReservationValue>()
    /**
     * Repeat label shown in repeatTv, rebuilt by setIntReservationTv when an entry is edited.
     */
    var tempStr = ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)

    /**
     * Automatic and manual area lists filled in refreshUI and pushed into the map view when it
     * reports that the map is set.
     */
    val mAutoAreas = arrayListOf<SweepArea>()
    val mAreas = arrayListOf<SweepArea>()
    var mode = ELContext.getContext().getString(R.string.resource_1e07064c1e8b9197b64ea3b66041538a)
    var selectAutoid = arrayListOf<Int>()

    //进入预约
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the action bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        // Creates the map view and its listeners before any robot data arrives.
        initMap()
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)
    }

    /**
     * Reads all robot properties once. The response is decoded into Data, wrapped with code 200
     * and passed to refreshUI. A null response only hides the loading overlay, leaving the default
     * time from setDefaultDate in place.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { _, response ->
                hideLoading()
                if (response != null) {
                    val data = Gson().fromJson(
                        response.data.toString(),
                        Data::class.java
                    )
                    val robotAllStatus = RobotAllStatus(
                        200, data
                    )

                    // refreshUI touches views, so it runs on the UI thread.
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }
            })

    }

    /**
     * Order matters: the copy of reservationValue is taken before anything changes it. The
     * properties request then starts, and setDefaultDate fills the time field so it shows a value
     * until refreshUI replaces it.
     */
    override fun initData() {

        // A Gson round trip gives a separate object. A null reservationValue serializes to null
        // and gives a null copy.
        oldreservationValue = Gson().fromJson(Gson().toJson(reservationValue), ReservationValue::class.java)
        getRobotProperties()
        setDefaultDate()
        LiveEventBus.get(
            "UNBINDDEVICE",
            NotifyBean::class.java
        ).observe(this) {
            // Only events for this screen's device count. An unbind posts WIFIUNBIND and returns
            // to the home route.
            if (deviceBinded?.iotId == it?.value?.iotId) {
                if (it?.value?.operation == "Unbind") {
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                }
            }
        }

        LiveEventBus.get(
            "SHUTDOWN",
            String::class.java
        ).observe(this){
            // A SHUTDOWN event carrying this device's iotId posts NOTONLINE and returns to the
            // home route.
            if (deviceBinded?.iotId.equals(it)){
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            }
        }
        //设置时间
        mDatabind.mReservationTime.click {
            isModify = true
            // The picker starts from today's date plus the time now shown. Its result updates the
            // label and startTime, although save recomputes startTime from the label text in both
            // branches.
            NewTimeSelector(_mActivity, { time ->
                mDatabind.startTime.text = time
                startTime = DateUtils.stringToSecond(time)
            }, DateJavaUtil.getStringDateShort() + " " + mDatabind.startTime.text, "2036/12/1 15:11")
                .apply {
                    setMode(NewTimeSelector.MODE.YMD)
                }.show()
        }

        //设置重复
        mDatabind.mRepeat.click {
            isModify = true
            // The repeat dialog is built from dialog_reservation_select and set up by
            // ReservationAlertSetup with this activity.
            _mActivity?.let { activity ->
                activity.ShowAlertDialog(
                    R.layout.dialog_reservation_select,
                    ReservationAlertSetup(this@ReservationAddActivity)
                )
            }
        }


        mDatabind.mActionBar?.setRightClick {
            save()
        }

        mDatabind.mActionBar?.setLeftClick {
            // With changes pending, a dialog is shown instead of leaving at once, and its two
            // buttons take the save or finish paths.
            if (isModify) {
                var dialog = OneTextDialog.Builder(_mActivity)
                        .yes(ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)).no(ELContext.getContext().getString(R.string.resource_15e0d305e401ff5cb966f2a7d3021dc1))
                        .message(ELContext.getContext().getString(R.string.resource_c62662b679676e858abf51adddfea049))
                        .setPositiveButton(SaveConfirmAction(this))
                        .setNegativeButton(FinishAfterDismissAction(this)).build()
                dialog?.show()
            } else {
                finish()
            }
        }
    }


    /**
     * Checks the chosen time against the first wuDaRao entry when it is unlocked, asks for
     * confirmation if the time lies inside its window, and then calls setAppointment. The loading
     * overlay shown first is hidden on each path that stops without saving; otherwise
     * setAppointment and its callback hide it.
     */
    fun save() {
        showBlackLoading("")
        //非循环开关,判断开始时间是否大于当前时间
        if (period.isEmpty()) {
            // One-time entry: startTime becomes an epoch timestamp for today's date plus the shown
            // time.
            startTime =
                DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + mDatabind.startTime?.text)
            if (wuDaRao.isNotEmpty()) {
                if (wuDaRao[0].unlock) {
                    // The window bounds are placed on today's date so they compare with startTime.
                    // For example, with a window from 12:00 to 14:00 and a chosen time of 13:00,
                    // the time falls inside and the dialog appears.
                    var startti: Long =
                        DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + DateJavaUtil.secondToTime(wuDaRao[0].startTime))
                    var endtme =
                        DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + DateJavaUtil.secondToTime(wuDaRao[0].endTime.toLong()))
                    if (startti <= startTime && startTime <= endtme) {
                        var dialog = OneTextDialog.Builder(_mActivity)
                                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                                .title("").message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
                                .setNegativeButton {
                                    // Declining keeps the screen open with the current choices.
                                    it.dismiss()
                                    hideLoading()
                                }
                                .setPositiveButton { dialog, _ ->
                                    showBlackLoading("")
                                    // A time already past today is moved onto the date given by
                                    // DateJavaUtil.getmoutianMD() before the entry is saved.
                                    if (startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                                        startTime =
                                            DateJavaUtil.dateToStamp(
                                                DateJavaUtil.getmoutianMD() + " " + mDatabind.startTime?.text
                                            )

                                    }
                                    setAppointment()
                                    dialog.dismiss()
                                }.build()
                        dialog?.show()
                    } else {
                        // Outside the window: the same past-time adjustment is made, then the
                        // entry is saved without asking.
                        if (startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                            startTime =
                                DateJavaUtil.dateToStamp(
                                    DateJavaUtil.getmoutianMD() + " " + mDatabind.startTime?.text
                                )
                        }
                        setAppointment()
                    }
                } else {
                    // wuDaRao[0] is not unlocked, so the window is not checked.
                    if (startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                        startTime =
                            DateJavaUtil.dateToStamp(
                                DateJavaUtil.getmoutianMD() + " " + mDatabind.startTime?.text
                            )
                    }
                    setAppointment()
                }
            } else {
                // There are no wuDaRao entries, so only the past-time adjustment applies.
                if (startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                    startTime =
                        DateJavaUtil.dateToStamp(
                            DateJavaUtil.getmoutianMD() + " " + mDatabind.startTime?.text
                        )
                }
                setAppointment()
            }

        } else {
            // Repeating entry: startTime is the shown time as seconds of the day, compared
            // directly with the wuDaRao[0] bounds.
            startTime = DateUtils.stringToSecond(mDatabind.startTime.text.toString())
            if (wuDaRao.isNotEmpty()) {
                if (wuDaRao[0].unlock) {
                    // When start is above end, the window passes midnight and the free times lie
                    // between end and start. For example, with bounds 79200 and 25200, a time of
                    // 43200 passes both tests and saves at once, while 82800 fails the first test
                    // and shows the dialog.
                    if (wuDaRao[0].startTime > wuDaRao[0].endTime) {//跨0点无禁区
                        if (startTime <= wuDaRao[0].startTime && startTime >= wuDaRao[0].endTime) {
                            setAppointment()
                        } else {
                            var dialog = OneTextDialog.Builder(_mActivity)
                                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                                    .title("").message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
                                    .setNegativeButton {
                                        isHaveRever = true
                                        it.dismiss()
                                        hideLoading()
                                    }
                                    .setPositiveButton { dialog, _ ->
                                        showBlackLoading("")
                                        setAppointment()
                                        dialog.dismiss()
                                    }.build()
                            dialog?.show()
                        }
                    } else {
                        // Window within one day: with bounds 43200 to 50400, a time of 46800 lies
                        // inside and asks first, while 30000 saves at once.
                        if (wuDaRao[0].startTime <= startTime && startTime <= wuDaRao[0].endTime) {
                            var dialog = OneTextDialog.Builder(_mActivity)
                                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                                    .title("").message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
                                    .setNegativeButton {
                                        it.dismiss()
                                        hideLoading()
                                    }
                                    .setPositiveButton { dialog, _ ->
                                        showBlackLoading("")
                                        setAppointment()
                                        dialog.dismiss()
                                    }.build()
                            dialog?.show()
                        } else {
                            setAppointment()
                        }
                    }

                } else {
                    setAppointment()
                }
            } else {
                setAppointment()
            }
        }
    }

    var unLock = true
    /**
     * Replaces or adds this screen's entry and writes every entry back as TimeTactics. Editing
     * removes the old copy first. Adding refuses a start time already present in mList and stops
     * there with a toast.
     */
    private fun setAppointment() {
        if (reservationValue != null) {
            // The copy's isInvaild flag tells which list held the entry.
            if (oldreservationValue?.isInvaild == true) {
                mInvalidList.remove(oldreservationValue)
            } else {
                mList.remove(oldreservationValue)
            }
        } else {//添加
            // A new entry is always sent unlocked; an edited one keeps the unlock value read in
            // setIntReservationTv.
            unLock = true
            // The match uses startTime alone and ignores period.
            if (mList.map { it.startTime }.contains(startTime)) {
                hideLoading()
                toast(ELContext.getContext().getString(R.string.resource_03f71be8e7b834cffee278a615a30e63))
                return
            }
        }
        // Reversing mList, appending and reversing again puts the new entry first and keeps
        // mList's order behind it. For example, mList [A, B] gives mList1 [B, A, N] and mAllList
        // [N, A, B].
        mList1.clear()
        mList1.addAll(mList.reversed())
        // Built from the screen's current area tags, period, startTime and unLock.
        mList1.add(
            ReservationValue(
                true,
                if (clearAreaIdlist.isEmpty())
                    listOf()
                else
                    clearAreaIdlist,
                0,
                period,
                startTime,
                unLock,
                false
            )
        )
        mAllList.clear()
        mAllList.addAll(mList1.reversed())
        // Expired one-time entries and then wuDaRao follow, so the write carries every entry read
        // back except the edited one; distinct drops repeated wuDaRao entries.
        mAllList.addAll(mInvalidList)
        if (wuDaRao.isNotEmpty()) {
            mAllList.addAll(wuDaRao.distinct())//加上无打扰
        }
        // Offset hours come from the short zone name. GMT+08:00 loses GMT, splits to +08 and
        // parses as 8, and GMT+05:30 gives 5. A name in another form fails to parse, and rawOffset
        // in hours is used instead, for example 28800000 / 3600000 = 8.
        val timeZone = TimeZone.getDefault()
        val rawOffsetInt = timeZone.getDisplayName(false, TimeZone.SHORT).replace("GMT", "")
            .split(":")[0].toIntOrNull() ?: (timeZone.rawOffset / 3600000)
        // Holds the raw offset in seconds, for example 28800 for UTC+8.
        val dstSavings = timeZone.rawOffset / 1000
        var reservation = Reservation(rawOffsetInt, dstSavings, mAllList)
        val cmap = HashMap<String, Any>()
        // The whole Reservation travels as one JSON string in the TimeTactics property.
        cmap["TimeTactics"] = Gson().toJson(reservation)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(cmap, AliDefaultCallback { _, response ->
                if (response != null && response.code == 200) {
                    // On success the screen closes and SAVE_SUCCESS is posted after 3 s. A pending
                    // timer is disposed first so only one fires. On failure a toast is shown and
                    // the loading overlay is hidden.
                    // The entry was already serialized into cmap, so clearing here does not empty
                    // the sent entry, and a failed save keeps the choices for another attempt.
                    period.clear()
                    if (clearAreaIdlist.isNotEmpty()) {
                        clearAreaIdlist.clear()
                    }
                    timer?.dispose()
                    timer = Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            hideLoading()
                            finish()
                            LiveEventBus.get("SAVE_SUCCESS", Boolean::class.java)
                                .post(true)
                        }
                } else {
                    hideLoading()
                    ToastUtil.showTextToas(
                        this,
                        ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48)
                    )
                }
            })
    }

    /**
     * Sets the map view's colours, auto mode, type and active-area style, attaches its surface to
     * mMap, and listens for area taps and map completion.
     */
    private fun initMap() {
        clearAreaIdlist.clear()
        ldMapUtils = LDMapUtils(_mActivity)
        ldMapUtils?.setPathColor("#FFFFFF")
        ldMapUtils?.setMapColors("#F7F8F9", "#222222", "#C2CEE6")
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(2)
        ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)

        //设置地图样式
        setMapType(ldMapUtils, resources)
        mDatabind.mMap?.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(sweepArea: SweepArea?, is_check: Boolean) {
                super.clickSweepArea(sweepArea, is_check)
            }

            // Each auto-area tap rebuilds clearAreaIdlist from scratch. Every id from
            // getSortAutoIds is looked up in getStatisticBeans and its tag string is stored, and
            // the labels show the count. With nothing selected, the labels switch back and the
            // list stays empty.
            override fun autoClickSweepArea(autoID: Int, isShow: Boolean) {
                super.autoClickSweepArea(autoID, isShow)
                clearAreaIdlist.clear()
                if (ldMapUtils?.getSortAutoIds()?.size!! > 0) {
                    // Any failure while setting this label is ignored and the loop below still
                    // runs.
                    try {
                        mDatabind.mSelectAreaTv.text =
                            ELContext.getContext().getString(R.string.select_areas) + " " + ldMapUtils?.getSortAutoIds()?.size + " "+ ELContext.getContext().getString(R.string.areas)
                    } catch (e: Exception) {
                    }
                    mDatabind.mMapName?.text = ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                    mDatabind.selectMapTv?.text = ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                    for (i in 0 until ldMapUtils?.getSortAutoIds()!!.size) {
                        clearAreaIdlist.add(
                            ldMapUtils?.getStatisticBeans()
                                ?.get(ldMapUtils?.getSortAutoIds()!![i])?.getTag().toString()
                        )
                    }
                } else {
                    mDatabind.mSelectAreaTv.text = ELContext.getContext().getString(R.string.select_map)
                    mDatabind.mMapName?.text = ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)
                    mDatabind.selectMapTv?.text = ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)
                }
            }

            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()
            }

            override fun changeSelectAreaState() {
                super.changeSelectAreaState()
            }

            // Once the map is set, the areas gathered by refreshUI are loaded and the tags in
            // clearAreaIdlist are selected again; this is how an edited entry's areas reappear.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas, true)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
                ldMapUtils?.setSelectAutoAreaByTags(clearAreaIdlist)
            }
        })
    }


    var isHaveRever = true
    /**
     * Decodes the fetched properties in turn: the map, the area lists, the individualization flag,
     * the paths, then TimeTactics, and finally fills the time and repeat fields. An exception
     * anywhere is logged and the remaining steps are skipped.
     */
    private fun refreshUI(it: RobotAllStatus?) {
        if (it != null) {
            try {
                // Only the first devMapSend item is used as the map.
                if ((it.data?.devMapSend?.value?.size ?: 0) > 0) {
                    robotMap = Gson().fromJson(it.data?.devMapSend?.value?.get(0), RobotMap::class.java)
                }

                val areaInfoArray = it.data?.areaInfoArray?.value
                if (areaInfoArray != null) {
                    mAreas.clear()
                    mAutoAreas.clear()
                    // Each area item is its own EditMap JSON, and missing value lists count as
                    // empty.
                    areaInfoArray.forEach {
                        val editMap = Gson().fromJson(it, EditMap::class.java)
                        val value = editMap?.value ?: listOf()
                        mAreas.addAll(value)
                        val autoAreaValue = editMap?.autoAreaValue ?: listOf()
                        mAutoAreas.addAll(autoAreaValue)
                    }
                    try {
                        if (mAutoAreas.size > 0) {
                            mDatabind.mSelectAreaTv.visibility = View.VISIBLE
                        } else {
                            mDatabind.mSelectAreaTv.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }

                }
                if (it.data?.useAutoAreaValue != null) {
                    _mActivity.runOnUiThread {
                        ldMapUtils?.setShowIndividualization(true)
                        ldMapUtils?.setIndividualization(it.data?.useAutoAreaValue?.value == 1)
                    }
                }
                _mActivity.runOnUiThread {//全局
                    ldMapUtils?.setSweepMap(robotMap?.data)
                    ldMapUtils?.setSweepPathData(
                        it.data?.hisPath?.value?.toString(),
                        it.data?.curPath?.value?.toString()
                    )
                }

                val timeTactics: String? = it.data?.timeTactics?.value
                // refreshUI is already on the UI thread, where Activity.runOnUiThread runs the
                // block at once, so the lists are filled before the check that follows.
                _mActivity?.runOnUiThread {
                    if (timeTactics != null){
                        var reservation = Gson().fromJson(timeTactics, Reservation::class.java)
                        //无打扰
                        wuDaRao.clear()
                        // Entries whose active flag is not true go to wuDaRao, and repeated ones
                        // are dropped.
                        wuDaRao.addAll(reservation.value.orEmpty().filter { it.active != true }.distinct())
                        mList.clear()
                        mInvalidList.clear()
                        //只保留启用的预约
                        val validList = reservation?.value?.filter { it.active == true }
                        if (validList.isNullOrEmpty()) {
                            mList.addAll(listOf())
                            mInvalidList.addAll(listOf())
                        } else {
                            // A non-empty period means a repeating entry, which goes to mList. A
                            // one-time entry whose start time has passed is marked isInvaild and
                            // goes to mInvalidList; any other one-time entry stays in mList.
                            validList.forEach {
                                if (!it.period.isNullOrEmpty()) {
                                    it.isInvaild = false
                                    mList.add(it)
                                } else {//只执行一次
                                    if (it.startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                                        it.isInvaild = true
                                        mInvalidList.add(it)
                                    } else {
                                        it.isInvaild = false
                                        mList.add(it)
                                    }
                                }
                            }
                        }
                    }
                }
                // Adding resets the default time. Editing always shows the passed entry.
                if (mList.isNotEmpty() || reservationValue != null) {
                    // Adding: the time is reset to now and the map panel shows the label used when
                    // no areas are chosen.
                    if (reservationValue == null) {
                        setDefaultDate()
                        loadMap(robotMap, ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038), true)
                    } else {
                        //编辑传递过来的数据
                        setIntReservationTv(reservationValue)
                    }
                } else { //设置默认时间
                    setDefaultDate()
                }
            } catch (e: Exception) {
                Log.e("ReservationAddActivity", "refreshUI", e)
            }
        }

    }

    /**
     * Shows the map panel with the given name and stamps it with the current time.
     */
    private fun loadMap(robotMap: RobotMap?, mapName: String, isShow: Boolean = true) {
        mDatabind.mMapName?.text = mapName
        mDatabind.mMapTime?.text = DateUtils.getNow(DateUtils.FORMAT_LONG_NEW)
        mDatabind.mMapLl?.visibility = View.VISIBLE
        mDatabind.selectMapTv?.text = mapName
    }

    /**
     * Puts the current hour and minute in the time field and sets startTime from them.
     */
    private fun setDefaultDate() {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        mDatabind.startTime.setText(hour.toString() + ":" + DateJavaUtil.unitFormat(minute))
        this.startTime = DateUtils.stringToSecond("$hour:$minute")

    }

    /**
     * Fills the screen from the entry being edited: the time text, startTime, period, area tags
     * and unlock, then the map label and the repeat label.
     */
    private fun setIntReservationTv(reservationValue: ReservationValue?) {
        //反显时间
        if (reservationValue?.period.isNullOrEmpty()) {
            mDatabind.startTime?.text =
                DateJavaUtil.stampToSortDate(
                    (reservationValue?.startTime?.times(
                        1000
                    )).toString()
                )
        } else {
            mDatabind.startTime?.text =
                DateJavaUtil.secondToTime(reservationValue!!.startTime)
        }
        startTime = reservationValue!!.startTime
        // These casts reuse the entry's own list objects, so later changes to period or
        // clearAreaIdlist also show in reservationValue.
        period = reservationValue.period as MutableList<Int>
        oldPeriod = reservationValue.period as ArrayList<Int>
        clearAreaIdlist = reservationValue.segmentTagIds as ArrayList<String>
        selectAutoid.clear()
        unLock = reservationValue.unlock

        // When area tags are present, the selected-areas label is used; with none, the default
        // label is used.
        if (clearAreaIdlist.isNotEmpty()) {
            loadMap(robotMap, ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f), true)
        } else {
            loadMap(robotMap, ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038), true)
        }


        //判断反显
        if (period.size == 5) {
            tempStr = ELContext.getContext().getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f)
        } else if (period.isEmpty()) {
            tempStr = ELContext.getContext().getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a)
        } else if (period.size == 7) {
            tempStr = ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)
        } else if (period.size == 2) {
            val star = arrayOf(0, 6)
            val currentDays = arrayListOf<Int>()
            for (i in 0..1) {
                currentDays.add(star[i])
            }
            if (period.containsAll(currentDays)) {
                tempStr = ELContext.getContext().getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23)
            } else {
                tempStr = ""

                // Each day's string is a format that wraps the text built so far. For period [1,
                // 3], the resource for 1 is formatted with an empty string, and that result is
                // then formatted into the resource for 3.
                for (item in period) {
                    when (item) {
                        1 -> tempStr = ELContext.getContext().getString(R.string.resource_7c56c7363d9295394854f838ebf710dd).format(tempStr)
                        2 -> tempStr = ELContext.getContext().getString(R.string.resource_dda3d70dd22353096baff63a7729e403).format(tempStr)
                        3 -> tempStr = ELContext.getContext().getString(R.string.resource_d1896ec1c152502a6e482da795994a54).format(tempStr)
                        4 -> tempStr = ELContext.getContext().getString(R.string.resource_ee6dc2a1d234f956cf946bcc7c321b8e).format(tempStr)
                        5 -> tempStr = ELContext.getContext().getString(R.string.resource_1710f5bf9fcdc48e68d1c9e608dffc10).format(tempStr)
                        6 -> tempStr = ELContext.getContext().getString(R.string.resource_012b6066f648b57994724e35b2058572).format(tempStr)
                        0 -> tempStr = ELContext.getContext().getString(R.string.resource_fb3acbabf5a5f8b5f290b3ead048f81d).format(tempStr)
                    }
                }
            }
        } else {
            // The same day-by-day build applies to every other list size.
            tempStr = ""

            for (i in period.indices) {

                when (period[i]) {
                    1 -> tempStr = ELContext.getContext().getString(R.string.resource_7c56c7363d9295394854f838ebf710dd).format(tempStr)
                    2 -> tempStr = ELContext.getContext().getString(R.string.resource_dda3d70dd22353096baff63a7729e403).format(tempStr)
                    3 -> tempStr = ELContext.getContext().getString(R.string.resource_d1896ec1c152502a6e482da795994a54).format(tempStr)
                    4 -> tempStr = ELContext.getContext().getString(R.string.resource_ee6dc2a1d234f956cf946bcc7c321b8e).format(tempStr)
                    5 -> tempStr = ELContext.getContext().getString(R.string.resource_1710f5bf9fcdc48e68d1c9e608dffc10).format(tempStr)
                    6 -> tempStr = ELContext.getContext().getString(R.string.resource_012b6066f648b57994724e35b2058572).format(tempStr)
                    0 -> tempStr = ELContext.getContext().getString(R.string.resource_fb3acbabf5a5f8b5f290b3ead048f81d).format(tempStr)
                }
            }

        }
        mDatabind.repeatTv.text = tempStr
        resetTv = tempStr

    }


    /**
     * Disposing the timer stops a pending close and SAVE_SUCCESS post once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ldMapUtils = null
        timer?.dispose()
        ldMapUtils?.mAutoSweepMapSurfaceView = null
    }

}
