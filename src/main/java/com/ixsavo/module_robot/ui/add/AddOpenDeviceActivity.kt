/*
 * Walks the user through a confirmation step before device setup and requests location and network
 * permissions each time the screen resumes. The cbIv image view's isClickable flag doubles as the
 * checkbox state: tapping mAlreadyOperated toggles it, and the next button reads it to decide
 * whether to continue. isRequestingPermission is set when a request starts and cleared when it
 * ends or the user goes to settings, so resuming starts at most one request at a time.
 */
package com.ixsavo.module_robot.ui.add

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.AnimUtils
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityAddDevice1Binding
import com.ixsavo.module_robot.view.PermissionPageManagement
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

class AddOpenDeviceActivity:BaseActivity1<AddDeviceViewModel, ActivityAddDevice1Binding>() {
    private var isRequestingPermission = false
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            this.finish()
        }
        mViewBind.tipsTv1.loadHtml(ELContext.getContext().getString(R.string.resource_a3de5fe9ca96d7240d413314d7bb6e73))

        // cbIv 的 isClickable 用作勾选状态
        mViewBind.mAlreadyOperated?.click {
            // Branch on the state before the toggle: a true flag means currently ticked, so it
            // switches to the unticked image and the light-blue next background, and the opposite
            // happens when false.
            if (mViewBind.cbIv.isClickable) {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
                mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
            } else {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_ok)
                mViewBind.mNext?.setBackgroundResource(R.drawable.button_selector)

            }
            // Flipping the flag last keeps the images chosen above in step with the new state.
            mViewBind.cbIv.isClickable = !mViewBind.cbIv.isClickable
        }
        mViewBind.mNext?.click {
            // A false flag means the box is unticked, so the prompt row shakes and navigation is
            // skipped until the user ticks it.
            if (!mViewBind.cbIv.isClickable) {
                AnimUtils.shake(this@AddOpenDeviceActivity, mViewBind.mAlreadyOperated)
                return@click
            }
            JumpUtils.JumpActivity(this@AddOpenDeviceActivity, "/robot/AddDeviceActivity2")
        }
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with no request pending, so returning from the system settings page
        // asks again for anything still denied.
        if (!isRequestingPermission) {
            initPermissionX()
        }
    }

    /**
     * 申请定位与网络相关权限
     */
    private fun initPermissionX(){
        // Set before the request so that a resume caused by the system permission dialog closing
        // does not start a second, overlapping request.
        isRequestingPermission = true
        PermissionX.init(this).permissions(

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
        )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList,beforeRequest ->
                scope.showRequestReasonDialog(deniedList, ELContext.getContext().getString(R.string.resource_4bfbe2823737fbc722cd0cb58e808088), ELContext.getContext().getString(R.string.resource_906c72ea22f3954c1291b57337083635), ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36))
            }
            .onForwardToSettings { scope, deniedList ->
                OneTextDialog.Builder(_mActivity)
                    .no(ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36))
                    .yes(ELContext.getContext().getString(R.string.resource_f4170cb7b88cf73f41e003ef6192941f))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.resource_5e16b07dd95bf86ca42026b6cadc8bed))
                    .setNegativeButton {
                        // Declining the settings prompt closes this screen, since setup cannot go
                        // on without the permissions.
                        it.dismiss()
                        finish()
                    }
                    .setPositiveButton { dialog, message ->
                        dialog.dismiss()
                        //申请开启权限
                        isRequestingPermission = false
                        PermissionPageManagement.goToSetting(this)
                    }.build()
                    ?.show()

            }.request { allGranted, grantedList, deniedList -> isRequestingPermission = false }

    }
}
