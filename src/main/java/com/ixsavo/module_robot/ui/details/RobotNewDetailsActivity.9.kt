package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.ShowAlertMatchDialog
import com.ixsavo.module_base.util.getStopFastMapOfWorkMode
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setFatMapOfWorkMode
import com.ixsavo.module_base.util.setStopFatMapOfWorkMode
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null
    var disposable: Disposable? = null
    private var isFastShow = false
    var mCutDwonTime: AppCompatTextView? = null
    var mFastTitle: AppCompatTextView? = null
    var mFastRocketIv: AppCompatImageView? = null
    var mStopFastMap: AppCompatTextView? = null
    var transYAnim: ObjectAnimator? = null
    private var mWorkMode: Int = 0
    private var isClickFast0: Boolean = false
    private var mFastAlertDialog: AlertDialog? = null
    private var mThingInfo: ThingInfo? = null
    private var mRobotWorkMode: WorkMode? = null
    private var mSubMode: SubMode? = null

    /**
     * 快速建图提示弹窗（带标题和提示）
     */
    private fun showFastTpisFullDialog(msg: String, tips: String) {
        val dialog: OneTextDialog? = OneTextDialog.Builder(_mActivity).no(
            ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
        ).yes(
            ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
        ).title(
            ELContext.context.getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab)
        ).message(
            msg
        ).setNegativeButton {
        }.isMsgLeft(
            true
        ).tips(
            tips
        ).setPositiveButton { _, _ ->
            showLoading(getString(R.string.resource_0aab4a0d8e882fdce4ede6f4a86084dd), 60000)
            // The cache key is the iotId followed by WORK_MODE_FAST_MAP. If deviceBinded is null,
            // the key starts with "null".
            Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
            requestRobotDetailsViewModel.changeFastMapping(deviceBinded?.iotId)
        }.setTipsListener {
        }.build()
        dialog?.show()

    }

    /**
     * 快速建图提示弹窗（无标题）
     */
    private fun showFastTpisSimpleDialog(msg: String) {
        val dialog: OneTextDialog? = OneTextDialog.Builder(_mActivity).no(
            ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
        ).yes(
            ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
        ).message(
            msg
        ).setNegativeButton {
        }.isBold(
            true
        ).setPositiveButton { _, _ ->
            requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
            Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
            showLoading(getString(R.string.resource_354ffce4342f8343f4f22e96afb02b3b), 60000)
        }.build()
        dialog?.show()

    }

    private fun fastStartSubMode() {
        // On this firmware, sub-mode 7 alone decides whether the dialog shows. The
        // isFastShow/isClickFast0 logic below applies only to firmware that fails this check.
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            if (mSubMode?.value == 7) {
                showFastMap()
            } else {
                isClickFast0 = false
                mFastAlertDialog?.dismiss()
                Hawk.delete("${deviceBinded?.iotId}WORK_MODE_FAST_MAP")


            }
            return
        }
        if (isFastShow) {
            when (mWorkMode) {
                2 -> {
                    showFastMap()
                    isClickFast0 = false
                    Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
                    return
                }

                // Mode 0 opens the dialog only when isClickFast0 is set. Otherwise it falls
                // through to the teardown below.
                0 -> {
                    if (isClickFast0) {
                        showFastMap()
                        isClickFast0 = false
                        Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
                        return
                    }
                }

            }
        }
        // Every path that does not return ends here: clear the flag, close the dialog and remove
        // the cached mode.
        isClickFast0 = false
        mFastAlertDialog?.dismiss()
        Hawk.delete("${deviceBinded?.iotId}WORK_MODE_FAST_MAP")

    }

    fun fastWorkStartSubMode(robotWorkMode: WorkMode?) {
        setStopFatMapOfWorkMode(robotWorkMode, deviceBinded?.iotId)

        val workMode = getStopFastMapOfWorkMode(deviceBinded?.iotId)

        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350")) {
            if (mSubMode?.value == 7) {
                // 10、11 显示倒计时，2、19 显示建图动画
                if (robotWorkMode?.value == 10 || robotWorkMode?.value == 11) {

                    mCutDwonTime?.visibility = View.VISIBLE
                    mFastTitle?.text = ELContext.context.getString(R.string.resource_a9402a3161659b89bb8be9e571c33ba3)

                    // Halt the bobbing animation while the countdown is shown.
                    transYAnim?.cancel()
                    transYAnim?.end()
                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket_gray)

                    mStopFastMap?.isEnabled = true

                    mStopFastMap?.setBackgroundResource(R.drawable.button_selector)

                    var initialSeconds = 599  // 初始倒计时时间
                    if (workMode!=null){
                        // The cached entry is reused only when its time equals the incoming mode's
                        // time, so it belongs to the same countdown run. Otherwise a fresh 599 s
                        // countdown starts below.
                        if ((workMode.value == 10
                                    || workMode.value == 11) && workMode.time==robotWorkMode?.time){
                            val workModeTime = System.currentTimeMillis() - workMode.time
                            // After 599000 ms the countdown has already run out, so no timer is
                            // started.
                            if (workModeTime>599000){
                                return
                            }
                            // Resume the countdown from the cached start time. For example, if it
                            // started 120 s ago, 599 - 120 = 479 s remain, which shows as 479 / 60
                            // + 1 = 8 minutes.
                            initialSeconds -= (workModeTime / 1000).toInt()    //先从缓存中取倒计时时间
                            // Dispose any running interval first, so only one timer updates the
                            // text and sends the stop command.
                            disposable?.dispose()
                            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                                .subscribe {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val workModeTime1 = currentTimeMillis - workMode.time
                                    // Remaining seconds are recomputed from the wall clock on
                                    // every tick, so late or skipped ticks do not make the display
                                    // drift.
                                    val desystoleTime = 599-(workModeTime1/1000).toInt()
                                    initialSeconds = desystoleTime
                                    // Minutes round up: 59 s left shows 1, and 60 s shows 2.
                                    val minutes = (initialSeconds / 60) + 1
                                    mCutDwonTime?.let {
                                        it.loadHtml(
                                            String.format(
                                                ELContext.context.getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                                                minutes
                                            )
                                        )
                                    }
                                    // 处理倒计时逻辑
                                    initialSeconds--
                                    if (initialSeconds <= 1) {
                                        // Reached when the counter falls to 1 or below. The stop
                                        // command is sent once, then the subscription disposes
                                        // itself.
                                        requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                                        initialSeconds = 599
                                        mFastAlertDialog?.dismiss()
                                        disposable?.dispose()
                                    }
                                }
                            return
                        }
                    }
                    // Same single-timer rule. This path counts down from 599 without a stored
                    // start time.
                    disposable?.dispose()
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                        .subscribe {
                            val minutes = (initialSeconds / 60) + 1
                            mCutDwonTime?.let {
                                it.loadHtml(
                                    String.format(
                                        ELContext.context.getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                                        minutes
                                    )
                                )
                            }
                            // 处理倒计时逻辑
                            initialSeconds--
                            if (initialSeconds <= 1) {
                                requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                                initialSeconds = 599
                                mFastAlertDialog?.dismiss()
                                disposable?.dispose()

                            }
                        }
                } else if (robotWorkMode?.value == 2 || robotWorkMode?.value == 19) {

                    mCutDwonTime?.visibility = View.GONE
                    mFastTitle?.text = ELContext.context.getString(R.string.resource_81b01d0b3e7c19611473a5a9dc8c6ebe)

                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket)

                    transYAnim?.repeatCount = ObjectAnimator.INFINITE
                    transYAnim?.duration = 1000
                    transYAnim?.start()

                } else {
                    // Any other mode under sub-mode 7 stops the timer and drops the dialog
                    // reference, so the next showFastMap builds a new dialog.
                    disposable?.dispose()
                    mFastAlertDialog?.dismiss()
                    mFastAlertDialog = null


                }
            }
            return
        }
        // Firmware that passes this check but not the 1.3.3_4350 one does nothing here. Only
        // firmware that fails both checks records the mode through setFatMapOfWorkMode.
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            return
        }
        setFatMapOfWorkMode(robotWorkMode, deviceBinded?.iotId)
    }

    /**
     * 显示快速建图弹窗
     */
    private fun showFastMap() {
        runOnUiThread {
            hideLoading()
            isFastShow = true
            isClickFast0 = true
            if (mFastAlertDialog?.isShowing == true) {
                // While the dialog is already open in countdown mode 10, refresh its content
                // instead of building a second dialog.
                if (mSubMode?.value == 7 && mWorkMode == 10) {
                    fastWorkStartSubMode(mRobotWorkMode)
                }
            }
            if (mFastAlertDialog?.isShowing == true) return@runOnUiThread
            mFastAlertDialog =
                ShowAlertMatchDialog(
                    R.layout.dialog_fast_map_item, showFastMapItemListener(this), cancelable = false
                )

        }
    }

    private fun showFastMapItemListener(robotNewDetailsActivity: RobotNewDetailsActivity):
            (view: View?) -> Unit {
        return { view: View? ->
            val tvUnderstand = view?.findViewById<AppCompatTextView>(R.id.tv_understand)
            // These view fields are filled only when the dialog layout inflates. Until then, the
            // safe calls in fastWorkStartSubMode do nothing to the views.
            mStopFastMap = view?.findViewById(R.id.tv_stop_fast_map)

            mFastTitle = view?.findViewById(R.id.tv_fast_map_title)
            mFastRocketIv = view?.findViewById(R.id.iv_fast)
            mCutDwonTime = view?.findViewById(R.id.tv_cut_down_time)
            transYAnim =
                ObjectAnimator.ofFloat(mFastRocketIv, "translationY", 0F, -10F, 10F, 0F)
            // The stop button is enabled here only for countdown modes 10/11 under sub-mode 7.
            // Otherwise it keeps the layout's state.
            if (mSubMode?.value == 7 && (robotNewDetailsActivity.mWorkMode == 10||robotNewDetailsActivity.mWorkMode == 11)) {
                mStopFastMap?.isEnabled = true
            }
            tvUnderstand?.setOnClickListener { mFastAlertDialog?.dismiss() }
            mStopFastMap?.setOnClickListener {
                showLoading(
                    robotNewDetailsActivity.getString(R.string.resource_354ffce4342f8343f4f22e96afb02b3b), 60000
                )

                requestRobotDetailsViewModel.changeStop(robotNewDetailsActivity.deviceBinded?.iotId)
            }
        }
    }

}
