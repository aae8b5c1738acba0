package com.ixsavo.module_robot.ui.details

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.setNoticeStationUpgrade
import com.ixsavo.module_base.util.setOtaInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var msgErrorDetail: MsgErrorDetail? = null
    private var msgBaseErrorDetail: MsgErrorDetail? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null
    var isRefreshCode = 0

    private fun handleMalfunctionState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 获取推送消息
        getPushMessage()
        // 输入日志
        activity.tag("异常消息", state)
        // This fills the base error banner, while handlePushErrorState fills the separate
        // mRobotErrorLl banner.
        if (state.isSuccess) {
            // 异常消息数据请求成功
            activity.msgBaseErrorDetail = state.data as MsgErrorDetail?
            if (!activity.msgBaseErrorDetail?.malfunctionTips.isNullOrBlank()) {
                // 显示异常提示条
                activity.mDatabind.mBaseRobotErrorLl?.visibility = VISIBLE
                activity.mDatabind.mBaseErrorTv?.text =
                    activity.msgBaseErrorDetail?.malfunctionTips
                // With malfunctionPage "0" the detail link shows only for error code "-3468"; any
                // other page value always shows it.
                if (activity.msgBaseErrorDetail?.malfunctionPage == "0") {
                    if (activity.msgBaseErrorDetail?.errorCode == "-3468") {
                        activity.mDatabind.mBaseWatchDetailTv?.visibility = VISIBLE
                    } else {
                        activity.mDatabind.mBaseWatchDetailTv?.visibility = GONE
                    }
                } else {
                    activity.mDatabind.mBaseWatchDetailTv?.visibility = VISIBLE
                }
            }
        } else {
            // Only a failed request hides the banner; a success with blank tips leaves it as it
            // was.
            activity.mDatabind.mBaseRobotErrorLl?.visibility = GONE
        }
    }

    private fun handlePushErrorState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>?) {
        // 获取推送消息
        getPushMessage()
        // 输入日志
        activity.tag("异常消息", state)
        activity.runOnUiThread {
            // 异常消息
            if (state != null && state.isSuccess) {
                activity.msgErrorDetail = state.data as MsgErrorDetail?
                if (activity.msgErrorDetail?.errorCode == "6034") {
                    activity.mDatabind.mTimerCon.visibility = GONE
                }
                // 异常消息
                if (!activity.msgErrorDetail?.malfunctionTips.isNullOrBlank()) {
                    // 显示异常提示条
                    activity.mDatabind.mRobotErrorLl?.visibility = VISIBLE
                    activity.mDatabind.mErrorTv?.text = activity.msgErrorDetail?.malfunctionTips
                    activity.mDatabind.mWatchDetailTv?.visibility = VISIBLE
                }
            }
        }
    }

    private fun handleSystemSettings(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 系统设置的缓存信息
        if (state.isSuccess && state.data != null) {
            val data = state.data as SystemSettingListEntity?
            if (!data?.systemSettings.isNullOrEmpty()) {
                // The cache is written only for a non-empty settings list, so an empty result
                // keeps the earlier cache.
                setSystemSettinCache(activity.deviceBinded?.iotId, state.data as SystemSettingListEntity?)
            }
        }
    }

    private fun handleNoticeUpgrade(activity: RobotNewDetailsActivity, b: Boolean) {
        // Only true marks the station upgrade notice; false leaves it unchanged.
        if (b) {
            setNoticeStationUpgrade(activity.deviceBinded?.iotId)
        }
    }

    private fun handleNpsState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // NPS
        if (state.isSuccess) {
            showNPSDialog(state.data as NPSEntity?)
        }
    }

    /**
     * Only a successful state whose data is the Boolean true starts the OTA lookup.
     */
    private fun handleOtaState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 升级
        if (state.isSuccess && state.data == true) {
            // 固件更新
            // 获取更新信息
            activity.getOta()
        }
    }

    /**
     * 获取更新信息
     */
    private fun getOta() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getThingInfo(AliDefaultCallback { _, _ ->
                lifecycleScope.launch {
                }
            })
        // 获取最新版本
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getOtaListInfo(deviceBinded?.deviceName, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    // A null or non-200 response changes neither the red dot nor mOta.
                    if (response != null && response.code == 200) {
                        val ota = GsonWrapper.fromJson(response.data.toString(), Ota::class.java)
                        if (ota != null) {
                            // mOta and the stored OTA info change only when parsing succeeds;
                            // otherwise the previous values stay.
                            mOta = ota
                            setOtaInfo(ota, deviceBinded?.iotId)
                        }
                        // View changes go through runOnUiThread so they run on the main thread
                        // whichever thread delivers this response.
                        runOnUiThread {
                            // The red dot is cleared first and only set again for status
                            // "TO_BE_UPGRADED", so a failed parse or any other status leaves it
                            // hidden.
                            mDatabind.includeHead.mRedPont?.visibility = GONE
                            if (ota != null) {
                                if (ota.status == "TO_BE_UPGRADED") {
                                    val upgradeVersionOld = Hawk.get(
                                        deviceBinded?.iotId + "OTA_TIPS",
                                        ""
                                    ) as String?
                                    mDatabind.includeHead.mRedPont?.visibility = VISIBLE
                                    // The version just offered is stored under the device's
                                    // "OTA_TIPS" key, so the dialog opens once per new firmware
                                    // version and not again until the server reports a different
                                    // one.
                                    if (upgradeVersionOld != null && upgradeVersionOld != ota.firmwareVersion) {
                                        // 弹出升级提示
                                        Hawk.put(
                                            deviceBinded?.iotId + "OTA_TIPS",
                                            ota.firmwareVersion
                                        )
                                        _mActivity?.ShowAlertDialog(R.layout.dialog_ota, {})
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
}
