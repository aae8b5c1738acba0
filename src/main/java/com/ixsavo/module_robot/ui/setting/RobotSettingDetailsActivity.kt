/*
 * Shows one bound robot's details: model, device name, firmware versions, network data and the app
 * and phone info. initData shows a loading dialog and requests the robot's properties. A
 * successful parse triggers three things: a USN lookup through settingViewModel, whose result
 * createObserver puts in mDeviceName; refreshUI, which fills the views; and getOtaInfo, which adds
 * the firmware row. Event-bus observers send the user home when this robot is unbound or shut
 * down. The copy button puts the shown values on the clipboard.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.copyText
import com.ixsavo.module_base.mark_24_31
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.getBaseLightBaseStationVersion
import com.ixsavo.module_base.util.getBaseStationVerSion
import com.ixsavo.module_base.util.getRobotLightVersion
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.module_base.util.StringUtill
import com.ixsavo.module_base.util.SystemUtil
import com.ixsavo.module_robot.ELContext.getContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityNewSettingDetailsBinding
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch

/**
 * Every cloud call takes the iotId of deviceBinded, so that field must be set (by the ARouter
 * syringe) before initData runs.
 */
class RobotSettingDetailsActivity : BaseActivity<SettingViewModel, ActivityNewSettingDetailsBinding>() {

    /**
     * The same instance is observed in createObserver and asked for the USN in getRobotProperties,
     * so the lookup result reaches that observer.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    /**
     * A public plain field, so the generated syringe can assign it directly; it stays null when
     * the route carries no extra.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    private var deviceName:String="";

    /**
     * Starts as "" so the copy button has a value before the lookup returns; it becomes null when
     * the response has no data or usn.
     */
    private var customSn: String? = ""

    /**
     * Observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // Only events for this robot's iotId act; if both ids are null they also match. An
        // "Unbind" operation posts WIFIUNBIND true and opens the home route; other operations are
        // ignored.
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this) { t ->
            if (deviceBinded?.getIotId() == t?.value?.iotId) {
                val operation = t?.value?.operation
                when (operation) {
                    "Unbind" -> {
                        LiveEventBus.get(
                            "WIFIUNBIND",
                            Boolean::class.java
                        ).post(true)
                        JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                    }
                }
            }
        }

        // The SHUTDOWN payload is the iotId itself; a match posts NOTONLINE true and opens the
        // home route.
        LiveEventBus.get(
            "SHUTDOWN",
            String::class.java
        ).observe(this) { t ->
            if (deviceBinded?.getIotId() == t) {
                LiveEventBus.get(
                    "NOTONLINE",
                    Boolean::class.java
                ).post(true)
                JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
            }
        }
        // Collects the shown values under localized keys. A HashMap gives no fixed key order, and
        // map.toString() yields "{key=value, ...}".
        mDatabind.mCopyAll?.click {
            val map: MutableMap<String, String?> = HashMap()
            map[getContext().getString(R.string.resource_8faa8fce3e45115e71de0ca5251786fc)] = mDatabind.mProductModel.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_522fd7e149fc27a9fa0c56d44b6f5d26)] = customSn?:""
            // Both CSN and DeviceName take getDeviceName(), so the two entries always hold the
            // same value.
            map["CSN"] = deviceBinded?.getDeviceName() ?: ""
            map["DeviceName"] = deviceBinded?.getDeviceName() ?: ""
            map[getContext().getString(R.string.resource_7788dd8b6dd74b410fc179c87cb731cc)] = mDatabind.mMotherboard.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_798d3c510e491e191bc180b6a9608a42)] = mDatabind.mMotherboardName.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_aba05dcbd76b150f87f15d2376479514)] = mDatabind.mLightName.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_68197d3877ee696ee617de63bc90a7ba)] = mDatabind.mBaseStation.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_e37f8f37057e8270da92f3ce3cc6358b)] = mDatabind.mAppVersion.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_595d4f868e983d6477d99b587a6708d3)] = mDatabind.mMacName.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_beec44b9dd8cb1e49e195329b006f5f0)] = mDatabind.mIPName.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_50e8de080881e866a50ac864e3ea1f46)] = mDatabind.mWifiName.text?.toString() ?: ""
            map[getContext().getString(R.string.resource_1d0b09a074a3e4a45e16f0f99630e0fb)] = "Android"
            map[getContext().getString(R.string.resource_fcc78afca96db9eb178205f6059c351b)] = SystemUtil.getDeviceBrand()
            map[getContext().getString(R.string.resource_23e2779e9ff2729610320a81480bfed1)] = SystemUtil.getSystemModel()
            map[getContext().getString(R.string.resource_46e441f87dcebe3278a8e1883c9d9c75)] = SystemUtil.getSystemVersion()
            val loginInfo = userInfo
            map[getContext().getString(R.string.resource_1d6bf4326082e584bd32b450bd9be858)] = loginInfo?.userInfo?.userName ?: ""
            // The prefix repeats mMotherboard, which refreshUI fills with the upper-cased device
            // name.
            copyText(this, "DeviceName: " + (mDatabind.mMotherboard.text?.toString() ?: "") + "\n\n" + map.toString())
            toast(getContext().getString(R.string.resource_191042b78e903313a88b840b346de355))
        }
    }

    /**
     * The loading dialog opened here is closed in the properties callback, whatever the response.
     */
    override fun initData() {
        showBlackLoading(getContext().getString(R.string.resource_6ddbf68ac171047a5484e0a92c7a0759))
        getRobotProperties();
    }

