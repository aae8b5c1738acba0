/*
 * Shows the final screen after account removal, using dark status-bar text. onKeyDown returns
 * false for every key without calling super, so the base key handling, including back, is not run.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.KeyEvent
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.user.databinding.FragmentLogoutResultBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class LogoutResultActivity:BaseActivity1<UserViewModel,FragmentLogoutResultBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mBye?.click {
        }
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return false
    }
}
