/*
 * Remote-control screen for one bound robot: four hold-to-drive buttons send direction codes, and
 * two more buttons start, resume or pause cleaning or send the robot to work mode 13. initData
 * requests location and network permissions, then getRobotProperties fetches the robot's
 * properties and propsFun copies them into shared fields (map, battery level, workstation type,
 * work mode) and picks which panel to show by comparing the phone's Wi-Fi SSID with the robot's
 * WIFI_AP_BSSID value. The touch handlers read those fields to refuse driving at low battery or in
 * work modes 2, 19 and 13, while ROBOT_EVENT updates keep the work mode and workstation type
 * current. Unbind or shutdown events for this device send the user to the home route.
 */
package com.ixsavo.module_robot.ui.setting

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.StringUtill
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRemoteControBinding
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.module_robot.viewmodel.state.RemoteControModel
import com.ixsavo.router.JumpUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class RemoteControlActivity : BaseActivity<RemoteControModel, ActivityRemoteControBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var timer: Disposable? = null
    /**
     * Disposed when any direction button is released and again in onDestroy.
     */
    var disposable: Disposable? = null
    var robotMap : RobotMap? = null
    var mWorkMode: WorkMode? = null
    /**
     * Starts at 0, so until propsFun stores a real level every direction press takes the below-20
     * branch and only shows a toast; the handlers force-unwrap it, and propsFun only ever writes
     * non-null values.
     */
    var batteryState: Int?=0
    /**
     * Read by the direction handlers: 1 to 4 show an information dialog, 5 and every other value
     * show a stop-cleaning prompt with different messages.
     */
    private var workstationType: Int? = 0
    var isRemoteControl = true
    override fun initView(savedInstanceState: Bundle?) {

        // titleBar keeps the action bar below the status bar, and statusBarDarkFont switches the
        // status icons to dark.
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        // Initial button look is fixed here, whatever state the robot is in; only the start-clean
        // handler changes this icon later.
        mDatabind.mStartClean?.setImageResource(R.mipmap.control_stop)
        mDatabind.mRecharge?.setText(ELContext.getContext().getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
        )
        mDatabind.mRecharge?.setTextColor(resources.getColor(R.color.color_666666))
        mDatabind.mRechargeIv?.setImageResource(R.mipmap.control_huichong)
    }

    override fun initData() {
        // Stays up until the getRobotProperties callback calls hideLoading, or until a permission
        // denial closes the screen.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_9f2d650e5d6b622548e2234adbac530c))
        mDatabind.mActionBar.setLeftClick {
          finish()
        }
        // If PermissionX itself throws, the catch still fetches properties, just without the
        // permissions.
        try {
            // Location permission is what Android requires before WifiInfo reports the real SSID,
            // which propsFun needs for its Wi-Fi comparison.
            PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE)
                .setDialogTintColor(
                    Color.parseColor("#1972e8"),
                    Color.parseColor("#8ab6f5")
                )
                .onExplainRequestReason { scope, deniedList, _ ->
                    val message = ELContext.getContext().getString(R.string.resource_4bfbe2823737fbc722cd0cb58e808088)
                    val positiveText = ELContext.getContext().getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                    val negativeText = ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36)
                    scope.showRequestReasonDialog(deniedList, message, positiveText,
                        negativeText
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = ELContext.getContext().getString(R.string.resource_ead1c2e93faa2b73e618b74232240c9c)
                    scope.showForwardToSettingsDialog(
                        CustomDialogFragment(
                            message,
                            deniedList
                        )
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        getRobotProperties()
                    } else {
                      finish()
                    }
                }
        } catch (e: Exception) {
            getRobotProperties()
        }
        // Reload button: shows the loader again and repeats the same property fetch, which is the
        // only way here to refresh map, battery and workstation values.
        mDatabind.reset?.click {
            showBlackLoading(ELContext.getContext().getString(R.string.resource_9f2d650e5d6b622548e2234adbac530c))
            getRobotProperties()
        }
        mDatabind.mRechargeIv?.click {
           // Mode 13 is the value setRecharge sends, so pressing this button in that mode pauses
           // the robot, and in any other mode it sends mode 13.
           if (mWorkMode?.value == 13) {
               setPauseSwitch()
            } else {
               setRecharge()
            }
        }
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // Three cases by work mode: 2 pauses, 10 or 11 resume with startClean(true) and an empty
        // map, and anything else, including an unknown mode, starts a new clean built from the
        // parameters below.
        mDatabind.mStartClean?.click {
            val map = HashMap<String, Any?>()
            if (mWorkMode?.value == 2) {
                setPauseSwitch()
                mDatabind.mStartClean?.setImageResource(R.mipmap.control_stop)
                // Written locally before the robot confirms the pause, so a second tap goes to the
                // 10/11 resume branch even if no ROBOT_EVENT has arrived yet.
                mWorkMode?.value = 10
            } else {
                if (mWorkMode?.value == 10 || mWorkMode?.value == 11){
                    // Both startClean branches open RobotDetailsActivity only when the reply is
                    // non-null with code 200; any other reply leaves the user here with no
                    // message.
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId).startClean(true, map, AliDefaultCallback { _, pluggableDevice ->
                        if (pluggableDevice != null && pluggableDevice.code == 200) {
                            JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                        }
                    })
                } else {
                    // New-clean request: StartMode 0, RegionId [-1, -3], no extra areas, and the
                    // MapId of the map propsFun parsed, which is null if no map was parsed.
                    map["StartMode"] = 0
                    map["RegionId"] = mutableListOf(-1, -3)
                    map["ExtraAreas"] = emptyList<Int>()
                    map["MapId"] = robotMap?.data?.mapId
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId).startClean(false, map, AliDefaultCallback { _, pluggableDevice ->
                        if (pluggableDevice != null && pluggableDevice.code == 200) {
                            JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                        }
                    })
                }
            }
        }
        // Every direction button follows the same steps: on ACTION_DOWN, refuse below 20 percent
        // battery, ask first if the mode is 2, 19 or 13, otherwise send its code once; ACTION_UP
        // only disposes the stored subscription.
        mDatabind.down?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // For example, a battery level of 15 shows the toast and sends nothing, while
                    // 20 or more goes on to the mode check.
                    if (batteryState!! < 20) {
                        toast(ELContext.getContext().getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                    } else {
                        // In these modes no drive command is sent on this press; even after the
                        // user confirms the dialog, only changeStop runs, so they must press
                        // again.
                        if (mWorkMode?.value == 2 || mWorkMode?.value == 19 || mWorkMode?.value == 13) {
                                    // Workstation types 1 to 4 get a dialog with a single button
                                    // that does nothing, so driving cannot be started from here in
                                    // those states.
                                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                                        OneTextDialog.Builder(get_mActivity()).yes(
                                            ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                                    // Types other than 5 and type 5 get the same stop prompt with
                                    // different messages; the down button uses its own type-5
                                    // message, unlike the other three buttons.
                                    if (workstationType != 5) {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    } else {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_c884e7a93eadec2694401e33b046977c))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                        }
                        // 3006 is the down code listed at setProperties.
                        setProperties(3006)
                    }
                }
                // Releasing the button sends no stop code to the robot; it only disposes the local
                // subscription.
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            // Returning true for every event, ACTION_DOWN included, is what makes Android deliver
            // the later ACTION_UP to this listener, and it also keeps the view's own click
            // handling from running.
            true
        }
        // Same checks as the down button, but sends 3005 and shows the type-5 message that the
        // left and right buttons also use.
        mDatabind.up?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (batteryState!! < 20) {
                        toast(ELContext.getContext().getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                    } else {
                        if (mWorkMode?.value == 2 || mWorkMode?.value == 19 || mWorkMode?.value == 13) {
                                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                                        OneTextDialog.Builder(get_mActivity()).yes(
                                            ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                                    if (workstationType != 5) {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    } else {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                        }
                        setProperties(3005)
                    }
                }
                MotionEvent.ACTION_UP ->  disposable?.dispose()
            }
            true
        }

        // Same checks as the up button; sends 3007.
        mDatabind.left?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (batteryState!! < 20) {
                        toast( ELContext.getContext().getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                    } else {
                        if (mWorkMode?.value == 2 || mWorkMode?.value == 19 || mWorkMode?.value == 13) {
                                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                                        OneTextDialog.Builder(get_mActivity()).yes(
                                            ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                                    if (workstationType != 5) {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    } else {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)).setNegativeButton {
                                        }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                        }
                        setProperties(3007)
                    }
                }
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
        // Same checks as the up button; sends 3008.
        mDatabind.right?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (batteryState!! < 20) {
                        toast(ELContext.getContext().getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                    } else {
                        if (mWorkMode?.value == 2 || mWorkMode?.value == 19 || mWorkMode?.value == 13) {
                                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                                        OneTextDialog.Builder(get_mActivity()).yes(
                                            ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                                    if (workstationType != 5) {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                                            .setNegativeButton {
                                            }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    } else {
                                        OneTextDialog.Builder(get_mActivity()).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(
                                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                        ).title("").message(ELContext.getContext().getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)).setNegativeButton {
                                        }.setPositiveButton { _, _ -> changeStop() }.build()?.show()
                                        return@setOnTouchListener true
                                    }
                        }
                        setProperties(3008)
                    }
                }
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
    }

    // Sends a drive command: 3005 up, 3006 down, 3007 left, 3008 right.
    private fun setProperties(code: Int) {
        val params = HashMap<String, Any?>()
        params["AppRemoteCtrl"] = code
        // dismissLoading runs on every reply; a toast appears only for a non-null reply whose code
        // is not 200, so a null reply fails silently.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(params, AliDefaultCallback { _, pluggableDevice ->
            dismissLoading()
            if (pluggableDevice != null && pluggableDevice.code != 200) {
                toast(pluggableDevice.message)
            }
        })
    }
    /**
     * The stop result is ignored, so the user sees no feedback whether the stop worked or not.
     */
    private fun changeStop() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).stopClean(AliDefaultCallback { _, _ ->
        })
    }

    /**
     * Pauses the robot. The callback's second argument carries the reply as JSON text with a
     * "code" key; it is parsed only when isSuccess is true and the text is non-empty.
     */
    private fun setPauseSwitch() {
        val map = HashMap<String, Any?>()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(map) { isSuccess, error ->
            if (isSuccess) {
                if (error != null && error.toString() != "") {
                    val jsonObject = JSONObject.parseObject(error.toString())
                    // Without a "code" key nothing happens; a code of 200 opens the details
                    // screen, and a missing or other code shows an error toast.
                    if (jsonObject.containsKey("code")) {
                        val code = jsonObject.getInteger("code")
                        // The toast and the navigation both run through runOnUiThread.
                        runOnUiThread {
                            if (code == null || code != 200) {
                                toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                            } else {
                                JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                            }
                        }
                    }
                }
            }
        }
    }

    // Work mode 13 sends the robot back to its dock.
    private fun setRecharge() {
        val map = HashMap<String, Any?>()
        map["WorkMode"] = 13
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(map) { isSuccess, error ->
                if (isSuccess) {
                    if (error != null && error.toString() != "") {
                        val jsonObject = JSONObject.parseObject(error.toString())
                        if (jsonObject.containsKey("code")) {
                            val code = jsonObject.getInteger("code")
                            // Unlike setPauseSwitch, a failed code shows nothing; only code 200
                            // opens the details screen.
                            if (code == null || code != 200) {

                            } else {
                                runOnUiThread {
                                    JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun createObserver() {
        super.createObserver()
        // Kotlin's String?.equals treats two nulls as equal, so a null iotId on both sides also
        // counts as a match here.
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this, {
            if (deviceBinded?.iotId.equals(it?.value?.iotId)) {
                // Only an "Unbind" operation for this device posts WIFIUNBIND and leaves for the
                // home route; other operations are ignored.
                if (it?.value?.operation.equals("Unbind")) {
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                }
            }
        })
        // The payload is the bare iotId string; a match posts NOTONLINE and returns to the home
        // route.
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this) {
            if (deviceBinded?.iotId.equals(it)) {
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
            }
        }
        // Live robot events only update the work mode and workstation type; the battery level and
        // the visible panel change only through getRobotProperties.
        LiveEventBus.get("ROBOT_EVENT",EventRobotBean::class.java).observe(this){
            it?.apply {
                event(it)
            }
        }
    }
    private fun getRobotProperties() {
        // hideLoading runs for every reply, so a failed or empty reply just removes the loader and
        // keeps whatever state the fields already had.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback { _, it ->
            hideLoading()
            if (it != null) {
                if (it.code == 200 && it.data != null) {
                    // The data is converted to text and parsed again into Data with Gson, then
                    // wrapped as a RobotAllStatus with code 200 so propsFun can read it; a parse
                    // failure is swallowed.
                    if (!StringUtill.isNullOrEmpty(it.data?.toString())) {
                        try {
                            val data = Gson().fromJson(it.data.toString(), Data::class.java)
                            val status = RobotAllStatus(200, data)
                            // lifecycleScope runs propsFun on the main thread, so it may change
                            // views, and it is cancelled when the activity is destroyed.
                            lifecycleScope.launch {
                                propsFun(status)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        })
    }

    /**
     * Only fields present in the reply overwrite the stored state; an exception partway through is
     * swallowed and leaves the fields after the failing step unchanged.
     */
    private fun propsFun(robotAllStatus: RobotAllStatus?){
        try {
            val devMapSend = robotAllStatus?.data?.devMapSend
            if (devMapSend != null) {
                if ((devMapSend.value?.size ?: 0) > 0) {
                    // Only the first entry of devMapSend's value list is parsed as the map, and an
                    // empty or missing list keeps the previous robotMap.
                    robotMap = BaseJsonParseUtils.mGson.fromJson(devMapSend.value?.get(0), RobotMap::class.java)
                }
            }
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val wifi = wifiInfo?.ssid
            val wifiAPBSSID = robotAllStatus?.data?.WIFI_AP_BSSID?.value
            // Android reports the SSID wrapped in quotes, so a substring test is used; a null
            // WIFI_AP_BSSID becomes the text "null", which matches only if the SSID contains that
            // word.
            if (wifi != null && wifi.contains(wifiAPBSSID.toString())) {
                // On a match the control panel (mData) is shown; otherwise the mNotEmptyData view
                // replaces it.
                mDatabind.mNotEmptyData.visibility = View.GONE
                mDatabind.mData.visibility = View.VISIBLE
            } else {
                mDatabind.mNotEmptyData.visibility = View.VISIBLE
                mDatabind.mData.visibility = View.GONE
            }
            val batteryState = robotAllStatus?.data?.batteryState?.value
            if (batteryState != null) {
                this.batteryState = batteryState
            }
            val workstationtype = robotAllStatus?.data?.workStationState
            if (workstationtype != null) {
                workstationType = workstationtype.value
            }
            val workMode = robotAllStatus?.data?.workMode
            if (workMode != null) {
                mWorkMode = workMode
            }
        } catch (e: Exception) {
        }

    }

    private fun event(eventRobotBean: EventRobotBean) {
        try {
            // workStationState is read only when the same event also carries a work mode; an event
            // with just a workstation state is ignored.
            if (eventRobotBean.items?.workMode!=null){
                mWorkMode = eventRobotBean.items?.workMode
                if (eventRobotBean.items?.workStationState != null) {
                    workstationType = eventRobotBean.items?.workStationState!!.value
                }
            }
        } catch (e: Exception) {
            Log.e("RemoteControlActivity", "event", e)
        }
    }

    override fun onDestroy() {
        // BaseActivity is named explicitly as the superclass whose onDestroy runs before both
        // subscriptions are disposed.
        super<BaseActivity>.onDestroy()
        isRemoteControl = false
        disposable?.dispose()
        timer?.dispose()
    }

}
