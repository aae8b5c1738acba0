/*
 * Launch screen that picks the next screen. If privacy consent is already recorded, it goes to the
 * main screen when a stored user exists, and otherwise to a login screen chosen from stored region
 * settings. Without consent it shows a privacy dialog that cannot be cancelled: accepting stores
 * consent, initializes app services and then takes the same route, while exiting ends the process.
 * isToMain is computed in initData before either path, so the dialog's accept handler depends on
 * it already being set. Every forward route finishes this activity.
 */
package com.priralio.robot

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.priralio.robot.databinding.ActiviityWelcomeBinding
import com.priralio.robot.viewModel.BaseMainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.international.SelectRegionalLanguageActivity
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.system.exitProcess

class WelComeActivity :BaseActivity1<BaseMainViewModel, ActiviityWelcomeBinding>(){
    /**
     * This field and countDisposable are disposed whenever showPrivacy runs.
     */
    var disposable: Disposable?= null
    var isToMain: Boolean = false
    var countDisposable: Disposable? = null
    /**
     * Kept so that a repeat call to showPrivacy while the dialog is on screen returns early
     * instead of stacking a second dialog.
     */
    var alertDialog: AlertDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The debug label appears for any stored IS_PROD_URL value other than "0". A missing key
        // defaults to "0", which hides it.
        if (Hawk.get("IS_PROD_URL", "0").equals("0")) {
            mViewBind.mDebugTv?.visibility = View.GONE
        } else {
            mViewBind.mDebugTv?.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        try {
            // Computed once here and read later by toMainOrLogin, including after the user accepts
            // the dialog.
            isToMain = getUserInfo() != null;
            if (isAgreePrivacy()) {
                toMainOrLogin();
            } else {
                // Before consent the logo and tips are shown and the jump control is hidden, so
                // the dialog sits over a plain splash.
                mViewBind.logo?.visibility = View.VISIBLE;
                mViewBind.mTips?.visibility = View.VISIBLE;
                mViewBind.jump?.visibility = View.GONE;
                showPrivacy();
            }
        } catch (e: Exception) {
        };

    }

    private fun toMainOrLogin() {
        if (isToMain) {
            var intent = Intent(this, MainActivity::class.java)
            // 设置Intent的Flag为FLAG_ACTIVITY_NEW_TASK，启动新的活动
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            jumpToLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showPrivacy(){
        disposable?.dispose()
        countDisposable?.dispose()
        if (alertDialog != null && alertDialog!!.isShowing){
            return ;
        }
        // Passing cancelable = false means the dialog can only be closed through its own accept or
        // exit buttons.
        alertDialog = _mActivity?.let {
            it.showCustomAlertDialog(
                R.layout.dialog_privacy,
                { alert: AlertDialog ->

                    var mUserAgreement = alert.findViewById<TextView>(R.id.mUserAgreement);
                    var mPrivacy = alert.findViewById<TextView>(R.id.mPrivacy);

                    // The stored locale decides which page each link opens. Only an exact match
                    // with Locale.CHINA picks the first URL, and any other value, including a
                    // missing one, picks the second.
                    var local: Locale? = Hawk.get<Locale>("LANGUAGE");

                    mPrivacy?.click {
                        if (local == Locale.CHINA){
                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/LoadWebViewActivity",
                                ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                                "https://h5.vendor.example/app/Privacy/index/id/2.html"
                            )
                        }else{
                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/LoadWebViewActivity",
                                ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                                "https://h5.vendor.example/app/en/Privacy/index/id/2.html"
                            )
                        }

                    };
                    // setFlags replaces the paint's flags with the underline flag, so both link
                    // labels render underlined.
                    mPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)

                    mUserAgreement?.click {
                        if (local == Locale.CHINA){
                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/LoadWebViewActivity",
                                ELContext.getContext().getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),
                                "https://h5.vendor.example/app/Privacy/index/id/1.html"
                            )
                        }else{
                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/LoadWebViewActivity",
                                ELContext.getContext().getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),
                                "https://h5.vendor.example/app/en/Privacy/index/id/1.html"
                            )
                        }

                    }
                    mUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)


                    var mOk = alert.findViewById<TextView>(R.id.mOk);

                    // The consent flag is written before initAli and initLog run, and navigation
                    // comes last, after the dialog is dismissed.
                    mOk?.click{
                        alert.dismiss();
                        Hawk.put("USER_PRIVACY_AGREEMENT",1);
                        AppRobot.getInstance().initAli();
                        AppRobot.getInstance().initLog(packageName);
                        toMainOrLogin();

                    };

                    var mEixt = alert.findViewById<TextView>(R.id.mEixt);

                    mEixt?.click {
                        alert.dismiss();
                        // Declining ends the whole process rather than finishing only this
                        // activity.
                        exitProcess(0);
                    };

                },
                cancelable = false);
        };
    }

    /**
     * If no REGION is stored, the user goes to the region and language picker. Otherwise a
     * non-empty SELECT_REGION takes precedence: "CHINA" opens LoginActivity and any other value
     * opens InternationalLoginActivity. When SELECT_REGION is unset or empty, REGION "CN" opens
     * LoginActivity and anything else opens the international screen. For example, REGION "CN"
     * with SELECT_REGION "US" leads to InternationalLoginActivity.
     */
    internal fun jumpToLogin() {
        val region = Hawk.get<String>("REGION")

        if (region == null) {
            var intent = Intent(this, SelectRegionalLanguageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            var selectRegion = Hawk.get<String>("SELECT_REGION")
            if (selectRegion == null || selectRegion.isEmpty()) {
                if (region == "CN") {
                    var intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    var intent = Intent(this, InternationalLoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                if (selectRegion == "CHINA") {
                    var intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    var intent = Intent(this, InternationalLoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
        // This runs after all three destinations, so the launch screen never stays beneath the
        // login flow.
        finish()
    }
}
