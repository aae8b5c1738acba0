/*
 * Shows a robot's scheduled cleaning reservations and writes every edit back to the device. On
 * refresh, getRobotProperties fetches the device properties, and refreshUI parses the TimeTactics
 * JSON into three groups: wudarao (not active), mList (active, periodic or still to come) and
 * mInvalidList (active one-shot whose start has passed). Two swipe-menu lists show mList and
 * mInvalidList. Delete, toggle and clear actions change these lists in place, rebuild mAllList
 * from all three, and send it through save as one Reservation JSON with the current time zone.
 * deviceBinded must be set first, since every device request uses its iotId.
 */
package com.ixsavo.module_robot.ui.reservation

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Reservation
import com.ixsavo.module_base.ReservationValue
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoRepeat
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.dp2px
import com.ixsavo.module_base.util.setRobotTimeTactics
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityReservationBinding
import com.ixsavo.module_robot.viewmodel.state.ReserVationViewModel
import com.ixsavo.router.JumpUtils

import java.util.ArrayList
import java.util.TimeZone

/**
 * 预约
 */
class ReservationActivity :
    BaseActivity<ReserVationViewModel, ActivityReservationBinding>() {

    /**
     * Both adapters are built in initView before any data arrives. Their row lambdas read mList,
     * mInvalidList and wudarao directly, so every save serializes those lists, not the adapters.
     */
    var mAdapter: ZAdapter<ReservationValue>? = null
    var mInvalAdapter: ZAdapter<ReservationValue>? = null
    /**
     * Scratch list rebuilt just before each save, in the order wudarao (deduplicated), then mList,
     * then mInvalidList. It is never shown.
     */
    private val mAllList: MutableList<ReservationValue> = ArrayList()//所有预约
    /**
     * Entries whose active flag is not true. They get no row, but they are put back into every
     * save so the write to the device keeps them.
     */
    private val wudarao: MutableList<ReservationValue> = ArrayList()//所有无打扰预约
    val mList: MutableList<ReservationValue> = ArrayList()//有效预约
    /**
     * Active one-shot entries whose start time has passed, shown in the second list. Periodic
     * entries never land here.
     */
    private val mInvalidList: MutableList<ReservationValue> = ArrayList()//无效预约
    /**
     * Set from the intent extra by the autowired injector. Its iotId addresses every device read
     * and write here, and it is passed on to the add screen and the region chooser.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Wires both lists and their swipe menus, the pull-to-refresh loader and the first-run tip.
     * The data itself arrives later, through the autoRefresh started in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mAdapter = providerAdapter()
        mDatabind.mRecyclerView.layoutManager =
            LinearLayoutManager(get_mActivity())
        //创建
        mDatabind.mRecyclerView.setSwipeMenuCreator { menu, menu1, i ->
            val item =
                SwipeMenuItem(get_mActivity()).apply {
                    setOrientation(LinearLayoutManager.HORIZONTAL)
                    setTextPadding(this@ReservationActivity.dp2px(4))
                    setBackgroundColor(Color.parseColor("#FF3D39"))
                    setImage(R.mipmap.cleaning_delete)
                    text = ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b)
                    setTextColor(Color.WHITE)
                    width = 270
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            // The second parameter is the right-hand menu, so the delete item appears on a right
            // swipe and the left menu stays empty.
            menu1?.addMenuItem(item)
        }
        val decoration: RecyclerView.ItemDecoration =
            DefaultItemDecoration(Color.parseColor("#F7F7F7"), -1, 30)
        //添加分割线。
        mDatabind.mRecyclerView.addItemDecoration(decoration)
        //菜单点击监听。
        mDatabind.mRecyclerView.setOnItemMenuClickListener { bridge, i ->
            //关闭菜单
            bridge?.closeMenu()
            // Confirming removes the row at position i from mList only and then saves. When i is
            // not below mList.size, both the removal and the save are skipped.
            OneTextDialog.Builder(get_mActivity())
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_63e1456b6d5b68d4741a9ba6042bf07e))
                .setPositiveButton { dialog, message ->
                    dialog.dismiss()
                    if (i < mList.size) {
                        mList.removeAt(i)
                        mAdapter?.submitList(mList)
                        // The payload is rebuilt from scratch: wudarao first (distinct drops equal
                        // duplicates), then what is left of mList, then mInvalidList. This way
                        // deleting from mList alone does not drop the other groups from the
                        // device.
                        mAllList.clear()
                        if(wudarao.isNotEmpty()){
                            mAllList.addAll(wudarao.distinct())

                        }
                        mAllList.addAll(mList)
                        if (mInvalidList.isNotEmpty()) mAllList.addAll(mInvalidList)


                        // timeZone is the whole-hour part of the short display name: "GMT+08:00"
                        // becomes "+08:00", then "+08", then 8, and "GMT-05:00" gives -5.
                        // mTimeZone is the raw offset in seconds, e.g. 28800 for +08:00. A +05:30
                        // zone gives timeZone 5 with mTimeZone 19800.
                        val mNowTimeZone = TimeZone.getDefault()
                        // zones shown by name (e.g. "GMT") fall back to the raw offset in hours
                        val timeZone =
                            mNowTimeZone.getDisplayName(
                                false,
                                TimeZone.SHORT
                            ).toString().replace("GMT", "").split(":")
                                .toTypedArray()[0].toIntOrNull() ?: (mNowTimeZone.rawOffset / 3600000)
                        val mTimeZone = mNowTimeZone.rawOffset / 1000
                        val mReservation = Reservation(
                            timeZone,
                            mTimeZone, mAllList
                        )
                        val json = Gson().toJson(mReservation)
                        // save is called before the empty-state views below are updated, and the
                        // UI does not wait for the device's reply.
                        save(json)

                    }
                    // These visibility updates run even when the range guard above skipped the
                    // removal.
                    if (mInvalidList.isEmpty()) {

                        mDatabind.mInvalTv?.visibility = View.GONE
                    }
                    // The placeholder replaces the list area only when both lists are empty.
                    // Emptying mList alone keeps the invalid section visible.
                    if (mList.isEmpty()) {
                        if (mInvalidList.isEmpty()) {

                            mDatabind.mNoReservation?.visibility = View.VISIBLE
                            mDatabind.mSmartRefreshLayout?.visibility = View.GONE
                        }
                    }
                }.setNegativeButton {

                }.build()?.show()

        }

        mDatabind.mRecyclerView.adapter = mAdapter


        //失效的Adapter
        mInvalAdapter = invalProviderAdapter()
        mDatabind.invalRecyclerView?.layoutManager =
            LinearLayoutManager(get_mActivity())
        //创建
        mDatabind.invalRecyclerView?.setSwipeMenuCreator { menu, menu1, i ->
            val item =
                SwipeMenuItem(get_mActivity()).apply {
                    setBackgroundColor(Color.parseColor("#FF3D39"))
                    text = ELContext.getContext().getString(R.string.resource_ee4889b622d909f804c3cd4054200b60)
                    setTextColor(Color.WHITE)
                    width = 170
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            // Right-hand menu with a single text-only item, unlike the main list's icon-and-text
            // item.
            menu1?.addMenuItem(item)
        }

        //菜单点击监听。
        mDatabind.invalRecyclerView?.setOnItemMenuClickListener { bridge, i ->
            //关闭菜单
            bridge?.closeMenu()
            // Clears the whole invalid list whatever the swiped position i, then saves only
            // wudarao and mList. All past one-shot entries are therefore dropped from the device
            // together.
            if (mInvalAdapter?.data != null) {
                mInvalidList.clear()
                mInvalAdapter?.submitList(mInvalidList)
                mAllList.clear()
                if(wudarao.isNotEmpty()){
                    mAllList.addAll(wudarao.distinct())
                }
                mAllList.addAll(mList)


                // Same hour and second offsets as derived in the main list's delete handler.
                val mNowTimeZone = TimeZone.getDefault()
                val timeZone =
                    mNowTimeZone.getDisplayName(false, TimeZone.SHORT).toString()
                        .replace("GMT", "").split(":")
                        .toTypedArray()[0].toIntOrNull() ?: (mNowTimeZone.rawOffset / 3600000)
                val mTimeZone = mNowTimeZone.rawOffset / 1000
                val mReservation = Reservation(
                    timeZone,
                    mTimeZone, mAllList
                )
                val json = Gson().toJson(mReservation)
                save(json)
                // The invalid header, list and divider are hidden together because mInvalidList is
                // now empty.
                mDatabind.mInvalTv?.visibility = View.GONE
                mDatabind.invalRecyclerView?.visibility = View.GONE
                mDatabind.mInvalView?.visibility = View.GONE
                if (mList.isEmpty()) {
                    mDatabind.mNoReservation?.visibility = View.VISIBLE
                    mDatabind.mSmartRefreshLayout?.visibility = View.GONE
                }
            }
        }
        mDatabind.invalRecyclerView?.adapter = mInvalAdapter

        // Pulling to refresh reloads everything from the device through getRobotProperties.
        mDatabind.mSmartRefreshLayout?.let {
            it.init {
                getRobotProperties()
            }
        }

        // The flag defaults to true, so the tip appears on each visit until showDialog has stored
        // false under the same key.
        val firstReservation: Boolean = Hawk.get("IS_FRIST_RESERR", true)
        if (firstReservation)
            showDialog()
    }

    override fun initData() {
        // Starts the refresh callback set in initView, which performs the first load.
        mDatabind.mSmartRefreshLayout.autoRefresh()
        // Any SAVE_SUCCESS post seen while this activity is observing reloads the list from the
        // device.
        LiveEventBus.get("SAVE_SUCCESS", Boolean::class.java).observe(this) {
            getRobotProperties()
        }
        // Reacts only to an Unbind operation for this screen's own device: it posts WIFIUNBIND and
        // jumps to the home route. Notices for other devices are ignored.
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this) { it ->
            if (deviceBinded?.iotId == it?.value?.iotId) {
                if (it?.value?.operation == "Unbind") {
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                }
            }
        }
        mDatabind.mActionBar?.setRightClick {
            // Adding is blocked once mList holds 10 or more entries. Invalid and wudarao entries
            // are not counted, so with 9 valid entries the add screen still opens.
            if (mList.size > 9) {
                toast(ELContext.getContext().getString(R.string.resource_91c844131d6e8a54087da90f73884ea4))
                return@setRightClick
            }
            // Passing only the device opens the add screen empty, whereas row taps also pass the
            // item to edit.
            JumpUtils.JumpActivityWithParceble(
                "/robot/ReservationAddActivity",
                deviceBinded as Parcelable?
            )
        }
        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }
        mDatabind.mActionBar?.setLeftClick {
            finish()
        }
    }

    /**
     * The callback hides the loading state whether or not a response arrived. A non-null response
     * has its data converted to Data by a JSON round trip, wrapped with a fixed code 200, and
     * handed to refreshUI on the UI thread. A null response leaves the lists unchanged.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { request, response ->
                hideLoading()
                response?.let {
                    val productStatus =
                        Gson().fromJson(it.data.toString(), Data::class.java)
                    val allStatus = RobotAllStatus(200, productStatus)
                    runOnUiThread {
                        refreshUI(allStatus)
                    }
                }
            })
    }

    private fun refreshUI(it: RobotAllStatus?) {
        try {
            // The raw tactics object is passed on with the device id before its value is parsed
            // below.
            setRobotTimeTactics(deviceBinded?.iotId, it?.data?.timeTactics)
            val tacticsStr = it?.data?.timeTactics?.value

            get_mActivity()?.runOnUiThread {
                if (tacticsStr != null) {
                    val reservation = Gson().fromJson(
                        tacticsStr,
                        Reservation::class.java
                    )
                    // All three lists are cleared before refilling, so a refresh replaces rather
                    // than appends.
                    mList.clear()
                    mInvalidList.clear()
                    wudarao.clear()
                    val value = reservation?.value

                    if (value.isNullOrEmpty()) {
                        mList.addAll(emptyList())
                        mInvalidList.addAll(emptyList())
                    } else {
                       // Only entries with active == true are sorted into valid or invalid. All
                       // others, including those with a null flag, go to wudarao without a row.
                       val Actives= value.filter { it?.active ==true }
                        wudarao.addAll(reservation.value.filter { it?.active !=true })

                        Actives.forEach { taskInfo ->

                            if (taskInfo?.period.isNullOrEmpty()) {
                                // startTime is in seconds: a one-shot entry with startTime 1700
                                // compares 1,700,000 ms with the current time, and any earlier
                                // start marks it invalid. Periodic entries are always valid.
                                if (taskInfo.startTime * 1000 < DateJavaUtil.getCurrentMillis()) {

                                    taskInfo.setInvaild(true)
                                    mInvalidList.add(taskInfo)
                                } else {
                                    taskInfo.setInvaild(false)
                                   mList.add(taskInfo)
                                }
                            } else {
                                taskInfo.setInvaild(false)
                                mList.add(taskInfo)
                            }
                        }
                    }
                    // The header, list and divider of the invalid section are shown only while
                    // mInvalidList has entries.
                    mDatabind.mInvalTv?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    //失效的
                    mDatabind.invalRecyclerView?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    //失效下面的黑线
                    mDatabind.mInvalView?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    // With both lists empty, the refresh area is hidden and the placeholder is
                    // shown instead.
                    mDatabind.mSmartRefreshLayout?.visibility =
                        if (mList.size == 0 && mInvalidList.size == 0) View.GONE else View.VISIBLE
                    mDatabind.mNoReservation?.visibility =
                        if (mList.size == 0 && mInvalidList.size == 0) View.VISIBLE else View.GONE
                    if (mList.size > 0) {
                        mAdapter?.submitList(mList)
                    }
                    if (mInvalidList.size > 0) mInvalAdapter?.submitList(mInvalidList)
                    if (mList.size <= 0 && mInvalidList.size <= 0) return@runOnUiThread
                    mDatabind.mSmartRefreshLayout?.let {
                        it.finishLoadMore()
                        it.finishRefresh()
                    }
                } else {
                    // A null tactics value shows the placeholder, and the three lists are left as
                    // they were.
                    mDatabind.mNoReservation?.visibility = View.VISIBLE
                    mDatabind.mSmartRefreshLayout?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Exceptions reaching this catch are logged, not rethrown.
            Log.e("ReservationActivity", "refreshUI", e)

        }
    }

    /**
     * Binds a row for a valid entry. Tapping opens the add screen with the device and this item,
     * the switch shows and flips item.unlock, and the mode text combines the clean type with
     * either a date or the repeat days.
     */
    private fun providerAdapter(): ZAdapter<ReservationValue> {
        return ZAdapter<ReservationValue>(R.layout.item_reservation_cell) { itemView, i, item ->
            itemView.clickNoRepeat {
                JumpUtils.JumpActivityWithParceble(
                    get_mActivity(),
                    "/robot/ReservationAddActivity",
                    deviceBinded as Parcelable?,
                    item as Parcelable
                )
            }

            val mSwitch = itemView.findViewById<AppCompatImageView>(R.id.mSwitch)
            if (item.unlock)
                mSwitch?.setImageResource(R.mipmap.switch_open)
            else mSwitch?.setImageResource(R.mipmap.switch_close)

            // cleanType is one of two strings, chosen by whether segmentTagIds is empty. One-shot
            // rows then wrap it in a format string.
            var cleanType =
                if (item.segmentTagIds.isNullOrEmpty()) {
                    ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)
                } else {
                    ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                }
            // One-shot rows show a date from startTime × 1000, while periodic rows pass startTime
            // to secondToTime unscaled.
            val mode = if (item.period.isNullOrEmpty()) {
                if (DateJavaUtil.IsNotToday(item.startTime * 1000)) {
                    cleanType = ELContext.getContext().getString(R.string.resource_50c9dacaef6be2da3dd3bd2829e62385).format(cleanType)
                } else {
                    cleanType = ELContext.getContext().getString(R.string.resource_50c9dacaef6be2da3dd3bd2829e62385).format(cleanType)
                }
                itemView.findViewById<AppCompatTextView>(R.id.mTime)?.text =
                    DateJavaUtil.stampToSortDate((item.startTime * 1000).toString())
                cleanType
            } else {

                val workingDays = arrayOf(1, 2, 3, 4, 5)
                val weekEnd = arrayOf(0, 6)
                val everyDay = arrayOf(1, 2, 3, 4, 5, 0, 6)
                val days = item.period ?: emptyList()
                var workStr = ""
                // Each weekday present formats its string with the text so far, chaining in the
                // order 1 to 5, then 6, then 0. For example, period [1, 3] gives the string for 3
                // formatted with the one for 1.
                if (days.contains(1)) workStr = ELContext.getContext().getString(R.string.resource_253a34d754010e7c9d9cb6244071726f).format("")
                if (days.contains(2)) workStr = ELContext.getContext().getString(R.string.resource_5b527769a0ab3ee0ad6080627a88858a).format(workStr)
                if (days.contains(3)) workStr = ELContext.getContext().getString(R.string.resource_2e3f71893f56d9f39e9beb5b2f771d39).format(workStr)
                if (days.contains(4)) workStr = ELContext.getContext().getString(R.string.resource_1d6f7e898f3dc687ae0812fe75d37fbb).format(workStr)
                if (days.contains(5)) workStr = ELContext.getContext().getString(R.string.resource_d69c88d3bae626eb54c06e57343c4788).format(workStr)
                // Exactly the days 1 to 5 replace the chain with a single string, before 6 or 0
                // could be appended.
                if (days.size == 5 && days.containsAll(workingDays.toList())) {
                    workStr = ELContext.getContext().getString(R.string.resource_50d5272e5961a996c137203d34999fbc)
                }
                if (days.contains(6)) workStr = ELContext.getContext().getString(R.string.resource_ec1710e1ceb39ca0b8d63f311f3aef2e).format(workStr)
                if (days.contains(0)) workStr = ELContext.getContext().getString(R.string.resource_5c101c2bc4e2db13c6fbf95f61592bd3).format(workStr)
                // Exactly two days drawn from {0, 6} replace the chain with another single string,
                // and all seven days with a third. Any other set keeps the chained text.
                if (days.size == 2 && weekEnd.toList().containsAll(days)) {
                    workStr = ELContext.getContext().getString(R.string.resource_1abc3eedc22a27ab15425c5574ffa344)
                }

                if (days.size == 7 && days.containsAll(everyDay.toList())) {
                    workStr = ELContext.getContext().getString(R.string.resource_fc1022e343a5da0067096139dcc9e693)
                }
                // The clean type is joined in front with no separator added here.
                workStr = cleanType + workStr
                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                    DateJavaUtil.secondToTime(item.startTime)
                workStr
            }

            itemView.findViewById<AppCompatTextView>(R.id.mMode)?.text =
                mode
            //预约状态开启与関闭
            itemView.findViewById<AppCompatImageView>(R.id.mSwitch)?.clickNoRepeat {
                // The toggle changes the item inside mList itself and redraws all rows. It then
                // saves the whole rebuilt list, so the device receives every entry, not just this
                // one.
                item.unlock = !item.unlock
                mAdapter?.notifyDataSetChanged()
                mAllList.clear()

                if(wudarao.isNotEmpty())
                {
                    mAllList.addAll(wudarao.distinct())
                }
                mAllList.addAll(mList)
                if (mInvalidList.isNotEmpty()) mAllList.addAll(mInvalidList)


                // Same hour and second offsets as derived in the delete handler.
                val mNowTimeZone = TimeZone.getDefault()
                val timeZone =
                    mNowTimeZone.getDisplayName(false, TimeZone.SHORT).toString()
                        .replace("GMT", "").split(":")
                        .toTypedArray()[0].toIntOrNull() ?: (mNowTimeZone.rawOffset / 3600000)
                val mTimeZone = mNowTimeZone.rawOffset / 1000
                val mReservation = Reservation(
                    timeZone,
                    mTimeZone, mAllList
                )
                val json = Gson().toJson(mReservation)
                save(json)

            }
        }
    }

    /**
     * Binds a row for an invalid entry. The switch always shows the expired icon and, like a tap
     * on the row, can lead to the add screen with this item. The dialog's other button clears all
     * invalid entries.
     */
    private fun invalProviderAdapter(): ZAdapter<ReservationValue> {
        return ZAdapter<ReservationValue>(R.layout.item_reservation_cell) { itemView, i, item ->

            itemView.findViewById<AppCompatImageView>(R.id.mSwitch)
                ?.setImageResource(R.mipmap.shixiao_open)
            itemView.clickNoRepeat {
                JumpUtils.JumpActivityWithParceble(
                    get_mActivity(),
                    "/robot/ReservationAddActivity",
                    deviceBinded as Parcelable?, item as Parcelable
                )
            }
            // Only one-shot rows get their date, shown in grey. Periodic rows keep the layout's
            // default mTime text.
            if (item.period.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.mTime)?.text =
                    DateJavaUtil.stampToSortDate((item.startTime * 1000).toString())
                itemView.findViewById<AppCompatTextView>(R.id.mTime)
                    ?.setTextColor(ContextCompat.getColor(this,R.color.color_CCCCCC))
            }
            // Rows whose endTime equals 520 get one mode text, and all others get the other.
            if (item.endTime == 520) {
                itemView.findViewById<AppCompatTextView>(R.id.mMode)?.text =
                    ELContext.getContext().getString(R.string.resource_63527e34b136c6fc12212cbfe5532465)
            } else itemView.findViewById<AppCompatTextView>(R.id.mMode)?.text =
                ELContext.getContext().getString(R.string.resource_50288732df4ae49d600c8a6a28d49d44)

            // The positive button reuses this item as a template in the add screen. The negative
            // button clears the whole invalid list and saves, like the swipe action.
            itemView.findViewById<AppCompatImageView>(R.id.mSwitch)
                ?.clickNoRepeat {
                    //非今日预约删除后，并可把当前的预约信息作为模板添加的话，一定要走打开UI操作。
                    OneTextDialog.Builder(get_mActivity())
                        .no(ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))
                        .yes(ELContext.getContext().getString(R.string.resource_f4170cb7b88cf73f41e003ef6192941f))
                        .title(ELContext.getContext().getString(R.string.resource_cb991e708cce98d1c9de03db6880603e))
                        .message(ELContext.getContext().getString(R.string.resource_fc354f0e18178c39e74415f93d226819))
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            JumpUtils.JumpActivityWithParceble(
                                get_mActivity(),
                                "/robot/ReservationAddActivity",
                                deviceBinded as Parcelable?, item as Parcelable
                            )
                        }.setNegativeButton { dialog ->
                            dialog.dismiss()
                            if (mInvalAdapter?.data != null) {
                                mInvalidList.clear()
                                mInvalAdapter?.submitList(mInvalidList)
                                mAllList.clear()
                                if(wudarao.isNotEmpty()){
                                    mAllList.addAll(wudarao.distinct())
                                }
                                mAllList.addAll(mList)


                                val mNowTimeZone = TimeZone.getDefault()
                                val timeZone =
                                    mNowTimeZone.getDisplayName(false, TimeZone.SHORT).toString()
                                        .replace("GMT", "").split(":")
                                        .toTypedArray()[0].toIntOrNull() ?: (mNowTimeZone.rawOffset / 3600000)
                                val mTimeZone = mNowTimeZone.rawOffset / 1000
                                val mReservation = Reservation(
                                    timeZone,
                                    mTimeZone, mAllList
                                )
                                val json = Gson().toJson(mReservation)
                                save(json)
                                mDatabind.mInvalTv?.visibility = View.GONE
                                mDatabind.invalRecyclerView?.visibility = View.GONE
                                mDatabind.mInvalView?.visibility = View.GONE
                                if (mList.isEmpty()) {
                                    mDatabind.mNoReservation?.visibility = View.VISIBLE
                                    mDatabind.mSmartRefreshLayout?.visibility = View.GONE
                                }
                            }
                        }.build()?.show()
                }
        }
    }


    /**
     * Sends the JSON under the single property key TimeTactics to the device for deviceBinded's
     * iotId. The callback changes no view, so the screen keeps its local edit whatever the reply.
     */
    internal fun save(toJson: String?) {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["TimeTactics"] = toJson
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(hashMap, AliDefaultCallback { request, response ->
                val code = response?.code
            })
    }

    private fun showDialog() {
        get_mActivity()?.let {
            // The first-run flag is stored as false while the dialog's content is set up, before
            // either button is pressed. sure only closes the dialog, while cancle closes it and
            // opens the region chooser with the device under DEVICE.
            it.ShowAlertDialog(R.layout.dialog_reservation_tip) { watch ->
                Hawk.put("IS_FRIST_RESERR", false)
                watch.findViewById<AppCompatTextView>(R.id.sure)?.click {
                    watch.dismiss()

                }
                watch.findViewById<AppCompatTextView>(R.id.cancle)?.click {
                    watch.dismiss()
                    val b = Bundle()
                    b.putParcelable("DEVICE", deviceBinded)
                    ARouter.getInstance().build("/robot/ChooseRegionsActivity").with(b).navigation()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts REFSHMAP on every destroy, whether or not anything changed here.
        LiveEventBus.get("REFSHMAP", Boolean::class.java).post(true)
    }
}
