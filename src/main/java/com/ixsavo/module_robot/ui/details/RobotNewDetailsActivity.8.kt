package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.TimeTactics
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.getWorkStationStateTv
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.utils.isShowRobotBreath
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    private var robotMap: RobotMap? = null
    private var selectType = 1
    private var mWorkMode = 0
    private var mMasterWheelDialog: AlertDialog? = null
    private var isHaveRoomVaule = false
    private var mThingInfo: ThingInfo? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var ldMapUtils: LDMapUtils? = null
    private var workStationType: Int? = null

    private fun refreshUiSweepLayers(status: RobotAllStatus) {
        // No room tab selected: drop the auto-layer area selection
        if (!mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected && !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected && !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected) {
            // In work modes 2, 10 and 19 the auto-layer selection is kept even when no room tab is
            // selected.
            if (mWorkMode != 2 && mWorkMode != 10 && mWorkMode != 19) {
                if (robotMap?.data?.area?.any {
                        // This is a case-sensitive match, so only the exact "autolayer" mode
                        // counts.
                        it?.mode.equals("autolayer", ignoreCase = false)
                    } == true) {
                    ldMapUtils?.setFollowActiveAutoArea(false)
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }

        }
        // The sweep map is redrawn unless an auto area is selected while mWorkMode is 0. With an
        // auto area chosen in mode 0, the current map stays as it is.
        if (ldMapUtils?.autoAreaId.isNullOrEmpty() || mWorkMode != 0) {
            ldMapUtils?.setSweepMap(robotMap?.data)
        }

        ldMapUtils?.setSweepPathData(
            status.data?.hisPath?.value?.toString(),
            status.data?.curPath?.value?.toString()
        )
    }

    private fun showTimeTactivesDialog(value: TimeTactics) {
        // This runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            this@RobotNewDetailsActivity.timeTactivesDialogBlock(value)
        }
    }

    private fun workMode(workMode: Int) {
        mWorkMode = workMode
        mDatabind.includeHead.mStatusRobot.text = getWorkStationStateTv(workMode, workStationType)

        // Visibility and start both come from isShowRobotBreath. Mode 11 uses a different breath
        // colour from every other mode.
        ldMapUtils?.setShowRobotBreath(isShowRobotBreath(mWorkMode, workStationType))

        if (isShowRobotBreath(workMode,workStationType)) {
            ldMapUtils?.startRobotBreath()
            ldMapUtils?.setRobotBreathColor(
                if (mWorkMode == 11) "#4DFF4849" else "#4D00D06D"
            )
        }
        ldMapUtils?.setCharging(isInStation(mWorkMode, workStationType))

        // Modes 2, 13 and 19 each switch their own control to its alternate icon, text and colour.
        // Every other mode restores the defaults.
        mDatabind.mStartClean.setImageResource(if (mWorkMode == 2) R.mipmap.dt_icon_zt else R.mipmap.dt_icon_qd)
        mViewModel.mRecharge.set(ELContext.getContext().getString(if (mWorkMode == 13) R.string.resource_4ee8d19b875c3cea263b0f745bab73ec else R.string.resource_6294abfe2d4ae2c571ff05e480419eef))
        mDatabind.mRechargeIv.setImageResource(if (mWorkMode == 13) R.mipmap.dtxq_icon_hc_light else R.mipmap.dtxq_icon_hc)
        mDatabind.mRecharge.setTextColor(if (mWorkMode == 13) ContextCompat.getColor(this,R.color.color_598CF9) else  ContextCompat.getColor(this,R.color.color_555555))
        mViewModel.mBackwashMopTv.set(ELContext.getContext().getString(if (mWorkMode == 19) R.string.resource_1fae87d88898d7fd993aa69f13b713f3 else R.string.resource_d933493474af148a63f4b5f0cbf105b2))
        mDatabind.mBackwashMop.setImageResource(if (mWorkMode == 19) R.mipmap.dtxq_icon_hcc_light else R.mipmap.dtxq_icon_hcc)
        mDatabind.mBackwashMopTv.setTextColor(if (mWorkMode == 19) ContextCompat.getColor(this,R.color.color_598CF9) else  ContextCompat.getColor(this,R.color.color_555555))


        when (workMode) {
            0 -> {
                isHaveRoomVaule = false
                robotNormalStatusMode()
                // This reset comes after the status text, breath and charging calls, so those
                // calls used the previous workStationType. The reset only affects later calls and
                // showFastTpis.
                workStationType = 0
                // When selectType is 3 the sweep area is cleared on mode 0. When it is 2 the area
                // is left in place.
                if (selectType == 2) {} else if (selectType == 3) {
                    ldMapUtils?.clearSweepArea()

                }
            }
            2 -> {
                // The dismiss is posted to the UI thread. The wheel-stuck flag is stored as false,
                // with the current time, only when the dialog was showing.
                if (mMasterWheelDialog?.isShowing == true) {
                    runOnUiThread {
                        mMasterWheelDialog?.dismiss()
                    }
                    setMasterWheelStuck(deviceBinded?.iotId,
                        MasteWheel(false, System.currentTimeMillis()))
                }
                getPushMessage()
                setCleaningHeadTitleStatus(selectType, 2)
            }
            3, 12, 14, 16, 17 -> {
                robotNormalStatusMode()
            }
            11 -> {
                ldMapUtils?.clearSweepArea()
                robotNormalStatusMode()
            }
            13 -> {
                robotNormalStatusMode()
                ldMapUtils?.clearSweepArea()
            }
            10 -> {
                setCleaningHeadTitleStatus(selectType, 10)
            }
            15 -> {
                setCleaningHeadTitleStatus(selectType, 15)
            }
            19 -> {
                setCleaningHeadTitleStatus(selectType, 19)
            }
        }
    }

    private fun clickTabRoomeWorkingType(selectedWorkType: Int) {
        robotWorkingMode(selectedWorkType)
    }

    private fun showFastTpis(notBeta: Boolean) {
        var fastTpis = ELContext.getContext().getString(R.string.resource_f755a026dc364e79fa0a6f43c053ef34)
        // The alternate tip text is used only when isFirmwareSupport accepts the device firmware
        // against "1.3.3_4350".
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350")) {
            fastTpis = ELContext.getContext().getString(R.string.resource_b3c926aa8808e819de53add634851e79)
        }
        // 0: tips dialog with owner note, 1: tips dialog, 2: toast
        var tipsType = 0
        // The message is held in a Ref so the runOnUiThread lambdas below can pass the same holder
        // to the dialog methods.
        val msg = Ref.ObjectRef<String>()
        msg.element = ELContext.getContext().getString(R.string.resource_2ca9a0fb4f448f3baa0ba216968e7e2b) + fastTpis
        // A known workStationType decides the tip before mWorkMode does. Types 1 to 4 and 6 give a
        // toast and type 5 gives a dialog. A null or other value falls through to the work-mode
        // checks.
        when (workStationType) {
            1, 2, 3, 4 -> {
                tipsType = 2
                msg.element = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
            }
            6 -> {
                tipsType = 2
                msg.element = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
            }
            5 -> {
                tipsType = 1
                msg.element = if (notBeta) {
                    ELContext.getContext().getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
                } else {
                    ELContext.getContext().getString(R.string.resource_db147cba15133540b23710c0564c1cf9)
                }
            }
            else -> {
                when (mWorkMode) {
                    2, 10 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_8225d3103deb1985f8a48c528eff6a99)
                    }
                    13 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_37059423986a587679bb42c94b1a9564)
                    }
                    19 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_5bff873b4f1032a0e5349ecb078c47ac)
                    }
                    // In these modes tipsType stays 0. When notBeta is true, the default message
                    // built above is used unchanged.
                    3, 11, 14 -> {
                        if (notBeta) {
                        } else {
                            msg.element = ELContext.getContext().getString(R.string.resource_6bfe8f106fc54b0e33a89fe122a965b2) + ELContext.getContext().getString(
                                R.string.resource_c2b4fbc5dcbe42baea85bc85dbc7e9ee)
                        }
                    }
                    else -> {
                        val appendIsBeta = ELContext.getContext().getString(R.string.resource_bb36dd3cd6e81d303e2323c87abdc8b7)
                        String.format(appendIsBeta, fastTpis)
                    }
                }
            }
        }

        when (tipsType) {
            2 -> {
                toast(msg.element)
            }
            1 -> {
                runOnUiThread {
                    showFastTpisBeta(msg)
                }
            }
            0 -> {

                val betaTips = Ref.ObjectRef<String>()
                betaTips.element = ""
                // betaTips stays empty when notBeta is true, when deviceBinded is null, or when
                // owned is 0. Only owned == 1 adds the note.
                if (!notBeta) {
                    if (deviceBinded == null || deviceBinded?.owned == 0) {
                    } else if (deviceBinded != null && deviceBinded!!.owned == 1) {
                        betaTips.element = ELContext.getContext().getString(R.string.resource_202e0ee71da261a22902f340e42abb70)
                    }
                }
                runOnUiThread {
                    showFastTpisMessage(msg, betaTips)
                }
            }
        }
    }

}
