/*
 * Shows the firmware upgrade state of one bound device and runs an upgrade on request. initData
 * first loads the OTA info, which sets the version label and the update button, and loads the
 * robot properties, which cache the battery level and work mode. The button checks those cached
 * values before it starts an upgrade. Starting an upgrade sends the request, then polls the
 * upgrade status once per second through one shared Rx disposable, which stops on success, failure
 * or error and is also disposed in onDestroy. Event bus observers return to the main screen when
 * this device is unbound or shuts down.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.OtaStep
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.applySchedulers
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityOtaDetailsBinding
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RobotOtaDetailActivity : BaseActivity<RequestUpdataViewModel, ActivityOtaDetailsBinding>() {
    /**
     * Written only by getRobotProperties. Until that reply arrives it stays 0, so the update gate
     * fails and the dialog is shown instead.
     */
    var batteryState: Int? = 0
    /**
     * Also written only by getRobotProperties. The gate accepts only the values 3 and 14.
     */
    var mWorkMode: Int = 0

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mHead)
            .statusBarDarkFont(true).init()
    }

    /**
     * Injected from the "FIRSTTAG" extra. Its iotId selects the device for every IPCManager call
     * and filters the bus events, and its deviceName is passed to the OTA queries.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null
    override fun initData() {
        getOtaInfo()
        getRobotProperties()
        mDatabind.mUpdate.clickTwoeRepeat {
            // The battery check is strictly greater than 30. For example, battery 31 in mode 14
            // starts the upgrade, while battery 30 in mode 3 shows the dialog.
            if ((batteryState ?: 0) > 30 && (mWorkMode == 3 || mWorkMode == 14)) {
                upDataOta()
                // The button is disabled at once so a second tap cannot send another request. It
                // is enabled again only when the start request fails.
                mDatabind.mUpdate.isEnabled = false
            } else {
                showCustomAlertDialog(R.layout.dialog_ota_failed, { alert ->
                    alert.findViewById<TextView>(R.id.mGetIt)?.click {
                        alert.dismiss()
                    }
                    alert.findViewById<TextView>(R.id.mContent)?.text =
                        ELContext.context.getString(R.string.resource_eedfcbe073a4754add6659e325979ddd)
                })
            }
        }
        //解绑设备
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this, Observer {
            // Compares against this screen's device so unbind events for other devices are
            // ignored.
            if (deviceBinded?.iotId == it?.value?.iotId) {
                if (it?.value?.operation == "Unbind") {
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                    JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                }
            }
        })
        //关机通知
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this, Observer {
            // The shutdown payload is compared directly with this device's iotId.
            if (deviceBinded?.iotId == it) {
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            }

        })
        mDatabind.mActionBar.setLeftClick {
            this.finish()
        }
    }

    private fun getOtaInfo() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getOtaListInfo(deviceBinded?.deviceName, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: java.lang.Exception?) {
                    // The callback is wrapped in runOnUiThread so the toast and all later view
                    // changes happen on the UI thread.
                    runOnUiThread {
                        ToastUtil.showTextToas(this@RobotOtaDetailActivity, e?.message)
                    }
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    runOnUiThread {
                        // A null or non-200 reply changes nothing, so the button keeps its layout
                        // state.
                        if (response != null && response.code == 200) {
                            val ota = Gson().fromJson(
                                response.data.toString(),
                                Ota::class.java
                            ) ?: return@runOnUiThread
                            mDatabind.mVersion.text =
                                "${ota?.currentVersion}${ELContext.context.getString(R.string.resource_dc70265f89f4876bf0d9b561e24a2f62)}"
                            // This check runs first, so matching versions win over any status. For
                            // example, with current 1.2, firmware 1.2 and status TO_BE_UPGRADED,
                            // the button is disabled.
                            if (ota.status == "SUCCEEDED" || ota?.currentVersion == ota?.firmwareVersion) {
                                mDatabind.mUpdate.text =
                                    ELContext.context.getString(R.string.resource_c6711424799c46c6457a38804e06640b)
                                mDatabind.mUpdate.isEnabled = false
                            } else if (ota.status == "TO_BE_UPGRADED") {
                                mDatabind.mUpdate.text =
                                    ELContext.context.getString(R.string.resource_9412639b06bc1b624ca72be23f0c6ed5)
                                // This is the only branch that enables the button.
                                mDatabind.mUpdate.isEnabled = true
                            } else if (ota.status == "UPGRADING") {
                                mDatabind.mUpdate.isEnabled = false
                                mDatabind.mUpdate?.text =
                                    ELContext.context.getString(R.string.resource_02b694deaa5b262d7886a7e32deb38dc)
                            } else {
                                // Any status not listed above gets the same text and disabled
                                // button as the up-to-date case.
                                mDatabind.mUpdate?.text =
                                    ELContext.context.getString(R.string.resource_c6711424799c46c6457a38804e06640b)
                                mDatabind.mUpdate.isEnabled = false
                            }
                        }

                    }

                }

            })
    }

    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { request, response ->
                //关闭加载动画
                hideLoading()
                //响应不为空 -》数据转换
                if (response != null) {
                    // The property JSON is parsed into Data and wrapped in a RobotAllStatus with a
                    // fixed code of 200, only so its data fields can be read.
                    var datasss = Gson().fromJson(response.data.toString(), Data::class.java)
                    var bean = RobotAllStatus(200, datasss)
                    // A missing property or value becomes 0, which fails the update gate.
                    batteryState = bean.data?.batteryState?.value ?: 0
                    mWorkMode = bean.data?.workMode?.value ?: 0
                }

            })
    }

    /**
     * Holds the active status poll. Both upDataOta and onDestroy dispose it.
     */
    var disposable: Disposable? = null
    private fun upDataOta() {
        // The loading overlay stays up until the poll ends or the start request fails.
        showBlackLoading(ELContext.context.getString(R.string.resource_2eeea06328456128f83453fa96f12759))
        val mIotIds: ArrayList<String> = ArrayList<String>()
        mIotIds.add(deviceBinded?.iotId.toString())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setOtaUpdata(mIotIds, AliDefaultCallback { request, response ->
                if (response != null && response.code == 200) {
                    // Any earlier poll is disposed first so only one interval runs.
                    disposable?.dispose()
                    // Poll the upgrade progress once per second
                    disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .compose(applySchedulers())
                        .subscribe {
                            // Each tick sends a new status request without waiting for the
                            // previous reply, so replies can arrive out of order.
                            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                                .getOtaUpdata(deviceBinded?.deviceName,
                                    AliDefaultCallback { request1, response1 ->
                                        runOnUiThread {
                                            if (response1 != null && response1.code == 200) {
                                                if (response1.data != null) {
                                                    val step = Gson().fromJson(
                                                        response1.data.toString(),
                                                        OtaStep::class.java
                                                    )
                                                    // FAILED ends the poll with the failure toast below.
                                                    if (step != null && step.status != "FAILED") {
                                                        // Every other status except SUCCEEDED counts as still
                                                        // in progress, so the poll keeps running.
                                                        if (step.status != "SUCCEEDED") {
                                                            // Any status other than SUCCEEDED or FAILED only
                                                            // shows the in-progress text. The loading overlay
                                                            // and the poll both keep running.
                                                            mDatabind.mUpdate.text =
                                                                ELContext.context.getString(R.string.resource_071d215f7d602ae1e0e84fe278625bff)
                                                        } else {
                                                            // On success the version label is updated from the
                                                            // status reply, not from a new OTA info query.
                                                            mDatabind.mVersion.text =
                                                                "${step.currentVersion}${ELContext.context.getString(R.string.resource_dc70265f89f4876bf0d9b561e24a2f62)}"
                                                            mDatabind.mUpdate.text =
                                                                ELContext.context.getString(R.string.resource_c6711424799c46c6457a38804e06640b)
                                                            // The poll stops and the overlay is hidden, but the
                                                            // button stays disabled from the tap.
                                                            disposable?.dispose()
                                                            hideLoading()
                                                        }
                                                    } else {
                                                        // This branch covers both a status reply that fails
                                                        // to parse and a FAILED status. The poll stops, and
                                                        // the button stays disabled.
                                                        ToastUtil.showTextToas(
                                                            this,
                                                            ELContext.context.getString(R.string.resource_2777879a4434501438adfc175a173220)
                                                        )
                                                        disposable?.dispose()
                                                        hideLoading()
                                                    }
                                                } else {
                                                    // A 200 reply with no data is treated as a failure.
                                                    ToastUtil.showTextToas(
                                                        this,
                                                        ELContext.context.getString(R.string.resource_2777879a4434501438adfc175a173220)
                                                    )
                                                    disposable?.dispose()
                                                    hideLoading()
                                                }
                                            } else {
                                                // A null or non-200 status reply shows its message,
                                                // which may be null.
                                                ToastUtil.showTextToas(this, response1?.message)
                                                disposable?.dispose()
                                                hideLoading()
                                            }
                                        }
                                    })
                        }

                } else {
                    runOnUiThread {
                        hideLoading()
                        // The start request was rejected or returned null, so the overlay is
                        // removed and the user may retry.
                        mDatabind.mUpdate.isEnabled = true
                    }
                }
            })
    }

    override fun onDestroy() {
        // The poll is disposed before super so no tick can reach the views after the screen is
        // gone.
        disposable?.dispose()
        super.onDestroy()
    }
}
