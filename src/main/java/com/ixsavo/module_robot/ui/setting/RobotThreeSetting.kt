/*
 * Settings screen for one bound robot, where every cloud call goes through IPCManager using
 * deviceBinded?.iotId. initData fetches the robot's properties and thing info. The properties pass
 * through Gson into refreshUI, which fills mList with timed reservations and sets each switch
 * image along with its mirror flag. Tapping a switch sends a single property with
 * setRobotProperties and settles the flag and image in the callback, while ROBOT_EVENT pushes from
 * LiveEventBus overwrite the same flags through event. The timed reservation is edited through
 * startTime, endTime and isSwicthCheck, checked against active entries by isHaveReservation and
 * written back as a whole by setProperties; the ultrasonic and light switches are gated on the
 * firmware version held in mThingInfo.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Reservation
import com.ixsavo.module_base.ReservationValue
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_base.util.setThinginfo
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.view.NewTimeSelector
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotThreeBinding
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel
import com.ixsavo.router.JumpUtils
import java.util.TimeZone

@Suppress("SameParameterValue", "NAME_SHADOWING")
class RobotThreeSetting : BaseActivity<SettingViewModel, ActivityRobotThreeBinding>() {
    /**
     * Reservations decoded from the TimeTactics property; refreshUI refills it, and setProperties
     * swaps its inactive entries for the one edited here before sending the whole list.
     */
    val mList = ArrayList<ReservationValue>()
    /**
     * Mirrors the reservation switch image and becomes the unlock field of the entry that
     * setProperties builds.
     */
    var isSwicthCheck = false
    var isOpen = false
    /**
     * Start of the edited reservation, as produced by DateUtils.stringToSecond from the start
     * label; read by setProperties and by the conflict check.
     */
    var startTime = 0L
    /**
     * End counterpart of startTime, narrowed with toInt when it is stored in ReservationValue.
     */
    var endTime = 0L
    var isUltrasonicSwitchCheck = false
    /**
     * Assigned only in the getRobotProperties callback, so reading it before that callback has run
     * throws as an uninitialized lateinit.
     */
    lateinit var robotAllStatus: RobotAllStatus
    @JvmField
    var deviceBinded: DeviceBinded? = null
    var isLightSwicthCheck = false
    /**
     * Name from the local name cache, or "" when getRobotName returns null.
     */
    var deviceName = ""
    /**
     * Null until the thing info callback in initData succeeds; both firmware gates read its
     * firmwareVersion.
     */
    var mThingInfo: ThingInfo? = null
    /**
     * True while the child lock is shown as on; the click handler sends the opposite value and
     * flips this only after a 200 reply.
     */
    var isSafeLockSwicthCheck = false
    /**
     * Only wires the listeners and fills the name row from deviceBinded; no data is fetched here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the action bar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()

        mDatabind.mActionBar.setLeftClick { finish() }
        // The rename row and mDeviceNameRlLin show only when owned == 1; any other value, or a
        // null deviceBinded, hides both.
        mDatabind.mDeviceNameRl.visibility = if (deviceBinded?.owned==1) View.VISIBLE else View.GONE
        mDatabind.mDeviceNameRlLin.visibility = if (deviceBinded?.owned==1) View.VISIBLE else View.GONE
        mDatabind.mDeviceName.text=getRobotName(deviceBinded?.iotId)
        deviceName= getRobotName(deviceBinded?.iotId) ?: ""
        // Both screens opened here receive deviceBinded as a Parcelable route argument.
        mDatabind.mRobotDetail?.click {

            JumpUtils.JumpActivityWithParceble("/robot/RobotSettingDetailsActivity", deviceBinded)
        }
        mDatabind.mRobotLang?.click {
            JumpUtils.JumpActivityWithParceble("/robot/VoicePacketActivity", deviceBinded)

        }
        mDatabind.mChildlockSwitch?.clickNoOneRepeat {
            showBlackLoading("")
             // type captures the state before the tap. For example, a lock shown on gives type 1,
             // so SafetyLock 0 is sent; on a 200 reply the flag becomes false and the image
             // becomes switch_close.
             val type= if (isSafeLockSwicthCheck) 1 else 0
            val set = HashMap<String, Any>()
            set["SafetyLock"] = if (type==1) 0 else 1
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(set, AliDefaultCallback { _, ioTResponse ->
                runOnUiThread {
                    hideLoading()
                    // The flag and image change only on code 200; any other code, or a null
                    // response, only shows a toast and leaves the old state on screen.
                    if (ioTResponse?.code == 200) {
                        isSafeLockSwicthCheck = !isSafeLockSwicthCheck
                        mDatabind.mChildlockSwitch?.setImageResource(if (type==1) R.mipmap.switch_close else R.mipmap.switch_open)
                    } else {
                        toast(ELContext.getContext().getString(R.string.resource_ee4976e228b164916f828039cbce9738))
                    }
                }
            })
        }
        mDatabind.mSwitch?.clickNoOneRepeat {
            // The flag flips before anything is sent, so the branch below tests the requested
            // state.
            isSwicthCheck = !isSwicthCheck
             // The fields are refreshed from the labels so that setProperties sends the times on
             // screen; the locals below hold the same values under shadowing names, which
             // NAME_SHADOWING permits.
             startTime = DateUtils.stringToSecond(mDatabind.startTimeTv?.text.toString())
             endTime = DateUtils.stringToSecond(mDatabind.endTimeTv?.text.toString())
            if (isSwicthCheck) {
                val startTime = DateUtils.stringToSecond(mDatabind.startTimeTv?.text.toString())
                val endTime = DateUtils.stringToSecond(mDatabind.endTimeTv?.text.toString())
                // Turning on is checked against active unlocked entries; on a conflict this branch
                // only shows the confirm dialog and sends nothing itself, with isSwicthCheck
                // already flipped.
                val isHave = isHaveReservation(startTime, endTime, mList)
                if (isHave) {
                    val dialog = OneTextDialog.Builder(_mActivity)
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingTextDialogConfirm(this))
                        .setNegativeButton(RobotThreeSettingTextDialogDismiss)
                        .build()
                    dialog?.show()
                } else {
                    // With no conflict, the time row is shown, the switch is drawn open, and the
                    // list is sent with unlock true.
                    mDatabind.mTimeLl?.visibility = View.VISIBLE
                    mDatabind.mSwitch?.setImageResource(R.mipmap.switch_open)
                    setProperties()
                    isOpen = false
                }
            } else {
                // Turning off skips the conflict check and sends the entry with unlock false.
                mDatabind.mTimeLl?.visibility = View.GONE
                mDatabind.mSwitch?.setImageResource(R.mipmap.switch_close)
                setProperties()
            }
        }

        mDatabind.startTimeLl?.click {
            // Runs once the user picks a start time; the end is read from its label, and the pick
            // is tested against it before anything is stored.
            val resultHandler = NewTimeSelector.ResultHandler { time ->
                endTime = DateUtils.stringToSecond(mDatabind.endTimeTv?.text.toString())
                // This local shadows the field, which is why the commit below writes through
                // this.startTime.
                val startTime = DateUtils.stringToSecond(time)
                val isHave = isHaveReservation(startTime, endTime, mList)
                if (isHave) {
                    val dialog = OneTextDialog.Builder(_mActivity)
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingStartTimeConfirm(this, time))
                        .setNegativeButton(RobotThreeSettingStartTimeDismiss(this))
                        .build()
                    // On a conflict neither the label nor the field changes here; the picked text
                    // is handed to the confirm listener instead.
                    dialog?.show()
                } else {
                    // The label, the field and the device are updated together, label first, so
                    // later reads of startTimeTv agree with startTime.
                    mDatabind.startTimeTv.text = time
                    this.startTime = startTime
                    setProperties()
                }
            }
            // The picker opens at today's short date followed by the time currently on the start
            // label.
            val now = DateJavaUtil.getStringDateShort() + " " + mDatabind.startTimeTv.text
            val beginTime = now
            // This local shadows the endTime field; it is only the picker's upper bound string and
            // leaves the field untouched.
            val endTime = "2031/12/1 00:00"
            val selector = NewTimeSelector(this, resultHandler, beginTime, endTime)
            selector.setMode(NewTimeSelector.MODE.YMD)
            selector.show()
        }
        mDatabind.endTimeLl.click {
            // Mirror of the start picker: the start is read from its label and the picked end is
            // checked against it.
            val resultHandler = NewTimeSelector.ResultHandler { time ->
                startTime = DateUtils.stringToSecond(mDatabind.startTimeTv?.text.toString())
                val endTime = DateUtils.stringToSecond(time)
                val isHave = isHaveReservation(startTime, endTime, mList)
                if (isHave) {

                    val dialog = OneTextDialog.Builder(_mActivity)
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingEndTimeConfirm(this, time))
                        .setNegativeButton(RobotThreeSettingEndTimeDismiss(this))
                        .build()

                    dialog?.show()
                } else {
                    mDatabind.endTimeTv.text = time
                    // this.endTime is needed because the local endTime shadows the field.
                    this.endTime = endTime
                    setProperties()
                }

            }
            // Same opening point as the start picker, taken from the end label.
            val now = DateJavaUtil.getStringDateShort() + " " + mDatabind.endTimeTv.text
            val beginTime = now
            val endTime = "2031/12/1 00:00"
            val selector = NewTimeSelector(this, resultHandler, beginTime, endTime)
            selector.setMode(NewTimeSelector.MODE.YMD)
            selector.show()
        }
        mDatabind.mUltrasonicSwitch?.clickNoOneRepeat {
            // Gate on the firmware version as judged by isFirmwareSupport; when the check fails,
            // the else branch shows a dialog and sends nothing.
            if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.0_4346")) {
                // The switch is flipped optimistically before the request, so the tap shows at
                // once.
                if (!isUltrasonicSwitchCheck) {
                    mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_open)
                    mDatabind.mUltrasonicTv?.text =
                        ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
                    isUltrasonicSwitchCheck = true
                } else {
                    mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_close)
                    mDatabind.mUltrasonicTv?.text =
                        ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
                    isUltrasonicSwitchCheck = false
                }
                showBlackLoading("")
                val set = HashMap<String, Any>()
                // Sends the new state: 1 for on, 0 for off.
                set["ultrasonicSwitch"] = if (isUltrasonicSwitchCheck) 1 else 0
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(set, AliDefaultCallback { _, ioTResponse ->
                    runOnUiThread {
                        hideLoading()
                        // On 200 the image and text are redrawn from the already flipped flag.
                        if (ioTResponse?.code == 200) {
                            mDatabind.mUltrasonicSwitch?.setImageResource(if (isUltrasonicSwitchCheck) R.mipmap.switch_open else R.mipmap.switch_close)
                            mDatabind.mUltrasonicTv?.text = if (isUltrasonicSwitchCheck)
                                ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
                            else ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
                        } else {
                            // On failure the image is picked from the flipped flag and the flag is
                            // then inverted back. For example, from off, a tap sets the flag true
                            // and shows switch_open; a failure then shows switch_close, the flag
                            // returns to false, and the second toast runs.
                            mDatabind.mUltrasonicSwitch?.setImageResource(if (isUltrasonicSwitchCheck) R.mipmap.switch_close else R.mipmap.switch_open)
                            mDatabind.mUltrasonicTv?.text = if (isUltrasonicSwitchCheck)
                                ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
                            else ELContext.getContext().getString(R.string.resource_7cbe6cdabeb15925cb456e377b054e02)
                            isUltrasonicSwitchCheck = !isUltrasonicSwitchCheck
                            if (isUltrasonicSwitchCheck)
                                toast(ELContext.getContext().getString(R.string.resource_ccd989d3f8b25fd6cbe0b6f6ab9877aa))
                            else toast(ELContext.getContext().getString(R.string.resource_b91a8f0024c67b315e8a17b7d5c5cf17))
                        }
                    }
                })
            } else {
                var text = ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                // The initial text is replaced here: owners (owned == 1) get one message and
                // everyone else another.
                text = if (deviceBinded?.owned == 1)
                    ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                else ELContext.getContext().getString(R.string.resource_84659dd48ed37606d9890084d45c8c60)
                val builder = OneTextDialog.Builder(_mActivity)
                    .no(if (deviceBinded?.owned == 1) ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb) else "")
                    .yes(
                        when (deviceBinded?.owned) {
                            1 -> ELContext.getContext().getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882)
                            8 -> ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                            else -> ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                        }
                    )
                    .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                    .message(text)
                    .setNegativeButton(RobotThreeSettingDismissDialog)
                    .setPositiveButton(RobotThreeSettingOtaDialogConfirm(this))
                    .build()
                builder?.show()
            }
        }
        mDatabind.mLightSwitch?.clickNoOneRepeat {
            // Same optimistic flow as the ultrasonic switch, with its own firmware threshold and
            // the LedSwitch key; there is no text label to update.
            if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                if (!isLightSwicthCheck) {
                    mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_open)
                    isLightSwicthCheck = true
                } else {
                    mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_close)
                    isLightSwicthCheck = false
                }
                showBlackLoading("")
                val set = HashMap<String, Any>()
                set["LedSwitch"] = if (isLightSwicthCheck) 1 else 0
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(set, AliDefaultCallback { _, ioTResponse ->
                    runOnUiThread {
                        hideLoading()
                        if (ioTResponse?.code == 200) {
                            mDatabind.mLightSwitch?.setImageResource(if (isLightSwicthCheck) R.mipmap.switch_open else R.mipmap.switch_close)

                        } else {
                            // Reverts as the ultrasonic branch does: the image comes from the
                            // flipped flag, the flag is inverted back, and the toast is chosen by
                            // the restored flag.
                            mDatabind.mLightSwitch?.setImageResource(if (isLightSwicthCheck) R.mipmap.switch_close else R.mipmap.switch_open)
                            isLightSwicthCheck = !isLightSwicthCheck
                            if (isLightSwicthCheck)
                                toast(ELContext.getContext().getString(R.string.resource_a85cb8748f339d80b4f6ab68ac5f4ba9))
                            else toast(ELContext.getContext().getString(R.string.resource_70a6aaa2bed48af7a5769c401f0fb935))
                        }
                    }
                })
            } else {
                var text = ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                // Owner-dependent message and buttons, built the same way as the ultrasonic gate
                // dialog.
                text = if (deviceBinded?.owned == 1) ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                else ELContext.getContext().getString(R.string.resource_84659dd48ed37606d9890084d45c8c60)
                val builder = OneTextDialog.Builder(_mActivity)
                    .no(if (deviceBinded?.owned == 1) ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb) else "")
                    .yes(
                        when (deviceBinded?.owned) {
                            1 -> ELContext.getContext().getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882)
                            8 -> ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                            else -> ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                        }
                    )
                    .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                    .message(text)
                    .setNegativeButton(RobotThreeSettingDialogDismiss)
                    .setPositiveButton(RobotThreeSettingOtaDialogConfirmAlt(this))
                    .build()
                builder?.show()
            }

        }
        mDatabind.mDeviceNameRl?.click {
            // Opens the rename layout; the setup listener receives this activity.
            _mActivity.showCustomAlertDialog(R.layout.dialog_rename_device, RobotThreeSettingAlertSetup(this), 0, false)
        }

    }

    /**
     * Renames the device in the cloud. A failure shows a toast. The local updates below run only
     * on a 200 response.
     */
    fun setDeviceName(deviceBinded: DeviceBinded?, nameText: String) {
        // Both callbacks move to the UI thread with runOnUiThread before touching views or showing
        // toasts.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setDeviceName(nameText, object : IoTCallback {
            override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                runOnUiThread {
                    // A transport failure and a non-200 reply show the same toast.
                    toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
                }
            }

            override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
                runOnUiThread {
                    if (ioTResponse?.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
                        return@runOnUiThread
                    }
                    val robotNickName = getRobotNickName()
                    // The new name joins the nickname list only when a list is already cached; a
                    // null list skips that save.
                    if (robotNickName?.list != null) {
                        robotNickName.list?.add(nameText)
                        setRobotNickNameList(robotNickName)
                    }
                    // Local updates run in this order: the label, the in-memory deviceBinded, the
                    // name cache keyed by iotId, and finally the extended data request.
                    mDatabind.mDeviceName.text = nameText
                    deviceBinded?.nickName=nameText
                    setRobotName(deviceBinded?.iotId, nameText)
                    setExtendedData(deviceBinded,nameText)
                }
            }
        })
    }

    /**
     * Sends the name as extended data for the same iotId; the callback ignores the result, so a
     * failure here is not reported and the rename stays in place.
     */
    private fun setExtendedData(bindedDevice: DeviceBinded?, str: String) {
        IPCManager.getInstance().getDevice(bindedDevice?.iotId).setExtendedData(str,
                AliDefaultCallback { _, _ -> })
    }

    /**
     * Applies a pushed property change. Each property is touched only when present in items, so a
     * push carrying only ledSwitch leaves the ultrasonic and lock state alone.
     */
    private fun event(eventRobotBean: EventRobotBean?) {
        eventRobotBean?.items?.ultrasonicSwitch?.let {
            // A present entry with any value other than 1, including a null value, is shown as
            // off.
            if (it.value == 1) {
                mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_open)
                isUltrasonicSwitchCheck = true
                mDatabind.mUltrasonicTv?.text =
                    ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
            } else {
                mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_close)
                isUltrasonicSwitchCheck = false
                mDatabind.mUltrasonicTv?.text =
                    ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
            }
        }

        eventRobotBean?.items?.ledSwitch?.let {
            if (it.value == 1) {
                mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_open)
                isLightSwicthCheck = true
            } else {
                mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_close)
                isLightSwicthCheck = false
            }
        }
         // Unlike the two blocks above, a null value is skipped here, because the let runs on the
         // value itself.
         eventRobotBean?.items?.safetyLock?.value?.let {
             if (it == 1) {
                 mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_open)
                 isSafeLockSwicthCheck = true
             } else {
                 mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_close)
                 isSafeLockSwicthCheck = false
             }
         }
    }


    override fun createObserver() {
        // Each subscription is tied to this activity's lifecycle through observe(this).
        super.createObserver()
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this, Observer {
            // Null events are ignored.
            if (it != null) event(it)
        })
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this) {
            // Only events for this robot count, and String?.equals treats two nulls as equal; the
            // operation must be exactly "Unbind".
            if (deviceBinded?.iotId.equals(it?.value?.iotId)) {
                if (it?.value?.operation.equals("Unbind")) {
                    // Posts WIFIUNBIND true, then routes to the home fragment.
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(_mActivity,"/Home/MainFragment")
                }
            }
        }
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this) {
            // The SHUTDOWN payload is compared directly with this robot's iotId.
            if (deviceBinded?.iotId.equals(it)) {
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity,"/Home/MainFragment")
            }
        }
    }


    private fun getRobotProperties() {
        // Any non-null response is parsed whatever its code; response.data goes through toString
        // before Gson reads it.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback { _, response ->
            hideLoading()
            if (response != null) {
                val data: Data = Gson().fromJson(response.data.toString(), Data::class.java)
                // The parsed data is wrapped with a fixed code of 200 and kept in robotAllStatus
                // before the screen refresh.
                val status = RobotAllStatus(200, data)
                robotAllStatus = status
                runOnUiThread {
                    // refreshUI touches views, so it runs through runOnUiThread.
                    refreshUI(status)
                }
            }
        })
    }

    override fun initData() {
        // The property and thing info requests are sent back to back, and nothing here orders
        // their replies.
        getRobotProperties()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getThingInfo(AliDefaultCallback { _, response ->
            if (response != null) {
                // A null or non-200 reply leaves mThingInfo unchanged.
                if (response.code == 200) {
                    val gson = Gson()
                    val tempList = gson.fromJson(response.data.toString(), ThingInfo::class.java)
                    // A body that parses to null falls back to the cached thing info for this
                    // iotId; a parsed body is cached first and then used.
                    mThingInfo = if (tempList == null) {
                        getThingInfoCache(deviceBinded?.iotId)
                    } else {
                        setThinginfo(deviceBinded?.iotId, tempList)
                        tempList
                    }
                }
            }
        })
    }

    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        // Any exception during parsing or view updates ends in one toast, and the switches after
        // the failing step are left as they were.
        try {
            // The list is cleared before each refresh, so entries do not pile up across reloads.
            mList.clear()
            robotAllStatus?.data?.timeTactics?.value.let {
                _mActivity?.runOnUiThread {
                    // The TimeTactics value is JSON text decoded into Reservation; a null value or
                    // a null list adds nothing.
                    if (it != null) {
                        val fromJson = Gson().fromJson<Reservation>(it, Reservation::class.java)
                        mList.addAll(fromJson?.value ?: emptyList())
                    }
                }
            }
            // Inactive entries hold the reservation edited on this screen (setProperties writes it
            // with active false); when one is present, the first fills both time labels and sets
            // the switch from its unlock field.
            val listsDesc = mList.filter { !it.active }
            if (listsDesc.isNotEmpty()) {
                mDatabind.startTimeTv.text = DateJavaUtil.secondToTime(listsDesc[0].startTime)
                mDatabind.endTimeTv.text = DateJavaUtil.secondToTime(listsDesc[0].endTime.toLong())
                if (!listsDesc[0].unlock) {
                    isSwicthCheck = false
                    mDatabind.mTimeLl?.visibility = View.GONE
                    mDatabind.mSwitch?.setImageResource(R.mipmap.switch_close)
                } else {
                    isSwicthCheck = true
                    mDatabind.mTimeLl?.visibility = View.VISIBLE
                    mDatabind.mSwitch?.setImageResource(R.mipmap.switch_open)
                    isOpen = false
                }
            } else {
                // With no inactive entry, the fields take the labels' current times, so a later
                // setProperties has values to send.
                startTime = DateUtils.stringToSecond(mDatabind.startTimeTv.text.toString())
                endTime = DateUtils.stringToSecond(mDatabind.endTimeTv.text.toString())
            }

            // A missing ultrasonicSwitch leaves that switch as it was.
            robotAllStatus?.data?.ultrasonicSwitch?.let {
                if (it.value == 1) {
                    mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_open)
                    isUltrasonicSwitchCheck = true
                    mDatabind.mUltrasonicTv?.text =
                        ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
                } else {
                    mDatabind.mUltrasonicSwitch?.setImageResource(R.mipmap.switch_close)
                    isUltrasonicSwitchCheck = false
                    mDatabind.mUltrasonicTv?.text =
                        ELContext.getContext().getString(R.string.resource_6a81540f2e25504459af255d66d8ec75)
                }
            }
            // Unlike ultrasonicSwitch, a missing ledSwitch reads as off, because comparing null
            // with 1 is false.
            if (robotAllStatus?.data?.ledSwitch?.value == 1) {
                mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_open)
                isLightSwicthCheck = true
            } else {
                mDatabind.mLightSwitch?.setImageResource(R.mipmap.switch_close)
                isLightSwicthCheck = false
            }
            robotAllStatus?.data?.workStationProperty
            // A missing safetyLock leaves the lock switch unchanged.
            robotAllStatus?.data?.safetyLock?.let {
                if (it.value == 1) {
                    mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_open)
                    isSafeLockSwicthCheck = true
                } else {
                    mDatabind.mChildlockSwitch?.setImageResource(R.mipmap.switch_close)
                    isSafeLockSwicthCheck = false
                }
            }
        } catch (e: Exception) {
            toast(ELContext.getContext().getString(R.string.resource_6ed40100662374efc787925ef1aeda2b))
        }
    }

    /**
     * Returns true when any entry that is both active and unlock conflicts with the window from
     * startTime to endTime; entries with active false never count, and an empty list gives false.
     */
    private fun isHaveReservation(startTime: Long, endTime: Long, mList: ArrayList<ReservationValue>): Boolean {
        var isHave = false
        if (mList.isNotEmpty()) {
            for (data in mList) {
                if (data.active && data.unlock) {
                    // One-off entries (a null or empty period) count only while they still lie
                    // ahead: their startTime is multiplied by 1000 and compared with
                    // getCurrentMillis.
                    if (data.period == null || data.period?.isEmpty() == true) {
                        val nowTime = DateJavaUtil.getCurrentMillis()
                        if (data.startTime * 1000 > nowTime) {
                            // The window's start and end are pinned to today's date and turned
                            // into timestamps, and the entry's startTime must fall in that
                            // inclusive range.
                            val startTimeStamp =
                                DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + DateJavaUtil.secondToTime(startTime))
                            val endTimeStamp =
                                DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + DateJavaUtil.secondToTime(endTime))
                            if ((startTimeStamp..endTimeStamp)
                                    .contains(data.startTime)
                            ) {
                                isHave = true
                            }
                        }
                    } else {
                        // a start after the end means the period wraps past midnight
                        if (startTime > endTime) {
                            // Example of a wrapped window: start 79200 and end 25200 flag an entry
                            // at 3600 (below the end) but not one at 43200. The comparisons are
                            // strict, so an entry exactly at 79200 or 25200 is not a conflict
                            // here.
                            if (data.startTime > startTime || data.startTime < endTime) {
                                isHave = true
                            }
                        } else if ((startTime..endTime).contains(data.startTime)) {
                            // A plain window is inclusive at both ends: with start 3600 and end
                            // 7200, entries at 3600, 5000 and 7200 all conflict.
                            isHave = true
                        }
                    }
                }
            }
        }
        // The loop does not stop at the first hit; every entry is scanned, and the result is the
        // same.
        return isHave
    }

    /**
     * Writes the reservation list to the device as the TimeTactics property. It needs startTime,
     * endTime and isSwicthCheck set beforehand, and each caller above sets them first.
     */
    fun setProperties() {
        if (mList.isNotEmpty()) {
            // All inactive entries are dropped, so exactly one, the entry built below, is sent;
            // active entries pass through untouched.
            val listsDesc = mList.filter { !it.active }
            if (listsDesc.isNotEmpty()) mList.removeAll(listsDesc)
        }
        // The new entry has empty period and weekday lists and takes unlock from isSwicthCheck.
        val data = ReservationValue(
            active = false,
            period = emptyList(),
            endTime = endTime.toInt(),
            weekday = emptyList(),
            startTime = startTime,
            unlock = isSwicthCheck,
            isCop = false
        )
        mList.add(data)
        val timeZone = TimeZone.getDefault()
        // Takes the standard-time short name. A name of the form "GMT+08:00" loses "GMT" and
        // splits on ":" into ["+08", "00"], and toIntOrNull reads "+08" as 8.
        val timeZoneOffset = timeZone.getDisplayName(false, TimeZone.SHORT)
        val num = timeZoneOffset.replace("GMT", "").split(":")
        // short names such as "PST" carry no numeric offset; fall back to the raw offset in hours
        val hour = num[0].toIntOrNull() ?: (timeZone.rawOffset / 3600000)
        // seconds keeps the full standard offset, 19800 for +05:30, so half-hour zones keep their
        // minutes here.
        val seconds = timeZone.rawOffset / 1000

        val reservation = Reservation(hour, seconds, mList)
        val set = HashMap<String, Any>()
        // The whole Reservation, with the time zone and every entry, is sent as one JSON string.
        set["TimeTactics"] = Gson().toJson(reservation)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(set, AliDefaultCallback { _, response ->
            if (response?.code != 200) {
                toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
            }
        })
    }

}
