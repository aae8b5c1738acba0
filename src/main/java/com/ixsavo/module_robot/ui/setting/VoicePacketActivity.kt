/*
 * Screen for choosing a robot's voice pack and setting its speaker volume, always against the
 * iotId of the bound device in deviceBinded. initData reads the device's properties once, and
 * refreshUI maps them onto the two language buttons and the seek bar. Releasing the seek bar and
 * tapping a language button write changes back through IPCManager. Two event-bus observers send
 * the user to the home page when this device is unbound or shut down.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntityCallBack
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityVoicePacketBinding
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel
import com.ixsavo.router.JumpUtils

class VoicePacketActivity :
    BaseActivity<SettingViewModel, ActivityVoicePacketBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Last seek-bar position, defaulting to 30. It is sent as Vol when a drag ends and is the
     * fallback when the device reports no volume.
     */
    var tempProgress = 30

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }

        mDatabind.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs on every change, user or programmatic, so refreshUI setting progress
                // also updates tempProgress.
                tempProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                // Volume is written once per drag, on release, as a one-entry map. For example,
                // releasing at 55 sends Vol=55.
                val setting = mutableMapOf<String, Any>()
                setting["Vol"] = tempProgress
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(setting, AliDefaultCallback { req, resp ->
                        if (resp?.code != 200) {
                            // A null response also lands here, because resp?.code is then null and
                            // so not equal to 200.
                            toast(ELContext.getContext().getString(R.string.volume_set_failed))
                        }
                    })
            }
        })
        // Selecting Chinese invokes the device service UpdateVoicePack with the pack's ObjectName
        // path. The English handler below differs only in the path and callback.
        mDatabind.mUseChinese?.click {
            val request = InvokeServiceRequest()
            request.identifier = "UpdateVoicePack"
            request.iotId = deviceBinded?.iotId
            val map = mutableMapOf<String, Any>()
            map["ObjectName"] = "device/PRODUCT_KEY/music/cn/girl_zh"
            request.args = map
            // A loading overlay is shown before the asynchronous service call starts.
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .invokeService(request, AliDefaultIPanelEntityCallBack(ChineseVoicePackCallback(this@VoicePacketActivity)))
        }

        mDatabind.mUseEnglish?.click {
            val request = InvokeServiceRequest()
            request.identifier = "UpdateVoicePack"
            request.iotId = deviceBinded?.iotId

            val map = mutableMapOf<String, Any>()
            map["ObjectName"] = "device/PRODUCT_KEY/music/en/girl_en"
            request.args = map
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .invokeService(request, AliDefaultIPanelEntityCallBack(EnglishVoicePackCallback(this@VoicePacketActivity)))
        }
    }

    /**
     * Properties are requested first, then the observers are registered with this activity as
     * lifecycle owner, so they only deliver while it is active.
     */
    override fun initData() {
        getRobotProperties()
        // Go back to the home page when this device gets unbound
        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java)
            .observe(this@VoicePacketActivity, Observer { notifyBean ->
                if (deviceBinded?.iotId.equals(notifyBean?.value?.iotId)) {
                    // Both checks must pass: the event's iotId matches this device, and the
                    // operation is exactly Unbind. Then WIFIUNBIND is posted before jumping home.
                    if (notifyBean?.value?.operation?.equals("Unbind") == true) {
                        LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)
                        JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                    }
                }
            })
        // A SHUTDOWN event carries an iotId string. When it names this device, NOTONLINE is posted
        // and the user is sent home.
        LiveEventBus.get("SHUTDOWN", String::class.java).observe(this) {
            if (deviceBinded?.iotId.equals(it)) {
                LiveEventBus.get("NOTONLINE", Boolean::class.java).post(true)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            }

        }

    }

    /**
     * 获取机器状态信息
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { req, resp ->
                hideLoading()
                // A null response leaves the screen at its defaults, with only the loading
                // indicator hidden.
                resp?.let {
                    // resp.data is stringified and parsed by Gson into Data, then wrapped in a
                    // RobotAllStatus with code 200 for refreshUI.
                    val data: Data =
                        Gson().fromJson(resp.data.toString(), Data::class.java)
                    val robotAllStatus =
                        RobotAllStatus(200, data)
                    // View updates go through runOnUiThread, so they reach the main thread
                    // whichever thread delivers the callback.
                    runOnUiThread {
                        //刷新UI
                        refreshUI(robotAllStatus)
                    }

                }
            })

    }

    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        // The language comes from the voicePackProgress text. girl_en is checked first and selects
        // English; otherwise girl_zh selects Chinese; neither leaves the buttons unchanged.
        try {
            //设置语音语言
            if (robotAllStatus?.data?.voicePackProgress?.value?.contains("girl_en") == true) {
                ui("en")
            } else if (robotAllStatus?.data?.voicePackProgress?.value?.contains("girl_zh") == true) {
                ui("zh")
            }
            // The seek bar takes the device's vol value, or keeps tempProgress (initially 30) when
            // vol is missing.
            mDatabind.seekBar?.progress = robotAllStatus?.data?.vol?.value ?: tempProgress
        } catch (e: Exception) {

        }
    }

    /**
     * 根据语音包信息更新语言切换按钮UI
     */
    fun ui(lang: String?) {
        // Matching is by substring with zh tested first, so a code containing both counts as
        // Chinese. A null or unmatched code changes nothing.
        if (lang?.contains("zh") == true) {
            // The selected button gets the selected text, the 598CF9 colour and the stroke
            // background. The other button gets the unselected text and the grey pair.
            mDatabind.mUseChinese?.text = ELContext.getContext().getString(R.string.voice_pack_selected)
            mDatabind.mUseEnglish?.text =
                ELContext.getContext().getString(R.string.voice_pack_unselected)
            mDatabind.mUseChinese?.setTextColor(resources.getColor(R.color.color_598CF9))
            mDatabind.mUseChinese?.setBackgroundResource(R.drawable.btn_bg_stroke)
            mDatabind.mUseEnglish?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
            mDatabind.mUseEnglish?.setTextColor(resources.getColor(R.color.color_8899B3))
        } else if (lang?.contains("en") == true) {
            mDatabind.mUseChinese?.text =
                ELContext.getContext().getString(R.string.voice_pack_unselected)
            mDatabind.mUseEnglish?.text = ELContext.getContext().getString(R.string.voice_pack_selected)
            mDatabind.mUseChinese?.setTextColor(resources.getColor(R.color.color_8899B3))
            mDatabind.mUseEnglish?.setTextColor(resources.getColor(R.color.color_598CF9))
            mDatabind.mUseChinese?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
            mDatabind.mUseEnglish?.setBackgroundResource(R.drawable.btn_bg_stroke)
        }
    }
}
