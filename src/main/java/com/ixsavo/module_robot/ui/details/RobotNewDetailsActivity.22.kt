package com.ixsavo.module_robot.ui.details

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.AirDryingTime
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    
    private var IS_VACUUM_BEFORE_MOP_MODE = false
    private var airDryingTime: AirDryingTime? = null
    var deviceBinded: DeviceBinded? = null
    var isSwitch = false
    
    private var mThingInfo: ThingInfo? = null
    private var PRE_CLEAN_MODE: Int? = null // 清扫模式
    private var toasttimer: Disposable? = null
    var useAutoAreaValue: Int? = null
    private var deepClean: Int? = null

    
    /**
     * Index 3 shows the sweep-after-drag panel and highlights its icon and text. For 0, 1 and 2,
     * the matching tab is bolded and its marker shown.
     */
    private fun refshPages(index: Int) {
        val color = if (index == 3) ContextCompat.getColor(
            this, R.color.color_598CF9
        ) else ContextCompat.getColor(this, R.color.color_FF555555)
        if (index == 3) {
            //扫拖吸二合一
            mDatabind?.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_dt)
            mDatabind?.mSweepAfterDragTv?.setTextColor(color)
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.VISIBLE
            mDatabind.includeBottom.mPersonaliseCon.visibility = View.GONE//个性化按钮
            mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility = View.GONE//个性化清扫次数
            mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility = View.VISIBLE//吸力规格
            mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility = View.VISIBLE//拖地水量
        } else {
            //扫//拖//扫拖
            mDatabind.includeBottom.mCleanModeCons.visibility =
                if (isSwitch) View.GONE else View.VISIBLE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.GONE
            mDatabind.includeBottom.mSaoTuoPo.visibility = if (index == 0) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mDanSaoPo.visibility = if (index == 2) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mDanTuoPo.visibility = if (index == 1) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mSaoTuo.typeface =
                if (index == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind.includeBottom.mDanTuo.typeface =
                if (index == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind.includeBottom.mDanSao.typeface =
                if (index == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Index 1 hides the suction row and index 2 hides the mop humidity row. Index 0 shows
            // both.
            mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility =
                if (index == 1) View.GONE else View.VISIBLE//吸力规格
            mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility =
                if (index == 2) View.GONE else View.VISIBLE//拖地水量
            mDatabind?.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_jt)
            mDatabind?.mSweepAfterDragTv?.setTextColor(color)
            mDatabind.includeBottom.mPersonaliseCon.visibility = View.VISIBLE//个性化按钮
            mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility = View.VISIBLE//个性化清扫次数
        }
    }
    
    private fun fenngUiEvent(workStationProperty: Int?) {
        // Values from 1 to 2049 take the closed-switch branch. Null and 0 count as 0, so they fall
        // to the open branch, as does anything above 2049.
        if ((workStationProperty ?: 0) <= 2049 && (workStationProperty ?: 0) != 0) {
            mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengLl?.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengSwitch?.setImageResource(R.mipmap.switch_close)
            mDatabind.includeBottom.appCompatTextView11.text = ELContext.getContext()
                .getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
            mDatabind.includeBottom.appCompatTextView16.text = ELContext.getContext()
                .getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
        } else {
            mDatabind.includeBottom.mFengSwitch?.setImageResource(R.mipmap.switch_open)
            mDatabind.includeBottom.mFengSwitch.isClickable = true
            mDatabind.includeBottom.appCompatTextView11.text =
                ELContext.getContext().getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
            mDatabind.includeBottom.appCompatTextView16.text =
                ELContext.getContext().getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
            showAirDryingTime(airDryingTime?.value)
        }
    }
    
    /**
     * @param isCheckPager 是否需要更新页面
     * @param index 更新后的页面位置
     */
    internal fun changeDialogStop(isEdit: Boolean, isCheckPager: Boolean, index: Int) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .stopClean(AliDefaultCallback { ithMsg_id, bizResponse ->
                this.runOnUiThread {
                    // Editing or switching mode only happens after the robot confirms the stop
                    // with code 200. A null or failed response does nothing and shows no message.
                    if (bizResponse != null && bizResponse.code == 200) {
                        if (isEdit) {
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", deviceBinded)
                            ARouter.getInstance().build("/robot/PersonaliseActivity")
                                .with(bundle).navigation()
                        }
                        if (isCheckPager) {
                            // Pager positions and CleanMode values differ: 0 and 2 swap, 1 and 3
                            // keep their number, and anything else falls back to 0. For example,
                            // pager index 2 sends CleanMode 0.
                            val newIndex = when (index) {
                                0 -> 2
                                1 -> 1
                                2 -> 0
                                3 -> 3
                                else -> 0
                            }
                            // Mode 3 cannot be chosen while isSwitch is set. The toast is shown
                            // and no property is written.
                            if (newIndex == 3 && isSwitch) {
                                toast(this.getString(R.string.resource_close_personalise))
                                return@runOnUiThread
                            }
                            // Work mode is reset to 0 before CleanMode 3 is sent.
                            if (newIndex == 3) {
                                setMWorkMode(0)
                            }
                            setCleanModeValue(newIndex)
                        }
                    }
                }
            })
    }
    
    /**
     * Firmware accepted by isFirmwareSupport against "1.2.6_4342" gets 2078. Older or unknown
     * firmware gets 2088.
     */
    private fun getQuietCode(): Int {
        //1.2.6_4342以上才使用该功能，低于该版本使用旧方法
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            return 2078
        } else {
            return 2088
        }
    }
    
    /**
     * Both branches return 2128, so the firmware version does not change the result.
     */
    private fun getStrongCode(): Int {
        //1.2.6_4342以上才使用该功能，低于该版本使用旧方法
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342"))
            return 2128
        else
            return 2128
    }
    
    private fun setCleanModeValue(mode: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["CleanMode"] = mode //设置清扫模式
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { ithMsg_id, bizResponse ->
                this.runOnUiThread {
                    if (bizResponse != null) {
                        if (bizResponse.code != 200) {
                            toast(
                                ELContext.getContext()
                                    .getString(R.string.resource_5b216cac29c2512218efd04272b00976)
                            )
                        } else {
                            //下发清扫指令
                            if (mode == 3) {
                                IS_VACUUM_BEFORE_MOP_MODE = true
                                //设置成功，并且是清扫拖扫吸
                                prepareStart()
                            } else {
                                IS_VACUUM_BEFORE_MOP_MODE = false
                                PRE_CLEAN_MODE = mode
                            }
                        }
                    }
                }
            })
    }
    
    private fun setUseAutoAreaValue(isOpen: Int) {
        // The field is updated before the request and keeps the new value even if the device
        // rejects it.
        useAutoAreaValue = isOpen
        val map: MutableMap<String, Any> = HashMap()
        map["UseAutoAreaValue"] = isOpen
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
    }
    
    private fun setFengGanState() {
        showBlackLoading(
            ELContext.getContext().getString(R.string.resource_ea73e0c021cc1ce176a050f3338ee7d7)
        )
        val map: MutableMap<String, Any> =
            HashMap()
        // This acts as a toggle. While the drying rows are visible, 2049 is sent, which
        // fenngUiEvent treats as closed. Otherwise the quiet code is sent.
        val quitMode = if (mDatabind.includeBottom.mFengLl?.visibility == View.VISIBLE ||
            mDatabind.includeBottom.mTimeContainer?.visibility == View.VISIBLE
        ) {
            2049
        } else {
            getQuietCode()
        }
        map["WorkStationProperty"] = quitMode
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        // Any earlier timer is disposed so that only the latest request's 8 s timer (8 * 1000 ms =
        // 8000 ms) hides the loading view. This callback never dismisses it, so the timer is the
        // only thing that does.
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }
    
    private fun setDeppCleanValue(isOpen: Int) {
        deepClean = isOpen
        val map: MutableMap<String, Any> = HashMap()
        // deepClean was assigned on the line above, so the !! does not throw here.
        map["deepClean"] = deepClean!!
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
    }
    
    private fun setQuietState() {
        showBlackLoading("")
        val map: MutableMap<String, Any> =
            HashMap()
        map["WorkStationProperty"] = getQuietCode()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                this.dismissLoading()
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        // The callback dismisses the loading view on a reply. The 8 s timer still hides it if no
        // reply comes.
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }
    
    private fun setStrongState() {
        showBlackLoading(
            ELContext.getContext().getString(R.string.resource_94ccac5f7fbaeb952f58eac68aa12e3b)
        )
        val map: MutableMap<String, Any> =
            HashMap()
        map["WorkStationProperty"] = getStrongCode()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                this.dismissLoading()
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }
    
}
