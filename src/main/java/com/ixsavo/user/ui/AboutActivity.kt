/*
 * Shows a screen with three rows, each of which opens a web page through the User web-view route.
 * Each open passes a string resource and a URL chosen by the saved language. initView sets up the
 * status bar and the back button, then calls initEvent, which reads the language from Hawk once
 * and wires the rows. A language change made later is not seen by the handlers until the screen is
 * created again. initData does nothing.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.router.RouterPath
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentAboutBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.util.Locale

/**
 * The view model and binding types come from the base class generics; mViewBind is the
 * FragmentAboutBinding instance used below.
 */
class AboutActivity : BaseActivity1<UserViewModel, FragmentAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar offsets the ll view below the status bar, and statusBarDarkFont(true) draws
        // status icons dark. Nothing takes effect until init() runs.
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }


    fun initEvent() {
        // Captured once here, so every click uses this value. If nothing is stored under
        // "LANGUAGE", Hawk returns null, and null never equals Locale.CHINA.
        val local = Hawk.get<Locale>("LANGUAGE")
        // The safe call means that if the layout lacks this id, no handler is attached and nothing
        // fails.
        findViewById<RelativeLayout>(R.id.mUserAgreement)?.click {
            // Locale equality compares language and country, so only zh-CN takes this branch.
            // Plain "zh", zh-TW, and a null value all fall to the English URL.
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.robotvendor.example/eureka/Privacy/index/id/1.html"
                )
            } else {
                // Differs from the branch above only in the URL, which adds an "en" path segment.
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.robotvendor.example/eureka/en/Privacy/index/id/1.html"
                )
            }
        }
        // Same pattern as the first row: one string resource, with the URL switched on the same
        // captured locale.
        findViewById<RelativeLayout>(R.id.mTiyang)?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_f2599b6b9a629b7412532bb8df58f901),
                    "https://h5.robotvendor.example/eureka/Improve/index.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_f2599b6b9a629b7412532bb8df58f901),
                    "https://h5.robotvendor.example/eureka/en/Improve/index.html"
                )
            }
        }
        // Third row, wired the same way: if the id is missing, it is skipped silently.
        findViewById<RelativeLayout>(R.id.mCompanyprofile)?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_aabf72d4d137e773a48049a13b268559),
                    "https://h5.robotvendor.example/eureka/about.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.getContext().getString(R.string.resource_aabf72d4d137e773a48049a13b268559),
                    "https://h5.robotvendor.example/eureka/en/about.html"
                )
            }

        }

    }

    /**
     * Left empty: the page shows fixed rows and loads nothing.
     */
    override fun initData() {

    }
}
