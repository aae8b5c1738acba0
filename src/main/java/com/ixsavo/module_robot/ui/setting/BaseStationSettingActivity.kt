/*
 * Shows a base station screen for a bound robot and lets the user start clean-water filling or
 * sewage discharge on it. On resume it pulls the device properties once, and while it is alive it
 * listens on the "ROBOT_EVENT" bus for pushed reports; both paths update the shared
 * workStationState and StationWaterBoxStatusCode that the two buttons check before sending a
 * StationWaterBoxComponet command. After a command succeeds, a one-second RxJava timer paints a
 * rising percentage on the button until a pushed idle or completed report resets it through
 * addWaterFinishStatus or paiWuFinishStatus. Bit 15 of a pushed workStationMotorState drives the
 * online and offline dialogs.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.CleanWaterBucket
import com.ixsavo.module_base.util.ImpellerPump
import com.ixsavo.module_base.util.SewageWaterBucket
import com.ixsavo.module_base.util.WaterSolenoidValve
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBaseStationBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 机器人基站界面
 */

class BaseStationSettingActivity :
    BaseActivity1<RobotHomeViewModel, ActivityBaseStationBinding>() {
    /**
     * Latest pulled snapshot, written only by getRobotProperties after a successful reply.
     */
    private var robotAllStatus: RobotAllStatus? = null

    /**
     * A plain field so the injector class can assign it from the launching intent; its iotId
     * addresses every device call here, so it must be set before onResume runs.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Station work state from pulled or pushed data; values 1 to 4 make both buttons refuse with a
     * toast.
     */
    private var workStationState: Int? = 0
    /**
     * Kept so at most one of each dialog is shown and each branch can dismiss the other one.
     */
    private var notOnlineDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    /**
     * Set by a pushed filling report and cleared by addWaterFinishStatus; while true, add-water
     * taps only toast.
     */
    private var isAddWaptering = false
    /**
     * Set by a pushed discharging report and cleared by paiWuFinishStatus; while true, discharge
     * taps only toast.
     */
    private var isPaiWuing = false

    /**
     * Progress subscriptions, replaced on each successful command and disposed on finish reports
     * and in onDestroy.
     */
    private var cleanWaterBucketTimer: Disposable? = null

    private var sewageWaterBucketTimer: Disposable? = null

    /**
     * Percent shown on the next tick: it starts at 3 and grows by 3 per second, so a run shows 3%,
     * 6% and so on up to 99%.
     */
    private var sewageWaterBucketTimerCount = 3
    private var cleanWaterBucketTimerCount = 3

    //记录站的当前状态,进行水满提示处理
    private var StationWaterBoxStatusCode: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title bar below the status bar and uses dark status icons; the action bar's
        // left button just closes the screen.
        ImmersionBar.with(this).titleBar(mViewBind.mHead).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Pulled on every resume so the button checks use current state after returning to the
        // screen.
        getRobotProperties()
    }

    override fun onDestroy() {
        // Stops interval ticks that would otherwise keep writing to the view binding after the
        // activity is gone.
        cleanWaterBucketTimer?.dispose()
        sewageWaterBucketTimer?.dispose()
        super.onDestroy()
    }

    /**
     * Copies only the two state values the buttons read; no labels change here.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        workStationState = robotAllStatus.data?.workStationState?.value
        StationWaterBoxStatusCode = robotAllStatus.data?.stationWaterBoxStatus?.value
    }

    private fun getRobotProperties() {
        // The callback may arrive off the main thread, so all handling is posted through
        // runOnUiThread.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback { _, ioTResponse ->
                    runOnUiThread {
                        hideLoading()
                        // A null, non-200 or data-less reply leaves the previous state untouched.
                        if (ioTResponse == null || ioTResponse.code != 200 || ioTResponse.data == null)
                            return@runOnUiThread
                        val data =
                            GsonWrapper.fromJson(ioTResponse.data.toString(), Data::class.java)
                        // Wraps the parsed data with code 200 to give refreshUI the same shape as
                        // a full status object.
                        robotAllStatus = RobotAllStatus(200, data= data)
                        refreshUI(robotAllStatus!!)

                    }
            })
    }

    override fun initData() {
        // Observing with the activity as lifecycle owner ties delivery to this screen's lifecycle.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) { robotAllStatus ->
                if (robotAllStatus != null) {
                    eventRefreshUI(robotAllStatus)
                }
            }
    }

    //通知刷新主动上报刷新UI
    private  fun eventRefreshUI( eventRobotBean: EventRobotBean?) {
        if (eventRobotBean == null) return
        // Sections are chosen by substring search on the serialized event, so a part is handled
        // only when its key name appears in that JSON.
        val eventRobotBeanJson = Gson().toJson(eventRobotBean)
        if (eventRobotBeanJson.contains("workStationState")) {
            workStationState = eventRobotBean?.items?.workStationState?.value
        }
        if (eventRobotBeanJson.contains("StationWaterBoxStatus")) {
            // The key can appear while the item itself is null, so the item is checked again
            // before decoding.
            if (eventRobotBean.items?.stationWaterBoxStatus != null) {
                StationWaterBoxStatusCode = eventRobotBean?.items?.stationWaterBoxStatus?.value

                //补水状态
                val value =
                    getStationWaterBoxStatus(eventRobotBean?.items?.stationWaterBoxStatus?.value).cleanWaterBucket
                // Idle and completed both reset the add-water button; filling only sets the flag,
                // because the percentage comes from the local timer started in water().
                when (value) {
                    CleanWaterBucket.IDLE -> {
                        addWaterFinishStatus()
                    }
                    CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING -> {
                        isAddWaptering = true
                    }
                    CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING_COMPLETED -> {
                        addWaterFinishStatus()
                    }
                    else   -> {

                    }
                }

                //排污桶状态
                val value2 =
                    getStationWaterBoxStatus(eventRobotBean?.items?.stationWaterBoxStatus?.value).sewageWaterBucket
                // Same handling for the sewage side: idle or completed resets the discharge
                // button, discharging only sets isPaiWuing.
                when (value2) {
                    SewageWaterBucket.IDLE -> {
                        paiWuFinishStatus()
                    }
                    SewageWaterBucket.SEWAGE_BUCKET_UNDERING -> {
                        isPaiWuing = true
                    }
                    SewageWaterBucket.SEWAGE_BUCKET_UNDERING_COMPLETED -> {
                        paiWuFinishStatus()
                    }
                    else  -> {

                    }
                }
            }


        }
        if (eventRobotBeanJson.contains("workStationMotorState")) {
            //机器站是否在线判断
            var workStationMotorState =
                eventRobotBean?.items?.workStationMotorState

            if (workStationMotorState != null) {

                // Turning the value into binary text and parsing it back gives the same integer;
                // shifting right by 15 and masking with 1 leaves bit 15 alone, e.g. 32768 gives 1
                // (online) and 32767 gives 0.
                val workStationMotorStateStr =
                    eventRobotBean?.items?.workStationMotorState?.value?.toString(2)
                        ?.toInt(2)
                // 第 15 位表示基站是否在线
                var OnOffLine = workStationMotorStateStr?.shr(15)
                OnOffLine = OnOffLine?.and(1)

                // Dialogs appear only when isStationWaterBoxStatusChanger returns true for this
                // device and bit.
                if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, OnOffLine)) {
                    //掉线
                    if (OnOffLine == null || OnOffLine != 1) {
                        // A null or 0 bit counts as offline: the online dialog is closed first.
                        onlineDialog?.dismiss()
                        // No new offline dialog while one is already showing.
                        if (notOnlineDialog == null || notOnlineDialog?.isShowing == false)
                            notOnlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                { customAlertDialog ->
                                    customAlertDialog.findViewById<AppCompatTextView>(
                                        R.id.mTitle
                                    ).text =
                                        ELContext.context.getString(R.string.The_water_supply_and_drainage)
                                    customAlertDialog.findViewById<AppCompatTextView>(R.id.mBody).text =
                                        ELContext.context.getString(R.string.water_out)
                                    customAlertDialog.findViewById<View>(R.id.mKnow)
                                        .click {
                                            customAlertDialog.dismiss()
                                            // Acknowledging the offline dialog also closes the
                                            // whole screen.
                                            finish()
                                        }
                                },
                                Gravity.CENTER,
                                false
                            )
                    } else {//上线
                        // Online mirrors the offline branch, but acknowledging only closes the
                        // dialog.
                        notOnlineDialog?.dismiss()
                        if (onlineDialog == null || onlineDialog?.isShowing == false)
                            onlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                dialogViewBinder = { customAlertDialog ->
                                    customAlertDialog.findViewById<AppCompatTextView>(
                                        R.id.mTitle
                                    ).text =
                                        ELContext.context.getString(R.string.base_station_online)
                                    customAlertDialog.findViewById<AppCompatTextView>(R.id.mBody).text =
                                        ELContext.context.getString(R.string.please_produce_clear_waste)
                                    customAlertDialog.findViewById<View>(R.id.mKnow)
                                        .click {
                                            customAlertDialog.dismiss()
                                        }
                                }
                            )
                    }
                }
            }
        }

    }


    /**
     * Clears the flag, stops ticking, restores the label and sets the counter back to 3 so the
     * next run starts at 3%.
     */
    private fun addWaterFinishStatus() {
        isAddWaptering = false
        cleanWaterBucketTimer?.dispose()
        mViewBind.mAddWater.text = ELContext.context.getString(R.string.add_water)
        cleanWaterBucketTimerCount = 3
    }

    /**
     * Same reset for the discharge button and its counter.
     */
    private fun paiWuFinishStatus() {
        isPaiWuing = false
        sewageWaterBucketTimer?.dispose()
        mViewBind.mPaiWuTv?.text = ELContext.context.getString(R.string.discharge_sewage)
        sewageWaterBucketTimerCount = 3
    }


    private fun initClick() {
        //加水
        mViewBind.mAddWater.click {
            // Checks run in order: full-water trigger, filling already under way, station supply
            // health, then work state; water() is called only when all pass.
            if (
                getStationWaterBoxStatus(StationWaterBoxStatusCode).fullWaterTrigger
            ) {
                toast(ELContext.context.getString(R.string.qingshui_yiman))
                return@click
            }
            if (isAddWaptering) {
                toast(getString(R.string.qingshui_zhengzai_jiashui))
                return@click
            }
            // 自动补水正常且电磁阀无断路、过流时才能加水
            if (getStationWaterBoxStatus(StationWaterBoxStatusCode).automaticWaterSupplyNormal&& getStationWaterBoxStatus(
                    StationWaterBoxStatusCode
                ).waterSolenoidValve!=WaterSolenoidValve.OPEN_CIRCUIT&& getStationWaterBoxStatus(
                    StationWaterBoxStatusCode
                ).waterSolenoidValve!=WaterSolenoidValve.OVER_CURRENT
            ) {

                // Tested inside the healthy branch, so a faulty station shows the fault toast even
                // in work states 1 to 4.
                if (workStationState == 1 || workStationState == 2 || workStationState == 3 || workStationState == 4) {
                    toast(ELContext.context.getString(R.string.jiqiren_ziqingjie_zhong))
                    return@click
                }
                water()
            } else {
                toast(ELContext.context.getString(R.string.jizhan_guzhang_jiashui))
            }
        }

        //排污
        mViewBind.mPaiWuTv.click {
            // Discharge has no full-bucket check; otherwise it follows the add-water order using
            // the drain health flag and impellerPump.
            if (isPaiWuing) {
                toast(ELContext.context.getString(R.string.wushui_zhengzai_paiwu))
                return@click
            }
            // 自动排水正常且叶轮泵无断路、过流时才能排污
            if (getStationWaterBoxStatus(StationWaterBoxStatusCode).automaticWaterDownNormal&& getStationWaterBoxStatus(
                    StationWaterBoxStatusCode
                ).impellerPump!=ImpellerPump.OPEN_CIRCUIT&& getStationWaterBoxStatus(
                    StationWaterBoxStatusCode
                ).impellerPump!=ImpellerPump.OVER_CURRENT
            ) {
                if (workStationState == 1 || workStationState == 2 || workStationState == 3 || workStationState == 4) {
                    toast(ELContext.context.getString(R.string.jiqiren_ziqingjie_zhong))
                    return@click
                }
                blowDown()
            } else {
                toast(ELContext.context.getString(R.string.jizhan_guzhang_wushui))
            }
        }
    }

    /**
     * Sends StationWaterBoxComponet 2 and starts the progress timer on a 200 reply; isPaiWuing is
     * not set here but by later pushed reports.
     */
    private fun blowDown() {
        val params: MutableMap<String, Any> = HashMap()
        params["StationWaterBoxComponet"] = 2
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(params,
            AliDefaultCallback { _, ioTResponse ->
                    runOnUiThread {
                        if (ioTResponse == null || ioTResponse.code != 200)
                            return@runOnUiThread
                        // Disposing before reassigning keeps a single timer when the command is
                        // sent again.
                        sewageWaterBucketTimer?.dispose()
                        sewageWaterBucketTimer = Observable
                            .interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { aLong ->

                                mViewBind.mPaiWuTv?.text =
                                    "${sewageWaterBucketTimerCount}%"
                                // Three single increments make the 3-per-second step.
                                sewageWaterBucketTimerCount += 1
                                sewageWaterBucketTimerCount += 1
                                sewageWaterBucketTimerCount += 1

                                // After the tick that shows 99% the counter is 102, so the timer
                                // stops and the counter becomes 0; unless a finish report sets it
                                // back to 3, the next run starts at 0%.
                                if (sewageWaterBucketTimerCount > 99) {
                                    sewageWaterBucketTimer?.dispose()
                                    sewageWaterBucketTimerCount = 0
                                }

                            }
                    }
            })
    }

    /**
     * Sends StationWaterBoxComponet 1 and, on a 200 reply, replaces any running fill timer with a
     * new one; isAddWaptering is set only by later pushed reports.
     */
    private fun water() {
        val params: MutableMap<String, Any> = HashMap()
        params["StationWaterBoxComponet"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(params,
            AliDefaultCallback { _, ioTResponse ->
                    runOnUiThread {
                        if (ioTResponse == null || ioTResponse.code != 200)
                            return@runOnUiThread
                        cleanWaterBucketTimer?.dispose()
                        cleanWaterBucketTimer = Observable
                            .interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { aLong ->
                                mViewBind.mAddWater?.text = "${cleanWaterBucketTimerCount}%"
                                cleanWaterBucketTimerCount += 1
                                cleanWaterBucketTimerCount += 1
                                cleanWaterBucketTimerCount += 1

                                // Same stop rule as discharge: it stops after 99% is shown and the
                                // counter drops to 0 until addWaterFinishStatus sets it to 3.
                                if (cleanWaterBucketTimerCount > 99) {
                                    cleanWaterBucketTimer?.dispose()
                                    cleanWaterBucketTimerCount = 0
                                }

                            }
                    }
            })

    }


}
