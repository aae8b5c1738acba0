/*
 * Drives binding of a robot through SoftAP Wi-Fi provisioning with the Aliyun device center SDK,
 * tracking three status icons and a 120-second countdown. initView reads the Wi-Fi name, password
 * and found device from the intent, starts provisioning through setDeviceInfo and then starts the
 * countdown. A successful provision goes straight to awssTokenUserBind when it yields a token, or
 * to bindRobotToAli, which asks for one, when it does not. Failed token and bind attempts retry
 * every 3 seconds through getTokenrCutDown and bindUserCutDown. The shared time counter gates each
 * retry and late callback, so at zero only the timeout screen remains, while a confirmed bind
 * stops the countdown and opens the naming screen.
 */
package com.ixsavo.module_robot.ui.add

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenParams
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenResult
import com.aliyun.alink.business.devicecenter.api.discovery.IOnTokenGetListerner
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr
import com.aliyun.alink.business.devicecenter.base.DCErrorCode
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.BindOkBean
import com.ixsavo.module_base.DeviceInfo1
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneShortTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ali.bean.FoundDeviceListItem1
import com.ixsavo.module_robot.databinding.ActivityBindDeviceBinding
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BindDeviceActivity : BaseActivity1<AddDeviceViewModel, ActivityBindDeviceBinding>() {

    /**
     * Countdown subscription; it is disposed on timeout, on provisioning failure, on a confirmed
     * bind and in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Pending 3-second token retry; each getTokenrCutDown call replaces it, so at most one waits.
     * It is cancelled on token success, timeout and destroy.
     */
    var getTokenTimer: Disposable? = null
    /**
     * Pending 3-second bind retry from bindUserCutDown, cancelled on a confirmed bind, on timeout
     * and on destroy.
     */
    private var bindUserTimer: Disposable? = null
    var foundDevice: FoundDeviceListItem1? = null //wifi的设备
    var wifiName: String? = null
    var wifiPassword: String? = null
    /**
     * Seconds left, starting at 120; every retry path and late callback returns early once it is
     * zero or less.
     */
    var time = 120
    var loginInfo: LoginInfo? = null
    var isProvisionSuccess = false
    /**
     * Chooses the timeout icons; set once a token is known, whether from provisioning or from
     * polling.
     */
    var isGetTokenSuccess = false
    var isBindUserSuccess = false
    var isFristBind = true
    /**
     * Name and product key of the provisioned device, reused by each token retry in
     * getTokenrCutDown.
     */
    var deviceInfo2: DeviceInfo1? = null
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.mHead)
            .statusBarDarkFont(true)
            .init()
        // Extras are read under these keys; a missing found device leaves foundDevice null.
        intent?.let {
            foundDevice = it.getParcelableExtra("THIRDTAG")
            wifiName = it.getStringExtra("FIRSTTAG")
            wifiPassword = it.getStringExtra("SECENDTAG")
        }
        setDeviceInfo(foundDevice?.deviceInfo)
        // Provisioning starts before the countdown, and cutDwon then resets all three status icons
        // to the empty point.
        cutDwon()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    /**
     * The first tick fires at once, so with time at 120 the title shows 119; after 120 ticks time
     * is 0 and the tick at about 120 seconds takes the timeout branch. The icon reset below runs
     * right after subscribing, ahead of the first tick's main-thread work.
     */
    private fun cutDwon() {
        // Disposing any earlier counter keeps two counters from decrementing time together.
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (time > 0) {
                    time--
                    mViewBind.mTitle?.text =
                        ELContext.getContext()
                            .getString(R.string.resource_895b871acd59ea431fef8205f105b338) + time + "）"
                } else {
                    // Timeout: stop ticking and cancel both retry timers so no new token or bind
                    // attempt starts, then show the failure state.
                    disposable?.dispose()
                    mViewBind.mTitle?.text =
                        ELContext.getContext()
                            .getString(R.string.resource_501f9eff856497508e657db73e83e568)
                    getTokenTimer?.dispose()
                    bindUserTimer?.dispose()
                    // With a token, the connection step shows passed and the data step failed;
                    // without one, the connection step shows failed and the data step stays empty.
                    // The scan icon keeps whatever it last showed.
                    if (isGetTokenSuccess) {
                        mViewBind.statusConnectOk?.setImageResource(R.mipmap.binding_passed)
                        mViewBind.statusDataOk?.setImageResource(R.mipmap.binding_error)
                    } else {
                        mViewBind.statusConnectOk?.setImageResource(R.mipmap.binding_error)
                        mViewBind.statusDataOk?.setImageResource(R.mipmap.bind_no_point)
                    }
                    mViewBind.mReScan?.visibility = View.VISIBLE
                    mViewBind.mError?.visibility = View.VISIBLE
                    mViewBind.mToHelp?.visibility = View.GONE
                    mViewBind.tipsIv?.setImageResource(R.mipmap.bind_device_connect_error)
                }
            }
        mViewBind.statusScanOk?.setImageResource(R.mipmap.bind_no_point)
        mViewBind.statusConnectOk?.setImageResource(R.mipmap.bind_no_point)
        mViewBind.statusDataOk?.setImageResource(R.mipmap.bind_no_point)
    }

    override fun initData() {
        // Re-scan opens the Wi-Fi entry route; this activity is not finished here.
        mViewBind.mReScan.clickNoOneRepeat {
            JumpUtils.JumpActivity(this, "/robot/BindDeviceWifi")
        }
    }

    override fun createObserver() {
        super.createObserver()
    }


    private fun setDeviceInfo(deviceInfo: DeviceInfo?) {
        // Step1：初始化配网参数
        val provisionCfg = ProvisionConfigParams()
        // 1-1：过滤出AP名字前缀
        provisionCfg.deviceApPrefixList = ArrayList()
        provisionCfg.deviceApPrefixList.add("eureka_")
        // 1-2：忽略 SoftAP 配网的 WiFi 恢复
        provisionCfg.ignoreSoftAPRecoverWiFi = true
        // 1-3：开启全局 Token 模式
        provisionCfg.enableGlobalCloudToken = true
        // The configuration is installed on the singleton ahead of setDevice and startAddDevice.
        ProvisionConfigCenter.getInstance().provisionConfiguration = provisionCfg
        // Step2：设置进配网类
        val device = com.aliyun.alink.business.devicecenter.api.add.DeviceInfo()
        // 2-1：productKey可以为空
        device.productKey = null
        // 2-2：ProtocolVersion=2.0
        device.protocolVersion = "2.0"
        // 2-3：LinkType=ForceAliLinkTypeSoftAP表示只支持SoftAP配网
        device.linkType = "ForceAliLinkTypeSoftAP"
        // Step3：配网类注册参数
        AddDeviceBiz.getInstance().setDevice(device)
        // Step4：开始配网
        AddDeviceBiz.getInstance().startAddDevice(this, object : IAddDeviceListener {


            override fun onPreCheck(passed: Boolean, errorCode: DCErrorCode?) {

            }

            override fun onProvisionPrepare(prepareType: Int) {
                // Only prepare type 1 is answered, with the credentials read from the intent;
                // other types are ignored.
                if (prepareType == 1) {
                    // 2-4-1：输入家庭WiFi
                    // 2-4-2：timeout = 121
                    AddDeviceBiz.getInstance()
                        .toggleProvision(wifiName, wifiPassword, 121)
                }
            }


            override fun onProvisioning() {
            }

            override fun onProvisionStatus(provisionStatus: ProvisionStatus?) {
                // The user must join the device hotspot by hand, so the dialog's positive button
                // opens system Wi-Fi settings; the negative button does nothing.
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    val dialog = OneShortTextDialog.Builder(this@BindDeviceActivity)
                        .yes(ELContext.getContext().getString(R.string.resource_95e2f7e835e89f82eb5e3c11f0d8a1ac))
                        .title(ELContext.getContext().getString(R.string.resource_59723b571f7941eda6cd4996759bc29f))
                        .message(ELContext.getContext().getString(R.string.resource_6fdb0060b7ace11f87106caa1de7f5c1))
                        .setNegativeButton { }
                        .setPositiveButton { _, _ ->
                            // 打开系统 WiFi 设置，让用户连接设备热点
                            this@BindDeviceActivity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        }
                        .build()
                    dialog?.show()
                } else if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {
                }
            }

            override fun onProvisionedResult(
                isSuccess: Boolean,
                deviceInfo: DeviceInfo?,
                dcErrorCode: DCErrorCode?
            ) {
                "配网".tag("onProvisionedResult  isSuccess$isSuccess deviceInfo${Gson().toJson(deviceInfo)} dcErrorCode$dcErrorCode ")
                // Success builds deviceInfo2 first, because the token retries read it later rather
                // than this callback's argument.
                if (isSuccess) {
                    isProvisionSuccess = true
                    deviceInfo2 = DeviceInfo1(deviceInfo?.deviceName, deviceInfo?.productKey, 60000, 10000)
                    if (deviceInfo != null) {
                        // No token from provisioning means it must be fetched separately through
                        // bindRobotToAli; with a token, both scan and connection are marked passed
                        // and binding starts at once.
                        if (deviceInfo.token.isNullOrEmpty()) {
                            bindRobotToAli(true, deviceInfo2)
                        } else {
                            isGetTokenSuccess = true
                            mViewBind.statusScanOk?.setImageResource(R.mipmap.binding_passed)
                            mViewBind.statusConnectOk?.setImageResource(R.mipmap.binding_passed)
                            awssTokenUserBind(
                                deviceInfo.productKey,
                                deviceInfo.deviceName,
                                deviceInfo.token
                            )
                        }
                    } else {
                        Gson().toJson(dcErrorCode).toast()
                    }
                } else {
                    // Failure marks the scan step failed and stops the countdown so the timeout
                    // screen never appears. It passes the Wi-Fi credentials to the error screen
                    // under the same keys this activity reads.
                    mViewBind.statusScanOk?.setImageResource(R.mipmap.binding_error)
                    disposable?.dispose()
                    val bundle = Bundle()
                    bundle.putString("FIRSTTAG", wifiName)
                    bundle.putString("SECENDTAG", wifiPassword)
                    ARouter.getInstance().build("/robot/AddDeviceErrorActivity").with(bundle).navigation()
                }
            }

        })
    }

    /**
     * Marks the scan step passed and asks LocalDeviceMgr for the device token by name and product
     * key, with the timeout and interval given below. A non-empty token moves on to the user bind;
     * an empty token or a failure schedules another try.
     */
    fun bindRobotToAli(isFrist: Boolean, deviceInfo: DeviceInfo1?) {
        mViewBind.statusScanOk?.setImageResource(R.mipmap.binding_passed)
        val tokenParams = GetTokenParams()
        tokenParams.deviceName = deviceInfo?.deviceName
        tokenParams.productKey = deviceInfo?.productKey
        tokenParams.timeout = 45000
        tokenParams.interval = 10000
        LocalDeviceMgr.getInstance()
            .getDeviceToken(applicationContext, tokenParams, object : IOnTokenGetListerner {
                override fun onSuccess(getTokenResult: GetTokenResult) {
                    "配网".tag("getDeviceToken  onSuccess${Gson().toJson(getTokenResult)}")
                    // lifecycleScope resumes on the main thread for the view updates and is
                    // cancelled when the activity is destroyed, so a result arriving after that
                    // touches nothing.
                    lifecycleScope.launch {
                        // A token arriving after the countdown ends is dropped, leaving the
                        // timeout icons as set.
                        if (time <= 0) return@launch
                        if (getTokenResult.token.isNotEmpty()) {
                            mViewBind.statusConnectOk?.setImageResource(R.mipmap.binding_passed)
                            isGetTokenSuccess = true
                            // Cancels a retry that may already be queued, so the token is not
                            // requested again after success.
                            getTokenTimer?.dispose()
                            awssTokenUserBind(
                                getTokenResult.productKey,
                                getTokenResult.deviceName,
                                getTokenResult.token
                            )
                        } else {
                            getTokenrCutDown()
                        }
                    }
                }

                override fun onFail(dcErrorCode: DCErrorCode) {
                    "配网".tag("getDeviceToken  onFail${Gson().toJson(dcErrorCode)}")
                    Log.e("onProvisionedResult", "getDeviceToken" + Gson().toJson(dcErrorCode))
                    // onFail posts to the UI thread so the retry timer is always created from
                    // there.
                    this@BindDeviceActivity.runOnUiThread {
                        "配网".tag("getDeviceToken  onFail${Gson().toJson(dcErrorCode)}")
                        getTokenrCutDown()
                    }
                }
            })

    }

    /**
     * Schedules one more bindRobotToAli in 3 seconds. For example, a failure with time at 40
     * retries at about 37, and retries go on until time reaches 0. Disposing the old timer first
     * keeps a single retry pending.
     */
    fun getTokenrCutDown() {
        if (time <= 0) return
        getTokenTimer?.dispose()
        getTokenTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    bindRobotToAli(false, deviceInfo2)
                }
            }
    }

    /**
     * Same 3-second retry scheme as getTokenrCutDown, but for awssTokenUserBind with the same
     * product key, name and token. It does nothing once time is 0 or less.
     */
    private fun bindUserCutDown(productKey: String?, deviceName: String, token: String) {
        if (time <= 0) return
        bindUserTimer?.dispose()
        bindUserTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    awssTokenUserBind(productKey, deviceName, token)
                }
            }
    }

    private fun errorUi() {
        isProvisionSuccess = true
        mViewBind.mReScan?.visibility = View.VISIBLE
        mViewBind.mError?.visibility = View.VISIBLE
        mViewBind.mToHelp?.visibility = View.GONE
        mViewBind.tipsIv?.setImageResource(R.mipmap.bind_device_connect_error)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops SDK provisioning and cancels all three timers so no callback or retry runs against
        // the destroyed activity.
        AddDeviceBiz.getInstance().stopAddDevice()
        disposable?.dispose()
        bindUserTimer?.dispose()
        getTokenTimer?.dispose()
    }

    /**
     * Binds the current user to the device through IPCManager using the token. Success needs a
     * non-null response with code 200, non-null data and a parse that does not throw. Every other
     * outcome, a transport failure included, retries through bindUserCutDown until time runs out.
     */
    fun awssTokenUserBind(productKey: String?, deviceName: String, token: String) {
        IPCManager.getInstance().getDevice("").awssTokenUserBind(productKey, deviceName, token,
            object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                    "配网".tag("getDeviceToken  awssTokenUserBind${Gson().toJson(e)}")
                        // This call happens on the callback's thread, but the retry timer delivers
                        // on the main thread.
                        bindUserCutDown(productKey, deviceName, token)
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    "配网".tag("getDeviceToken  awssTokenUserBind IoTResponse${Gson().toJson(response)}")
                    this@BindDeviceActivity.runOnUiThread {
                        // A response after the countdown ends is ignored, so it cannot override
                        // the timeout screen.
                        if (time <= 0) return@runOnUiThread
                        if (response != null && response.code == 200) {
                            if (response.data != null) {
                                mViewBind.statusDataOk?.setImageResource(R.mipmap.binding_passed)
                                // Stopping the countdown and the bind retry here keeps the timeout
                                // branch and a duplicate bind from firing after success.
                                disposable?.dispose()
                                bindUserTimer?.dispose()
                                try {
                                    // The data is read as BindOkBean only for its iotId, which is
                                    // handed to the naming screen. A throw from parsing,
                                    // navigation or posting schedules another bind attempt.
                                    val bindOkBean: BindOkBean? = GsonWrapper.fromJson(response.data.toString(),
                                        BindOkBean::class.java)
                                    JumpUtils.JumpActivity(this@BindDeviceActivity,
                                        "/robot/RobotBindNameActivity",
                                        bindOkBean?.iotId)
                                    // Posts true on the BIND_SUCCESS channel of LiveEventBus so
                                    // any observers of that channel learn the bind finished.
                                    LiveEventBus.get("BIND_SUCCESS").post(true)
                                } catch (e: Exception) {
                                    "配网".tag("getDeviceToken  Exception")
                                        bindUserCutDown(productKey, deviceName, token)
                                }
                            } else {
                                "配网".tag("getDeviceToken  onResponse${Gson().toJson(response)}")
                                    bindUserCutDown(productKey, deviceName, token)
                            }
                        } else {
                            "配网".tag("getDeviceToken  onResponse${Gson().toJson(response)}")
                            bindUserCutDown(productKey, deviceName, token)
                        }
                    }

                }

            })
    }

}
