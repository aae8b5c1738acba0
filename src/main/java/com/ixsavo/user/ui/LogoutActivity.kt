/*
 * Shows the account-removal screen for the signed-in user. initView styles the status bar, wires
 * the back button, shows the user's snowId and then calls initEvent. The remove button checks
 * connectivity first. If online, it forwards deviceBinded to the reason screen, and that value
 * must already be injected from the launching intent.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLogoutBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class LogoutActivity : BaseActivity1<UserViewModel, FragmentLogoutBinding>() {

    // Filled from the "FIRSTTAG" intent extra by LogoutActivity$$ARouter$$Autowired
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Attaches the remove-button handler. When online, it opens "/User/LogoutReasonActivity" with
     * deviceBinded as a parcelable, even if that is null. When offline, it only shows a toast.
     */
    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.mRemove)?.click {
            if (this.isNetworkAvailable())
                JumpUtils.JumpActivityWithParceble(_mActivity, "/User/LogoutReasonActivity", deviceBinded)
            else
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
        // The action bar's left button closes this screen.
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // The label is a string-resource prefix plus snowId. If getUserInfo() or its userInfo is
        // null, Kotlin's String plus null appends the text "null".
        findViewById<AppCompatTextView>(R.id.mLogoutUserId)?.text = ELContext.getContext()
            .getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f) +
                getUserInfo()?.userInfo?.snowId

        findViewById<AppCompatTextView>(R.id.mLogoutUserId)?.text = ELContext.getContext()
            .getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f) +
                getUserInfo()?.userInfo?.snowId
        // Runs after the views are set up, so the click handler finds the inflated button.
        initEvent()
    }

    /**
     * No data is loaded here.
     */
    override fun initData() {
    }

}