    override fun createObserver() {
        super.createObserver()
        settingViewModel.getGetUSNByCSNDataState().observe(this){
            val data=it.data
            customSn=data?.usn
            // Replaces the upper-cased device name shown until the lookup returns with the USN, or
            // with empty text when it is null.
            mDatabind.mDeviceName?.text=customSn
        }
    }
    private fun getRobotProperties() {
        // The callback can come off the main thread, so every view change goes through
        // runOnUiThread.
        IPCManager.getInstance().getDevice(deviceBinded?.getIotId()).getRobotProperties(AliDefaultCallback { _, response ->
            runOnUiThread {
                hideLoading()
                // A non-200 code or null data closes the dialog and leaves the views as they are.
                if (response?.code == 200 && response?.data!=null) {
                    //直接就反序列化出来
                    if (!StringUtill.isNullOrEmpty(response?.data?.toString())) {
                        // A parse failure is logged: the views keep their layout defaults and
                        // getOtaInfo is never called.
                        try {
                            val robotAllStatus = Gson().fromJson(response.data.toString(), Data::class.java)
                            // The parsed Data is wrapped with code 200 so refreshUI and
                            // isSupportP102 receive the RobotAllStatus shape they take.
                            var temRobotAllStatus = RobotAllStatus(200, robotAllStatus)
                            val customSnValue = temRobotAllStatus.data?.customSn?.value
                            // Sends the customSn value to the view model; the USN comes back
                            // through createObserver, not here.
                            settingViewModel.getUSNByCSN(customSnValue)
                            refreshUI(temRobotAllStatus)
                        }catch (e : Exception){
                            Log.e("RobotSettingDetails", "Failed to show robot properties", e)

                        }
                    }

                }
            }
        })
    }

    /***
     * 刷新设备信息
     * @param robotAllStatus
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        //名称
        mDatabind.mProductModel?.text =deviceBinded?.getProductName()?.uppercase()
        //设备名
        mDatabind.mMotherboard?.text =deviceBinded?.getDeviceName()?.uppercase()
        //获取WorkStationVersion值
        val workStationVersion = robotAllStatus.data?.workStationVersion?.value
        //主灯板S版本号获取
        val ledBoardVersion = robotAllStatus.data?.ledBoardVersion?.value

        // Both version strings are derived by helpers from the iotId and the raw property value.
        mDatabind.mLightName?.text = getRobotLightVersion(deviceBinded?.getIotId(), ledBoardVersion)

        mDatabind.mBaseStation?.text = getBaseStationVerSion(deviceBinded?.getIotId(), workStationVersion)


        //底座灯板固件版本从workStationLedBoardVersion获取
        val isSupportP102=isSupportP102(deviceBinded?.getIotId(), robotAllStatus)
        // The base-light row is only ever made visible here; when P102 is not supported it keeps
        // its layout visibility.
        if (isSupportP102) {
            //显示底座显示，并赋值
            mDatabind.mBaseLightStationRl.visibility = View.VISIBLE
            val workStationLedBoardVersion = robotAllStatus.data?.workStationLedBoardVersion?.value
            mDatabind.mBaseLightStation?.setText(
                getBaseLightBaseStationVersion(
                    deviceBinded?.getIotId(), workStationLedBoardVersion
                )
            )
        }

        //获取底座信息,底座信息根据底座类型判断
        val fixSubDevice = workStationVersion?.and(mark_24_31.toInt())?.shr(24)
        // 0 hides the water-box row; 102 or 103 shows it only if the motor state reports the water
        // assembly online; any other value leaves it unchanged.
        if (fixSubDevice == 0){
            mDatabind.mStationWaterBoxStatusRe.visibility = View.GONE
        }else if(fixSubDevice == 102 || fixSubDevice == 103){
            val workStationMotorState = robotAllStatus.data?.workStationMotorState?.value
            //判断当前底座是否有水箱
            if (isWaterAssemblyOnLine(workStationMotorState)){
                mDatabind.mStationWaterBoxStatusRe.visibility = View.VISIBLE
            }else{
                mDatabind.mStationWaterBoxStatusRe.visibility = View.GONE
            }
            // The text is set even when the row is hidden.
            mDatabind.mmStationWaterBoxStatusTv.text = getContext().getString(R.string.resource_up_down_water_on)
        }




        mDatabind.mAppVersion?.text =getAppVersionName(this)

        //Mac
        mDatabind.mMacName?.setText(robotAllStatus.data?.MACAddress?.value?.toString())
        //IP
        mDatabind.mIPName?.setText(robotAllStatus.data?.wifiIp?.value?.toString())
        //wifi
        mDatabind.mWifiName?.setText(robotAllStatus.data?.WIFI_AP_BSSID?.value?.toString())
        // getOtaInfo runs only after a successful parse, so a failure before this leaves the
        // firmware row untouched.
        getOtaInfo();
    }
    private fun getOtaInfo(){
        // A non-200 response is ignored. The lifecycleScope coroutine runs on the main thread, so
        // the views can be set there, and it is cancelled if the activity is destroyed.
        IPCManager.getInstance().getDevice(deviceBinded?.getIotId()).getThingInfo(AliDefaultCallback { _, response ->
            if (response?.code == 200) {
                lifecycleScope.launch {
                    val thingInfo = Gson().fromJson(response?.data.toString(), ThingInfo::class.java)
                    // A null result, for example from a blank body, leaves the firmware row as it
                    // is.
                    if (thingInfo!=null){
                        mDatabind.mMotherboardNameRl?.visibility = View.VISIBLE
                        mDatabind.mMotherboardName?.setText(thingInfo.firmwareVersion)
                    }
                }
            }
        })
    }
}
