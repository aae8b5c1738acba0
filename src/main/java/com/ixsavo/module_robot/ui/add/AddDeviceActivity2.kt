/*
 * Shows the pairing-channel step. HTML tips and labels are filled from string resources, and the
 * confirmation row works as a toggle whose state is kept in the clickable flag of cbIv. The next
 * button reads that flag. While it is false, the button only shakes the confirmation row. Once it
 * is true, the button opens a dialog whose positive button routes to /robot/BindDeviceWifi.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.AnimUtils
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityAddDevice2Binding
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

/**
 * @describe 配网通道页面
 */
class AddDeviceActivity2 : BaseActivity1<AddDeviceViewModel, ActivityAddDevice2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // Offsets mActionBar below the status bar and makes the status bar icons dark.
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar)
            .statusBarDarkFont(true).init()
        // Tips go through loadHtml so that markup inside the string resources is rendered rather
        // than shown as raw text.
        loadHtml(
            mViewBind.tipsTv1,
            ELContext.context.getString(R.string.resource_f304165b4155784c6fe027c5d20b4570)
        )
        loadHtml(
            mViewBind.tipsTv2,
            ELContext.context.getString(R.string.resource_ab0a618b38622ac66a8c8d3a4f5403bc)
        )
        // Views reached with ?. are nullable in the binding, so each label is skipped when that
        // view is absent from the inflated layout.
        mViewBind.mNext?.text = ELContext.context.getString(R.string.resource_bdb0952058940c8ec172f787a0f2740c)
        mViewBind.mTitle?.text = ELContext.context.getString(R.string.resource_75418498e45ee77de5b974ca75c8b007)
        mViewBind.tipsTv0?.text = ELContext.context.getString(R.string.resource_9407b9d1da67532954d49b5cac8cc419)
        initEvent()
    }

    private fun initEvent() {
        //返回按钮
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        //人已经操作好了，请继续
        mViewBind.mAlreadyOperated?.click {
            // isClickable doubles as the checked flag, where true means confirmed. A tap while it
            // is true shows the unchecked image and a light-blue next button. A tap while it is
            // false restores the checked image and the normal selector.
            if (mViewBind.cbIv.isClickable) {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
                mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)

            } else {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_ok)
                mViewBind.mNext?.setBackgroundResource(R.drawable.button_selector)
            }
            // The flip comes after the visuals, so the branch above reads the state from before
            // this tap.
            mViewBind.cbIv.isClickable = !mViewBind.cbIv.isClickable
        }
        //下一步
        mViewBind.mNext?.click {
            // Next is blocked until the flag is true, and the shake points the user to the row
            // they must tap.
            if (!mViewBind.cbIv.isClickable) {
                //做一个抖动效果
                AnimUtils.shake(this, mViewBind.mAlreadyOperated)
                return@click
            }
            // The negative button only dismisses the dialog and leaves the user on this page. The
            // positive button opens the Wi-Fi binding page and then dismisses.
            val b = OneTextDialog.Builder(this)
                .yes(ELContext.context.getString(R.string.resource_dd014270fbba99f0ad0696c98e2a7871))
                .title(ELContext.context.getString(R.string.resource_4bc0edb97e9c483e5e63d3fb7893a1b9))
                .messageHtml(ELContext.context.getString(R.string.resource_c257b11131bdc2ed03418239002248f5))
                .setNegativeButton { it.dismiss() }
                .canCannel(false)
                .isMsgLeft(true)
                .setPositiveButton { dialog, _ ->
                    JumpUtils.JumpActivity(this, "/robot/BindDeviceWifi")
                    dialog.dismiss()
                }.build()
            // show runs only when build() returned a dialog.
            b?.show()
        }
    }

    override fun initData() {
    }
}
