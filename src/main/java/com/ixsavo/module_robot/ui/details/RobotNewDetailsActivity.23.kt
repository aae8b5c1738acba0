package com.ixsavo.module_robot.ui.details

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setVirtualWallFirst
import com.ixsavo.module_base.util.ShowNpsAlertDialog
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    private var ldMapUtils: LDMapUtils? = null
    //底部按钮选择房间dialog
    var selectRoomDialog: AlertDialog? = null
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Null until a station type is known; a null type matches none of the numeric checks below, so
     * each branch falls to its last case.
     */
    private var workStationType: Int? = null
    private var isBackWash = false
    private var mThingInfo: ThingInfo? = null

    companion object{
        val TAG = RobotNewDetailsActivity::class.java.simpleName
    }

    private var isHaveRoomVaule = false

    @JvmField
    var deviceBinded: DeviceBinded ?= null

    private fun setAirDryingTime(time: Int) {
        // airDryingTime is sent only when isFirmwareSupport accepts the firmware version against
        // "1.2.6_4342"; otherwise the call is skipped with no message.
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")){
            val params: MutableMap<String, Any> = HashMap()
            params["airDryingTime"] = time
            IPCManager.getInstance()
                .getDevice(deviceBinded?.iotId)
                .setRobotProperties(params, AliDefaultCallback{ _, response ->
                    response?.let {
                        // Only a non-200 code is shown to the user; a success or a null response
                        // gives no feedback.
                        if (it.code != 200) {
                            toast(it.message)
                        }
                    }
                })
        }
    }

    private fun showSelectRoomDialog(){
        setVirtualWallFirst(false)
        // If no activity is available, selectRoomDialog is left null.
        selectRoomDialog = get_mActivity()?.let {
            ShowNpsAlertDialog(
                it,
                R.layout.dialog_selece_room,
                { dialog ->
                    val rootView = dialog.findViewById<View>(R.id.rl_dialog)
                    // Scale starts at zero before the animator runs so the dialog never shows a
                    // full-size frame before growing in.
                    rootView.scaleY = .0f
                    rootView.scaleX = .0f
                    val animatorApla = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f)
                    val animatorScaleX = ObjectAnimator.ofFloat(rootView, "scaleX", .0f, 1f)
                    val animatorscaleY = ObjectAnimator.ofFloat(rootView, "scaleY", .0f, 1f)
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(animatorApla, animatorScaleX, animatorscaleY)
                    animatorSet.start()
                    // With no window background and no dimming, only the dialog layout is drawn
                    // over the screen.
                    dialog.window!!.decorView.background = null
                    dialog.window!!.setDimAmount(.0f)

                    // Only the cancel button closes the dialog; touching outside it does not.
                    dialog.setCanceledOnTouchOutside(false)
                    rootView.findViewById<View>(R.id.good_cancel).setOnClickListener {
                        dialog.cancel()
                    }
                },
                Gravity.CENTER,
                false
            )
        }
    }

    inner class TimeChangeAndHomeWatcherReceiver : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private val SYSTEM_DIALOG_REASON_ASSIST = "assist"

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null action, which matches no branch.
            val action: String? = intent?.getAction()
            when(action){
                // Sent by the system once a minute; refreshes the kept-alive state both in the
                // view model and in this activity.
                Intent.ACTION_TIME_TICK ->{
                    getRequestRobotDetailsViewModel().keepAppstate(deviceBinded?.iotId)
                    keepAppstate()
                }
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS ->{
                    val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    // Each reason is matched but none has any effect yet.
                    when{
                        SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)->{

                        }
                        SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason) ->{

                        }
                        SYSTEM_DIALOG_REASON_LOCK.equals(reason) ->{

                        }
                        SYSTEM_DIALOG_REASON_ASSIST.equals(reason) ->{

                        }
                    }
                }
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_SCREEN_ON ->{

                }
            }
        }

    }

    inner class ProxyClick {

        //回充
        fun rechargeClick() {
            // Every click collapses the bottom sheet, vibrates for 40 ms and clears
            // isHaveRoomVaule before the mode is checked.
            mBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            VibrateUtils.vibrate(40)
            isHaveRoomVaule = false
            // Modes 2 and 10 ask for confirmation before setRecharge; modes not listed call it at
            // once.
            when (getMWorkMode()) {
                2, 10 -> {
                    val builder = OneTextDialog.Builder(get_mActivity())
                    builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32))
                        .setNegativeButton { dialog ->
                            dialog.dismiss()
                        }
                        .setPositiveButton { dialog1, _ ->
                            setRecharge()
                        }.build()?.show()
                }
                // Mode 3 only shows a toast and never sends a recharge.
                3 -> {
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        toast(ELContext.getContext().getString(R.string.resource_e2e7ab264ac7567ccdb7d04a1d09dc76))
                    }
                }
                19 -> {
                    // In mode 19, types 1 to 4 and 6 are refused with one toast and type 5 with
                    // another; only other types get the recharge confirmation.
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        val builder = OneTextDialog.Builder(get_mActivity())
                        builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.getContext().getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32))
                            .setNegativeButton { dialog ->
                                dialog.dismiss()
                            }
                            .setPositiveButton { dialog1, _ ->
                                setRecharge()
                            }.build()?.show()
                    }
                }
                13 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    // In mode 13, types outside 1 to 6 pause through setPauseSwitch instead of
                    // starting a recharge.
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        setPauseSwitch()
                    }
                }
                14 -> {
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        toast(ELContext.getContext().getString(R.string.resource_7dc4eb58a22e9056fab7c22ddc3744a0))
                    }
                }
                else -> setRecharge()
            }
        }

        //回拖
        fun backwashMopClick() {
            // Set before any work-mode check, so it stays true even when a toast ends the click
            // early.
            isBackWash = true
            mBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            VibrateUtils.vibrate(40)
            isHaveRoomVaule = false
            // Modes not listed below start the dust center directly.
            when (getMWorkMode()) {
                2, 10 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    val builder = OneTextDialog.Builder(get_mActivity())
                    builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_2b1af5eca50bb7c4d414c60e76bdcbb5))
                        .setNegativeButton { dialog ->
                            dialog.dismiss()
                        }
                        .setPositiveButton { dialog1, _ ->
                            setPauseSwitch()
                        }.build()?.show()
                }
                13 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    toast(ELContext.getContext().getString(R.string.resource_60f63423b9ab8ec68c7da221e4f3c922))
                }
                19 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    setPauseSwitch()
                }
                else -> {
                    startDustCenter()
                }
            }
        }

        //增加区域
        fun rectanleAddClick() {
            // A missing map, or one whose base64_len is below 50, counts as no usable map and the
            // click does nothing.
            if ((getRobotMap()?.data?.base64_len ?: 0) < 50) return
            // Areas can only be added when the work mode is not 2, 10, 19 or 11.
            if (getMWorkMode() != 2 && getMWorkMode() != 10
                && getMWorkMode() != 19 && getMWorkMode() != 11) {
                //清除勾选的区域
                getLdMapUtils()?.cleanAutoAreaSelected()
                getLdMapUtils()?.setAuto(false)
                getLdMapUtils()?.type = 3
                // At most five areas: with five or more already drawn, only a toast is shown and
                // no area is added.
                if (getLdMapUtils()?.sweepArrayList != null && getLdMapUtils()?.sweepArrayList?.size!! >= 5) {
                    toast(ELContext.getContext().getString(R.string.resource_23d1699393114e040e7436a6708282bd))
                } else {
                    addArea(ELContext.getContext().getString(R.string.resource_b16d7d9f141caf6dc8776ba35b680034), true, 1, "")
                }
                // Runs whether or not an area was added.
                seleceRoonState(0)
            }
        }
    }
}
