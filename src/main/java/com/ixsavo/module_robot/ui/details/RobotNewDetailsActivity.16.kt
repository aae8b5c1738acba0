package com.ixsavo.module_robot.ui.details

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.CleaningFluidPump
import com.ixsavo.module_base.util.ShowNpsAlertDialog
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_base.util.guideFirst
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.MultipleTypesAdapter
import com.ixsavo.module_base.addWaterPumpErrorMask
import com.ixsavo.module_base.injectionWaterPumpErrorMask
import com.ixsavo.module_base.sewagePumpErrorMark
import com.ixsavo.module_base.fanErrorMark
import com.ixsavo.module_base.topPoleMotorErrorMark
import com.ixsavo.module_base.draingeErrorMark
import com.ixsavo.module_base.chargeErrorMask
import com.ixsavo.module_base.slopPailFullMark
import com.ixsavo.module_base.scuttlebuttEmptyMark
import com.ixsavo.module_base.cleanThePanMask
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {


    /**
     * Raw station water box value, parsed again on every cleaning fluid check.
     */
    private var StationWaterBoxStatus: String? = null
    /**
     * 是否开启升降地刷上下水
     */
    private var isShangXiaShuiOn = false



    /**
     * 设置回充
     */
    fun setRecharge() {
        tag("基本指令","开始回充")
        val map = mutableMapOf<String, Any?>()
        // Only a response code of 200 switches the recharge button to its active look; any other
        // result leaves the UI unchanged.
        map["WorkMode"] = 13
        IPCManager.instance.getDevice(deviceBinded?.iotId).setRobotProperties(map,
            AliDefaultCallback { request, response ->
                tag("基本指令",if (response?.code == 200) {
                    "开始回充启动成功"
                } else {
                    "开始回充启动失败"
                })

                if (response?.code == 200) {
                    setRechargeState(true)
                }
            })
    }

    /**
     * runOnUiThread lets the request callback call this from any thread.
     */
    private fun setRechargeState(isStart: Boolean) = runOnUiThread{
        if (isStart) {
            mDatabind.mRecharge?.text = ELContext.getContext().getString(R.string.resource_4ee8d19b875c3cea263b0f745bab73ec)
            mDatabind.mRecharge?.setTextColor(ContextCompat.getColor(this@RobotNewDetailsActivity,R.color.color_598CF9))
            mDatabind.mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc_light)
        }else
        {
            mDatabind.mRecharge?.text = ELContext.getContext().getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
            mDatabind.mRecharge?.setTextColor(ContextCompat.getColor(this@RobotNewDetailsActivity,R.color.color_555555))
            mDatabind.mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc)
        }
    }

    /**
     * 同步站信息
     */
    fun setSyncWorkStation() {
        val map = mutableMapOf<String, Any?>()
        map["SyncWorkStation"] = 1
        // The result is ignored, so a failed sync leaves no trace here.
        IPCManager.instance.getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { _, _ ->
        })
    }


    /**
     * 设置 AppState 为 1
     */
    private fun keepAppstate() {
        val map = mutableMapOf<String, Any?>()
        map["AppState"] = 1
        // The result is ignored; AppState is sent as 1 with no check that the device accepted it.
        IPCManager.instance.getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { _, _ ->
        })
    }


    /**
     * 站错误信息
     */
    private fun workStationMotorState(workStationMotorStateV: Int?) {
        workStationMotorStateV?.let {
            mDatabind.mBaseWatchDetailTv?.visibility = View.GONE
            // Branch order sets priority: when several mask bits are set, only the first match is
            // reported. A null state changes nothing on screen.
            val errorCode: Int = when {
                (workStationMotorStateV and addWaterPumpErrorMask) > 0 -> {
                    -2507
                }
                (workStationMotorStateV and injectionWaterPumpErrorMask) > 0 -> {
                    -2502
                }
                (workStationMotorStateV and sewagePumpErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2503
                }
                (workStationMotorStateV and fanErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2504
                }
                (workStationMotorStateV and topPoleMotorErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2505
                }
                (workStationMotorStateV and draingeErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2506
                }
                (workStationMotorStateV and chargeErrorMask) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2533
                }
                (workStationMotorStateV and slopPailFullMark) > 0 -> {
                    // With the lifting brush water supply on, a full slop pail is not reported
                    // here; the code stays -1 and the cleaning fluid check runs instead.
                    when (isShangXiaShuiOn) {
                        false -> {
                            mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                            -2531
                        }
                        else -> {
                            -1
                        }
                    }
                }
                (workStationMotorStateV and scuttlebuttEmptyMark) > 0 -> {
                    // Same rule as the slop pail: an empty water tank is ignored while the water
                    // supply is on.
                    when(isShangXiaShuiOn) {
                        false -> {
                            mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                            -2532
                        }
                        else -> {
                            -1
                        }
                    }
                }
                (workStationMotorStateV and cleanThePanMask) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2561
                }
                else -> {
                    -1
                }
            }

            val user_token = userToken
            val userId = userId
            // The error code travels as its decimal string, e.g. -2503 becomes "-2503".
            val getErrorReq  = GetErrorReq("",errorCode.toString(),userId,user_token)
            // -1 means no station motor error. Only then is the cleaning fluid checked, and the
            // error panel is hidden only if that check also finds nothing.
            if (errorCode != -1) {
                requestRobotDetailsViewModel?.getWorkStationMotorState(getErrorReq)
            }else {
                // 检测清洁液状态
                if (!cleaningFluidInPlaceStatus()){
                    mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 检测清洁液状态，有异常时请求对应的错误信息
     *
     * @return true 清洁液异常，false 无异常
     */
    private fun cleaningFluidInPlaceStatus() : Boolean {
        // The watch-detail text is shown whenever this check runs, even when it then returns
        // false.
        mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
        val getStationWaterBoxStatus = getStationWaterBoxStatus(StationWaterBoxStatus)
        var errorCode = -1
        // 只有开启上下水才去做清洁液状态检测
        if(isShangXiaShuiOn) {
            // A pump fault (open circuit or over current) takes priority over an abnormal fluid
            // level, so -3468 wins over -3469.
            errorCode = if (getStationWaterBoxStatus.cleaningFluidPump == CleaningFluidPump.OPEN_CIRCUIT || getStationWaterBoxStatus.cleaningFluidPump == CleaningFluidPump.OVER_CURRENT) {
                -3468
            } else if (!getStationWaterBoxStatus.cleaningFluidNormal) {
                -3469
            } else {
                -1
            }
        }

        if(errorCode == -1) {
            return false
        }

        val user_token = userToken
        val userId = userId
        val getErrorReq  = GetErrorReq("",errorCode.toString(),userId,user_token)
        // The error request is sent only when both user id and token are non-empty, but true is
        // still returned, so the caller keeps the error panel.
        if (!user_token.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            requestRobotDetailsViewModel?.getWorkStationMotorState(getErrorReq)
        }
        return true
    }

    /**
     * 显示清洁提示框，确认后设置清洁模式
     *
     * @param message 提示框的消息内容
     */
    private fun showCleanDialogWithXSHT(message: String) {
        val dialog =  OneTextDialog.Builder(_mActivity)
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(message)
            .setNegativeButton(XshtCleanDialogCancelAction())
            .setPositiveButton{ dialog, _ ->
                dialog.dismiss()
                // Confirming this dialog sets clean mode 3 instead of starting a clean directly.
                setCleanModeValue(3)
            }
            .build()


        dialog?.show()
    }

    private fun showCleanDialog(message: String) {
        val dialog =  OneTextDialog.Builder(_mActivity)
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(message)
            .setNegativeButton(CleanDialogCancelAction())
            .setPositiveButton{ dialog, _ ->
                dialog.dismiss()
                // Unlike the XSHT dialog, confirming here calls startClean.
                startClean()
            }
            .build()


        dialog?.show()
    }

    private fun getNps() {
        requestRobotDetailsViewModel.getNps()
    }

    private fun showNPSDialog(data: NPSEntity) {
        ShowNpsAlertDialog(_mActivity, R.layout.dialog_robot_nps, NpsDialogCallback(data, this), Gravity.CENTER, false)
    }

    var deviceBinded: DeviceBinded? = null

    /**
     * 新手指引轮播
     */
    var mBanner: Banner<DataBean, MultipleTypesAdapter>? = null
    @SuppressLint("SetTextI18n")
    private fun initGuideAdapte() {
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.click(GuideClickAction())
        findViewById<ConstraintLayout>(R.id.bannerFragment)?.visibility = View.VISIBLE
        // The flag is cleared as soon as the guide is shown, before the user has paged through it.
        guideFirst = false
        // The cast is unchecked; if the view is not a Banner, mBanner stays null and every call
        // below does nothing.
        mBanner = findViewById<View>(R.id.banner1) as? Banner<DataBean, MultipleTypesAdapter>
        mBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 to 2 map to "1/3" to "3/3"; any other position leaves the index text
                // as it was.
                when (position) {
                    0 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "1/3"
                    }
                    1 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "2/3"
                    }
                    2 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "3/3"
                        // Swiping is turned off at setup and is turned back on only once the third
                        // page is selected.
                        mBanner?.setUserInputEnabled(true)
                    }
                }
            }

        })
        mBanner?.setIndicator(CircleIndicator(_mActivity), false)

        mBanner?.setIndicatorSpace(BannerUtils.dp2px(16f))
        mBanner?.setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_FF888888))
        mBanner?.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
        mBanner?.setIndicatorSelectedWidth(BannerUtils.dp2px(6f))

        mBanner?.setBannerGalleryEffect(10, 10)
        mBanner?.setUserInputEnabled(false)
        // Passing false turns off looping, so paging stops at the last page.
        mBanner?.setAdapter(GuideBannerAdapter(this, DataBean.getRobotData()), false)
    }
}
