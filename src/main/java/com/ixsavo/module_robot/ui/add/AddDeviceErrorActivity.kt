/*
 * Shows the binding-failure page. It reads the Wi-Fi name and password passed in the intent, shows
 * the password inside an HTML tip and lists further HTML hints. Both the reset button and the back
 * button route to /robot/AddDeviceActivity1, so leaving this page restarts pairing from its first
 * step.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import android.text.TextUtils
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityAddErrorBinding
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

/**
 *@describe 绑定失败界面
 */
class AddDeviceErrorActivity : BaseActivity<AddDeviceViewModel, ActivityAddErrorBinding>() {
    var wifiName: String? = null
    var wifiPassword: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The extras are keyed FIRSTTAG and SECENDTAG, and each stays null if the sender did not
        // put it.
        if (intent != null) {
            wifiName = intent.getStringExtra("FIRSTTAG")
            wifiPassword = intent.getStringExtra("SECENDTAG")
        }
        // The password is HTML-escaped before it is formatted into the template, so characters
        // such as < or & show literally instead of being parsed by loadHtml.
        loadHtml(
            mDatabind.mWifiPassword,
            String.format(ELContext.context.getString(R.string.resource_82a2a9f63e50bf7e1faac331c0a31090), wifiPassword?.let { TextUtils.htmlEncode(it) })
        )
        loadHtml(mDatabind.mTv1, ELContext.context.getString(R.string.resource_d6635a41a4c6224387d41d11d6c709a1))
        loadHtml(mDatabind.mTv2, ELContext.context.getString(R.string.resource_86404e2ad65556a768f6927b79e9c8d4))
        loadHtml(mDatabind.mTv3, ELContext.context.getString(R.string.resource_b430ba5c745d34e6cd1ec57a4e3c36fc))

        //重新配网
        mDatabind.mReset.click {
            JumpUtils.JumpActivity(
                this,
                "/robot/AddDeviceActivity1"
            )

        }
        //返回按钮同样回到配网第一步
        mDatabind.mActionBar.setLeftClick {
            JumpUtils.JumpActivity(this, "/robot/AddDeviceActivity1")
        }
    }

    override fun initData() {
    }
}
