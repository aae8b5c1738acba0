/*
 * Shows the robot's extra settings screen, where each row opens another route with the bound
 * device, and adds find-robot, unbind, pause-then-remote-control and log-mailing actions. Every
 * time the screen resumes, it reads the device properties to decide whether the base station row
 * shows, and for owned devices it queries OTA info to show an update badge. While the screen is
 * not paused, ROBOT_EVENT bus events carrying workStationMotorState toggle that row and swap
 * between two water station dialogs. The injected mWorkModel and workStationState choose the
 * dialogs in the remote control and unbind flows. robotAllStatus, filled by getRobotProperties,
 * feeds the event handler's P102 support check.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teprinciple.mailsender.Mail
import com.teprinciple.mailsender.MailSender
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.IsRobotInWorkingInterface
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.isRobotInWorking
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMoreSettingBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class RobotMoreSetting : BaseActivity<RobotHomeViewModel, ActivityMoreSettingBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * True from onPause until the next onResume. eventRefreshUI drops every station event while it
     * is set.
     */
    private var isPause = false
    /**
     * Tracked separately from onlineDialog, so each status branch can dismiss the other dialog and
     * avoid opening a second copy of its own.
     */
    private var notOnlineDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    /**
     * Null until the first getRobotProperties response parses. Both that method and eventRefreshUI
     * pass it to isSupportP102.
     */
    var robotAllStatus: RobotAllStatus? = null

    /**
     * Set from the SECENDTAG extra. Mode 2 and modes 13 or 19 take different remote control paths
     * in initData, and the value also goes to isRobotInWorking when unbinding.
     */
    @JvmField
    var mWorkModel: Int? = 0

    /**
     * Set from the THIRDTAG extra. Values 1 to 4 show a one-button notice and block remote
     * control, and 5 asks for confirmation before opening it.
     */
    @JvmField
    var workStationState: Int? = 0
    /**
     * Runs once with the injected fields already in place. A null deviceBinded leaves the share
     * and OTA rows visible, because only owned 0 hides them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        if (deviceBinded != null && deviceBinded!!.owned == 0) {
            //绑定他人设备隐藏分享和OTA
            mDatabind.share?.visibility = View.GONE
            mDatabind.ota?.visibility = View.GONE
            mDatabind.mOtaLine?.visibility = View.GONE
            mDatabind.otaline1?.visibility = View.GONE
        }
        // The action bar's left button closes this screen.
        mDatabind.mActionBar.setLeftClick { finish() }
        initEvent()
    }

    /**
     * The observer is bound to this activity as lifecycle owner, and null events are skipped
     * before eventRefreshUI.
     */
    private fun initEvent() {
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) { robotEventResultBean ->
                if (robotEventResultBean != null) {
                    eventRefreshUI(robotEventResultBean)
                }
            }
    }

    /**
     * Serializes the event to JSON and continues only if the text contains workStationMotorState.
     * It then returns early while paused, when the state object is missing, or when isSupportP102
     * is false, so only supported devices change the row or dialogs.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        val json = Gson().toJson(eventRobotBean)
        if (json.contains("workStationMotorState")) {
            Log.e("eventRobotBean", "robotSetting")
            if (isPause) {
                return
            }
            val workStationMotorState =
                eventRobotBean?.items?.workStationMotorState ?: return
            if (!isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                return
            }
            //状态data&(1<<15)
            val value = eventRobotBean.items?.workStationMotorState?.value
            // Converts the value to a binary string and back, which gives the same number for
            // Int-range values, then shifts right 15. For value 32768 (bit 15 set), shr 15 gives 1
            // and status 1. For 32767, it gives 0.
            val temp = value?.toString(2)?.toInt(2)?.shr(15)
            //判断状态
            val status = temp?.and(0x00000001)
            // Row visibility and dialogs update only when isStationWaterBoxStatusChanger returns
            // true for this iotId and status. Otherwise the event has no visible effect.
            if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, status)) {  //基站水箱状态是否发生变化
                //基站水箱状态连接
                if (status == 1) {
                    mDatabind.mBaseStationtSetting.visibility = View.VISIBLE
                    //基站离线弹簧是否显示
                    notOnlineDialog?.dismiss()
                    // Skipping when the dialog is already showing keeps repeated status-1 events
                    // from stacking dialogs.
                    if (onlineDialog == null || !onlineDialog!!.isShowing()) {
                        onlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, { dialog ->
                            val mKnow: View = dialog.findViewById(R.id.mKnow)
                            mKnow.click {
                                dialog.dismiss()
                            }
                        })
                    }
                } else {
                    // Status 0 or null hides the row, closes the online dialog and shows the same
                    // layout with its title and body replaced by the offline texts.
                    mDatabind.mBaseStationtSetting.visibility = View.GONE
                    onlineDialog?.dismiss()
                    // The same isShowing guard stops a second offline dialog from opening.
                    if (notOnlineDialog == null || !notOnlineDialog!!.isShowing()) {
                        notOnlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, { dialog ->
                            val mTitle =
                                dialog.findViewById<AppCompatTextView>(R.id.mTitle)
                            mTitle.text = ELContext.getContext()
                                .getString(R.string.The_water_supply_and_drainage)
                            val mBody = dialog.findViewById<AppCompatTextView>(R.id.mBody)
                            mBody.text = ELContext.getContext().getString(R.string.water_out)
                            val mKnow: View = dialog.findViewById(R.id.mKnow)
                            mKnow.click {
                                dialog.dismiss()
                            }
                        }, Gravity.CENTER, false)
                    }
                }
            }
        }
    }

    /**
     * Setting the flag after super.onPause makes eventRefreshUI ignore events while another screen
     * is on top.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * Clears the pause flag and reloads properties on every return to this screen. Only devices
     * with owned 1 query OTA info.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        getRobotProperties()
        if (deviceBinded != null && deviceBinded!!.owned == 1) {
            IPCManager.getInstance()
                .getDevice(deviceBinded?.iotId).getOtaListInfo(deviceBinded?.deviceName, object : IoTCallback {
                    // Failures are ignored, so the update badge keeps whatever visibility it had.
                    override fun onFailure(request: IoTRequest?, e: Exception?) {}
                    override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
                        // The response may arrive off the main thread, so view changes are posted
                        // with runOnUiThread.
                        runOnUiThread {
                            if (ioTResponse != null && ioTResponse.code == 200) {
                                val onBoarding = Gson().fromJson<Ota>(
                                    ioTResponse.data.toString(), Ota::class.java
                                )
                                // Only status TO_BE_UPGRADED shows the badge, and any other status
                                // hides it. A null or non-200 response leaves it unchanged.
                                if (onBoarding?.status == "TO_BE_UPGRADED") {
                                    mDatabind.mOtaPoint?.visibility = View.VISIBLE
                                } else {
                                    mDatabind.mOtaPoint?.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * The response is handled in lifecycleScope, which runs on the main thread and ends with the
     * activity. The JSON is parsed into Data and wrapped with code 200 as robotAllStatus.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { _, response ->
                tag("物模型数据", response.toString())
                lifecycleScope.launch {
                    hideLoading()
                    // Any parse or view exception is swallowed. In that case robotAllStatus and
                    // the row keep their previous state, and a null response changes nothing
                    // either.
                    try {
                        if (response != null) {
                            val data = GsonWrapper.fromJson<Data>(
                                response.data.toString(), Data::class.java
                            )
                            robotAllStatus = RobotAllStatus(200, data)
                            // The row shows only when the device supports P102 and
                            // isWaterAssemblyOnLine accepts the workStationMotorState value.
                            // Otherwise it is hidden.
                            val support = isSupportP102(deviceBinded?.iotId, robotAllStatus)
                            if (support) {
                                val data = robotAllStatus?.data?.workStationMotorState?.value
                                if (isWaterAssemblyOnLine(data)) {
                                    mDatabind.mBaseStationtSetting.visibility = View.VISIBLE
                                } else {
                                    mDatabind.mBaseStationtSetting.visibility = View.GONE
                                }
                            } else {
                                mDatabind.mBaseStationtSetting.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }


    /**
     * Wires every row. Each row first checks isNetworkAvailable and shows the same offline toast
     * when there is no network, and most rows just open a router path carrying deviceBinded.
     */
    override fun initData() {
        mDatabind.mMap.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.mRobotSetting.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/RobotThreeSetting", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        // Unlike the other rows, this one uses click rather than clickNoOneRepeat and passes this
        // activity to the jump.
        mDatabind.mBaseStationtSetting.click {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble(this, "/robot/BaseStationSettingActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.mReservation.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/ReservationActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.mCleanRecords.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/CleanRecordActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.consumables.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/ConsumablesActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        // Chooses what remote control does from the injected states. Mode 2 asks to pause, then
        // calls stopClean. Modes 13 or 19 show a notice for station states 1 to 4, ask to confirm
        // for 5, and otherwise ask to pause. In other modes, states 1 to 4 and 5 behave the same,
        // and any other state opens remote control directly. Example: mode 13 with state 0 gives
        // the pause prompt, and mode 0 with state 0 opens remote control at once.
        mDatabind.remoteControl.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                if (mWorkModel != null && mWorkModel == 2) {
                    OneTextBlodDialog.Builder(get_mActivity())
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_6689949c10380bd0c0d21636898342ae))
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            stopClean()
                        }
                        .setNegativeButton { dialog ->
                            dialog.dismiss()
                        }
                        .build()
                        ?.show()
                } else if (mWorkModel == 13 || mWorkModel == 19) {

                    if (workStationState == 1 || workStationState == 2 ||
                        workStationState == 3 ||
                        workStationState == 4
                    ) {
                        OneTextDialog.Builder(get_mActivity())
                            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                            .setNegativeButton { dialog -> dialog.dismiss() }
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                            }
                            .build()
                            ?.show()
                        // This return leaves only the click lambda, so the later state 5 and pause
                        // branches are skipped.
                        return@clickNoOneRepeat
                    }
                    if (workStationState != null && workStationState == 5) {
                        OneTextDialog.Builder(get_mActivity())
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .message(
                                ELContext.getContext()
                                    .getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)
                            )
                            .setNegativeButton { dialog -> dialog.dismiss() }
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                                JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                            }
                            .build()
                            ?.show()
                    } else {
                        // Station state is neither 1 to 4 nor 5, so this path asks to pause and
                        // calls stopClean, which opens remote control only on success.
                        OneTextBlodDialog.Builder(get_mActivity())
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .message(ELContext.getContext().getString(R.string.resource_6689949c10380bd0c0d21636898342ae))
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                                stopClean()
                            }
                            .setNegativeButton { dialog ->
                                dialog.dismiss()
                            }
                            .build()
                            ?.show()
                    }
                } else {
                    // For modes other than 2, 13 and 19, the station state alone decides whether
                    // remote control opens.
                    if (workStationState == 1 || workStationState == 2 ||
                        workStationState == 3 ||
                        workStationState == 4
                    ) {
                        OneTextDialog.Builder(get_mActivity())
                            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                            .setNegativeButton { dialog -> dialog.dismiss() }
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                            }
                            .build()
                            ?.show()
                        return@clickNoOneRepeat
                    }
                    if (workStationState != null && workStationState == 5) {
                        OneTextDialog.Builder(get_mActivity())
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .message(
                                ELContext.getContext()
                                    .getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)
                            )
                            .setNegativeButton { dialog -> dialog.dismiss() }
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                                JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                            }
                            .build()
                            ?.show()
                    } else {
                        // No blocking state applies, so remote control opens without a dialog.
                        JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                    }
                }
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        // The share and OTA rows are hidden for owned 0 in initView, but their listeners are still
        // installed.
        mDatabind.share.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble(get_mActivity(), "/robot/MyShareListDetailsActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.ota.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/RobotOtaDetailActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        // Shows the sound toast before sending, then writes FindRobot = 1 to the device. A failure
        // toast follows only when the response is null or its code is not 200.
        mDatabind.mFindRobot.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                toast(getString(R.string.find_robot_sound))
                val map: MutableMap<String, Any> = HashMap()
                map["FindRobot"] = 1
                IPCManager.getInstance()
                    .getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { _, iotResponse ->
                        hideLoading()
                        if (iotResponse == null || iotResponse.code != 200) {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                        }
                    })
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        // Asks for confirmation, then isRobotInWorking decides the outcome from mWorkModel and
        // workStationState. If the robot or the station is working, the dialog closes with a
        // refusal toast. Only when neither is working does the unbind request start.
        mDatabind.unBind.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                OneTextDialog.Builder(get_mActivity())
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .message(ELContext.getContext().getString(R.string.resource_2d078c208e6ab8463026eaeb33dfb33a))
                    .setPositiveButton { dialog, _ ->
                        isRobotInWorking(mWorkModel, workStationState, object : IsRobotInWorkingInterface {
                            override fun robotWork() {
                                dialog.dismiss()
                                toast(getString(R.string.resource_can_not_delete_robot))
                            }

                            override fun stationWork() {
                                dialog.dismiss()
                                toast(getString(R.string.resource_can_not_delete_robot))
                            }

                            override fun bothNotWorking() {
                                dialog.dismiss()
                                // The loading overlay stays up until the unbind callback calls
                                // hideLoading, whatever the result.
                                showBlackLoading(getString(R.string.resource_robot_is_being_deleted))
                                IPCManager.getInstance()
                                    .getDevice(deviceBinded?.iotId)
                                    .unbindAccountAndDev(AliDefaultCallback { _, response ->
                                        hideLoading()
                                        // On code 200, the removed iotId is posted on
                                        // DELETE_DEVICE for other listeners and the app jumps to
                                        // the home route. Any other result just hides the loading.
                                        if (response != null && response.code == 200) {
                                            runOnUiThread {
                                                LiveEventBus.get(
                                                    "DELETE_DEVICE",
                                                    String::class.java
                                                )
                                                    .post(deviceBinded?.iotId)
                                                JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                                            }
                                        }
                                    })
                            }
                        })
                    }
                    .setNegativeButton { dialog -> dialog.dismiss() }
                    .build()
                    ?.show()
            } else {
                ToastUtil.showTextToas(
                    this, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        // A long press on the background reveals the hidden send-email button. Returning true
        // consumes the gesture, so no ordinary click follows.
        mDatabind.mBgRound.setOnLongClickListener {
            mDatabind.mSendEmail.visibility = View.VISIBLE
            true
        }

        //通过邮件发送
        mDatabind.mSendEmail.clickNoOneRepeat {
            showBlackLoading("邮件发送中")
            try {
                // Builds a mail whose body is deviceBinded as JSON, with the LogUtils log file
                // attached, and hands it to MailSender.
                val mail = Mail()
                //这里生成一个你的发送地址的对象，配置的话记得自定义
                mail.mailServerHost = "smtp.qq.com"//如QQ邮箱就是：smtp.qq.com
                mail.mailServerPort = "587"
                mail.fromAddress = "feedback@mail.example"
                //这里记得替换成你的发送密码
                mail.password = "YOUR_SMTP_PASSWORD"
                //收件人
                mail.toAddress = arrayListOf("feedback@mail.example")
                mail.subject = "Robot logs"
                mail.content = "${Gson().toJson(deviceBinded)}"

                //添加系统日志
                //这里是获取File日志
                val logFile = LogUtils.getLog2FileConfig().logFile
                // The attachment list holds exactly one file, the current LogUtils log file.
                val attachFiles = arrayListOf(logFile)
                mail.setAttachFiles(attachFiles)
                //开启发送
                MailSender.getInstance().sendMail(mail)
                // The loading overlay is hidden after a fixed 2000 ms whatever the mail outcome.
                // run cancels its own Timer, so the timer thread fires once.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        runOnUiThread {
                            hideLoading()
                        }
                    }
                }, 2000)
            } catch (e: Exception) {
                // Reached only when building or sending throws in this block. The failure toast
                // and hideLoading run after the same 2000 ms delay on the UI thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        runOnUiThread {
                            ToastUtil.showTextToas(this@RobotMoreSetting, "发送失败")
                            hideLoading()
                        }
                    }
                }, 2000)
            }
        }
    }

    /**
     * Writes PauseSwitch = 1 and opens remote control only when the response code is 200. A
     * non-200 response shows its message as a toast, and a null response does nothing. It is
     * called from the pause prompts in the remote control flow.
     */
    fun stopClean() {
        val map: MutableMap<String, Any> = HashMap()
        //暂停1
        map["PauseSwitch"] = 1
        IPCManager.getInstance()
            .getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { _, iotResponse ->
                if (iotResponse != null) {
                    if (iotResponse.code != 200) {
                        toast(iotResponse.message)
                    } else {
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/RemoteControlActivity",
                            deviceBinded
                        )
                    }
                }
            })
    }
}
