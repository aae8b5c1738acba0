/*
 * Hosts the app's main screen. On setup it offers a one-time notification prompt, may request
 * storage access and registers for network changes. While resumed it listens on the MobileChannel
 * for connection states and downstream commands, reconnecting after a disconnect or failure, and
 * re-posts each command's parsed payload on a LiveEventBus topic. It also observes LiveEventBus
 * topics for offline, share and login-failure events and shows dialogs or goes to login. The
 * channel listeners are added in onResume and removed in onPause, so commands are handled only
 * while the screen is resumed.
 */
package com.priralio.robot

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener
import com.blankj.utilcode.util.AppUtils
import com.priralio.robot.databinding.ActivityMainBinding
import com.priralio.robot.viewModel.BaseMainViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.EventShareMsg
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.StatusEventBean
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.NetworkMonitor
import com.ixsavo.module_base.network.NetworkMonitorManager
import com.ixsavo.module_base.network.NetworkState
import com.ixsavo.module_base.network.NotificationsCheckUtil
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.getLastOnlineTime
import com.ixsavo.module_base.util.getUUID
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.isPermissionX
import com.ixsavo.module_base.util.setPermissionX
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.view.BlankBottomSheetDialogFragment
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class MainActivity : BaseActivity1<BaseMainViewModel, ActivityMainBinding>(),
        IoTTokenInvalidListener {

    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
     * press always gets only the hint.
     */
    var exitTime = 0L
    /**
     * Kept so showUnBindDialog does not stack a second unbind dialog, and so onDestroy can dismiss
     * it.
     */
    private var dialog: AlertDialog? = null
    private var dialogTimer: Disposable? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        NetworkMonitorManager.getInstance().register(this)
        val context = this
        if (!NotificationsCheckUtil.areNotificationsEnabled(context)) {
            val appVersionName = this.getAppVersionName() + "NOTIFICATION"
            // The key is the version name plus "NOTIFICATION" and is set to "1" before showing, so
            // the prompt appears at most once per version name, e.g. "2.1.0NOTIFICATION"; a new
            // version name gets a fresh key and may prompt again.
            if (Hawk.get(appVersionName, "0") == "0") {
                Hawk.put(appVersionName, "1")
                OneTextDialog.Builder(context).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_7abe1c026eacfd96cbf2c8c778f42c02)).title(ELContext.getContext().getString(R.string.resource_00743fbf82be307a89e4ebf5087dc4e3))
                        .message(ELContext.getContext().getString(R.string.resource_0986fee27597eadbc92fb5e55ffa17b1)).setNegativeButton {
                            it.dismiss()
                        }.setPositiveButton { dialog, _ ->
                            gotoNotificationSetting()
                            dialog.dismiss()
                        }.build()?.show()
            }
        }
        // Any exception from the permission check or request is swallowed so the rest of initView
        // still runs.
        try {
            if (isPermissionX()) {
                permissionX()
            }
        } catch (e: Exception) {

        }
        permissionFloatingView()
        Log.e("userInfo", "userInfo" + Gson().toJson(getUserInfo()))
    }

    /**
     * DISCONNECTED and CONNECTFAIL call appConnect to start a new connection; CONNECTED and
     * CONNECTING are only logged, and any other state is ignored.
     */
    private val connectListener: IMobileConnectListener = IMobileConnectListener { aLinkConnectState ->
        if (MobileConnectState.CONNECTED == aLinkConnectState) {
            tag("长链接状态", "已连接")
        } else if (MobileConnectState.DISCONNECTED == aLinkConnectState) {
            tag("长链接状态", "已断开")
            appConnect()
        } else if (MobileConnectState.CONNECTING == aLinkConnectState) {
            tag("长链接状态", "连接中")
        } else if (MobileConnectState.CONNECTFAIL == aLinkConnectState) {
            tag("长链接状态", "连接失败")
            appConnect()
        }
    }

    private val listener: IMobileDownstreamListener = object : IMobileDownstreamListener {
        // Returning true for every topic means onCommand receives all downstream messages; s is
        // the topic and s1 its JSON payload.
        override fun shouldHandle(s: String): Boolean {
            return true
        }

        override fun onCommand(s: String, s1: String) {
            Log.e("onCommand", "IMobileDownstreamListener$s1")

            // The first matching branch wins: the exact "/thing/properties" topic is tested before
            // the substring matches, and topics matching none are dropped.
            when {
                s == "/thing/properties" -> {
                    val fromJson = GsonWrapper.fromJson(s1, EventRobotBean::class.java)
                    LiveEventBus.get("HOME_REFRESH_EVENT", EventRobotBean::class.java).post(fromJson)
                }

                s.contains("thing/event/notify") -> {
                    val fromJson = GsonWrapper.fromJson(s1, NotifyBean::class.java)
                    // Only the "Unbind" operation acts; a null bean, a null value or any other
                    // operation does nothing.
                    when (fromJson?.value?.operation) {
                        "Unbind" -> {
                            showUnBindDialog()
                            LiveEventBus.get("WIFIUNBIND", Boolean::class.java)
                                .post(true)
                        }
                    }
                }

                s.contains("/thing/status") -> {
                    val fromJson = GsonWrapper.fromJson(s1, StatusEventBean::class.java)
                    LiveEventBus.get("HOME_REFRESH_STATUS_EVENT", StatusEventBean::class.java).post(fromJson)
                }
            }


        }
    }

    override fun initData() {

        LiveEventBus.get("NOTONLINE", Boolean::class.java).observe(this) {
            // Only true shows the dialog; posting false is ignored.
            if (it)
                showNotOnlineDialog()
        }

        LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java).observe(this) {
            // Each post builds a new sheet carrying the message under the "list" key.
            val bottomSheetDialog = BlankBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("list", it)
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(this.supportFragmentManager, "bottomSheetFragment")
        }
        // The analytics event is best effort: whether user info is missing or building the event
        // throws, toLogin(401) still runs.
        LiveEventBus.get("LOGINFAILURE", String::class.java).observe(this) {
            try {
                val map = HashMap<String, Any>()
                val user = getUserInfo()
                val userInfo = user?.userInfo
                if (userInfo != null) {
                    // The account is the phone number when it is non-empty, otherwise the email.
                    val account = if (userInfo.phone.isNullOrEmpty()) {
                        userInfo.email
                    } else {
                        userInfo.phone
                    }
                    // Keyed by snowId, the value joins with commas: last online time or "0",
                    // lastUpdate, the current date string, aliUserId, account, UUID or "0", app
                    // version and the failure message posted on the topic.
                    map[userInfo.snowId.toString()] =
                        "${getLastOnlineTime() ?: "0"},${userInfo.lastUpdate},${DateJavaUtil.getStringDate3()},${userInfo.aliUserId},${account},${getUUID() ?: "0"},${AppUtils.getAppVersionName()},${it}"
                    MobclickAgent.onEventObject(
                        this,
                        "JKC_ALI_API_401",
                        map
                    )
                }
            } catch (_: Exception) {
            }
            toLogin(401)
        }
    }

    private fun permissionX() {

        // Requests MANAGE_EXTERNAL_STORAGE through PermissionX, with its own explain and
        // go-to-settings dialogs.
        PermissionX.init(this)
                .permissions("android.permission.MANAGE_EXTERNAL_STORAGE")
                .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    scope.showRequestReasonDialog(
                        (deniedList),
                        getString(R.string.following_permissions),
                        ELContext.getContext().getString(R.string.resource_906c72ea22f3954c1291b57337083635),
                        ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36)
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.permissions_setting)
                    // When the user must grant the permission in system settings,
                    // CustomDialogFragment is shown with the denied list.
                    scope.showForwardToSettingsDialog(CustomDialogFragment(message, deniedList))
                }
                .request { allGranted, _, _ ->
                    if (!allGranted) {
                        // A denial is recorded with setPermissionX(false); a full grant leaves the
                        // stored flag unchanged.
                        setPermissionX(false)
                    }
                }
    }

    private fun permissionFloatingView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed and routed to exit; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Two presses within 2000 ms end the process: a press at t=10000 stores the time, a second
        // at 11500 gives 1500 and exits, while one at 12500 gives 2500, shows the hint again and
        // restarts the window.
        if (System.currentTimeMillis() - exitTime <= 2000) {
            System.exit(0)
        } else {
            toast(ELContext.getContext().getString(R.string.resource_4b121acd24fd4aa29f0849ce66100ecd))
            exitTime = System.currentTimeMillis()
        }
    }

    private fun appConnect() {
        // Both listeners are removed before a new connection starts; the connect listener is
        // passed to startConnect and the downstream listener is registered again afterwards.
        MobileChannel.getInstance().unRegisterConnectListener(connectListener) // 移除连接状态监听器
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)      // 移除下行指令监听器
        val config = MobileConnectConfig()
        config.appkey = "YOUR_APP_KEY"
        MobileChannel.getInstance().startConnect(this, config, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
    }


    /**
     * NetworkMonitorManager, registered with this activity in initView, calls this on network
     * changes; the state is re-posted on the "NetworkState" topic for other screens.
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkState: NetworkState) {
        LiveEventBus.get("NetworkState").post(networkState)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removals in onPause, so channel events reach this screen only while it
        // is resumed.
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        MobileChannel.getInstance().registerConnectListener(true, connectListener)
        // crash_count is read from Hawk with a default of 0; at 2 or more a dialog offers to clear
        // the cache and relaunch the app.
        val crashCount = Hawk.get<Int>("crash_count", 0)
        if (crashCount != null && crashCount >= 2) {
            // The dialog is built once and reused; it is shown only when not already showing, so
            // repeated resumes do not show it twice.
            if (getOneTextDialog() == null) {
                setOneTextDialog(
                    OneTextDialog.Builder(this)
                        .message(getString(R.string.resource_app_crash))
                        .yes(getString(R.string.resource_relogin))
                        .setPositiveButton { dialog, _ ->
                            ELContext.cleanCache()
                            dialog.dismiss()
                            AppUtils.relaunchApp()
                        }.build()
                )
            }
            if (getOneTextDialog() != null) {
                if (!getOneTextDialog()!!.isShowing)
                    getOneTextDialog()!!.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogTimer?.dispose()
        dialog?.dismiss()
        // Undoes the register call made in initView.
        NetworkMonitorManager.getInstance().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
    }

    override fun onIoTTokenInvalid() {
    }


    /**
     * The fade window animation is set before recreate so the rebuilt screen fades in and out.
     */
    private fun recreateActivity() {
        // 设置窗口过渡效果为淡入淡出
        window.setWindowAnimations(R.style.WindowAnimationFadeInOut)

        // 调用重新创建方法
        recreate()
    }

    override fun recreate() {
        try {
            // 移除所有 Fragments
            val transaction = supportFragmentManager.beginTransaction()
            val fragments = supportFragmentManager.fragments
            // All fragments are removed in one transaction; commitAllowingStateLoss lets the
            // commit go through even after state has been saved, and any failure is only logged
            // before super.recreate runs.
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    private fun showUnBindDialog() {
        // Returns early while an unbind dialog is showing, so repeated Unbind notifications show
        // only one.
        if (dialog != null && dialog!!.isShowing) return
        dialog = showCustomAlertDialog(
            R.layout.dialog_wifi_unbind,
            {
                it.findViewById<View>(R.id.mSure).click {
                    it.dismiss()
                }
            }
        )
    }


    private fun showNotOnlineDialog() {
        // In the offline dialog, reConnect dismisses it and opens "/robot/AddDeviceActivity1",
        // while getIt only dismisses; safe calls skip buttons the layout lacks.
        get_mActivity().showCustomAlertDialog(
            R.layout.dialog_offline,
            {
                val reConnect = it.findViewById<TextView>(R.id.reConnect)
                reConnect?.click {
                    it.dismiss()
                    JumpUtils.JumpActivity(get_mActivity(), "/robot/AddDeviceActivity1")
                }
                val getIt = it.findViewById<TextView>(R.id.getIt)
                getIt?.click {
                    it.dismiss()
                }
            }
        )
    }


    private fun gotoNotificationSetting() {
        try {
            val intent = Intent()
            // Opens this app's details page in system settings, where notifications can be
            // enabled; a failure to start the activity is swallowed.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
