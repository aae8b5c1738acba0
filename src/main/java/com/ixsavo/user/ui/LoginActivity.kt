/*
 * Drives a sign-in screen that accepts a phone number or an email address with a password, a phone
 * number with an SMS code, or QQ and WeChat accounts. Every path ends in the shared
 * RequestLoginViewModel, and createObserver reacts to its results; a successful login passes
 * through dealLogin. When isAgreePrivacy() is true, dealLogin then runs an IoT authorization
 * login, refreshes the IoT credential and calls synchronizeAppInfo before opening the home page.
 * Screen state lives in three flags: isEmail picks the account type, isSmsLogin picks code or
 * password, and isSelece records the agreement checkbox. Login, code sending and both third-party
 * logins are refused until isSelece is true.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.openaccount.util.CommonUtils
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.LoginReq
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.getAppVersionCode
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.CodeLogin
import com.ixsavo.module_user.data.QQTokenLogin
import com.ixsavo.module_user.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLoginBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class LoginActivity : BaseActivity1<LoginViewModel, FragmentLoginBinding>() {
    //微信相关的
    private var WXApi: IWXAPI? = null

    //qq相关的
    var mTencent: Tencent? = null

    /**
     * Holds every network call made from this screen; createObserver subscribes to each of its
     * result states.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Agreement checkbox state, toggled by mUserPrivacy and mUserPrivacyIv. check(), the QQ
     * handler and the WeChat handler all refuse to continue while it is false.
     */
    var isSelece = false
    /**
     * Applies the status-bar styling first, then fills the account field, then wires the
     * listeners. setUserNameInput runs before initEvent, so filling the field there does not fire
     * the text watchers or focus listeners registered later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)   //黑色状态栏文字
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()

        // Depends on phoneOrEmail having been set before the screen is built; when it was not, the
        // field is filled with an empty string and stays in its default state.
        setUserNameInput()
        initEvent()
    }

    /**
     * Set by synchronizeAppInfo once the IoT credential refresh succeeds. The
     * synchronizeAppInfoDataState observer later copies it into the saved user info, so it must be
     * written before that request is sent.
     */
    var IoTIdentity: String = ""
    /**
     * Creates the WeChat and QQ SDK entry points. If it has not run, the click handlers find them
     * null and take their fallback branches.
     */
    override fun initData() {
        //初始化微信api
        WXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // Registers the app with WeChat so that a later SendAuth request can be sent through
        // WXApi.
        WXApi?.registerApp("YOUR_WECHAT_APP_ID")

        //初始化 qq mTencent ,第一个参数是AppId 第二个是context 第三个是 fileprovider 需要跟注册的 fileprovider 一致
        mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this,
            "com.tencent.sample.fileprovider"
        )
    }

    /**
     * Registers every click, text, focus and event-bus listener. Most handlers read or flip
     * isEmail, isSmsLogin and isSelece, so changes to one flag's meaning affect several handlers
     * here.
     */
    fun initEvent() {
        // Receives the WeChat authorization code posted on the SEND_MSG_CODE event. A null or
        // empty payload is ignored; a non-empty one becomes a wxThreadToken request through
        // getThirdUserInfo.
        LiveEventBus.get("SEND_MSG_CODE", String::class.java).observe(this) {
            //微信登录成功的消息
            if (!it.isNullOrEmpty()) {
                getThirdUserInfo(it)
            }
        }

        // Opens the region picker with the CHINA argument. The picked value is not read here;
        // loginByPwd only reads the Hawk key CODE.
        mViewBind.loginSelectRegion?.clickNoOneRepeat {
            JumpUtils.JumpActivity(_mActivity, "/User/SelectRegionActivity", "CHINA")

        }

        //用户协议
        mViewBind.mUserAgreement?.clickNoOneRepeat {
            // The language stored under the Hawk key LANGUAGE picks the page: only Locale.CHINA
            // gets the Chinese document, and every other value, null included, gets the English
            // one.
            if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) { //选择了中文
                JumpUtils.JumpActivity(
                    _mActivity, "/User/LoadWebViewActivity",
                    ELContext.getContext()
                        .getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/docs/Privacy/index/id/1.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity, "/User/LoadWebViewActivity",
                    ELContext.getContext()
                        .getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/docs/en/Privacy/index/id/1.html"
                )
            }
        }

        //隐私协议
        mViewBind.mPrivacy?.clickNoOneRepeat {
            // Uses the same language rule as the user agreement handler, but opens the second
            // document with a different title string.
            if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) { //选择了中文
                JumpUtils.JumpActivity(
                    _mActivity, "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                    "https://h5.vendor.example/docs/Privacy/index/id/2.html",
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity, "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                    "https://h5.vendor.example/docs/en/Privacy/index/id/2.html",
                )

            }
        }

        // The label and the icon both toggle isSelece, so a tap on either flips the same state and
        // swaps the checkbox image to match.
        mViewBind.mUserPrivacy?.clickNoOneRepeat {
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
            }

        }

        mViewBind.mUserPrivacyIv?.clickNoOneRepeat {
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
            }

        }

        // qq的登录
        mViewBind.mLoginQQ.clickNoOneRepeat() {
            // Both third-party logins check the network first and the agreement second, so an
            // offline user sees the network message even when the box is unticked.
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity,
                    ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat

            }
            if (!isSelece) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb)
                )
                return@clickNoOneRepeat

            }
            // With QQ installed the SDK logs in through the app. Without QQ, or when mTencent is
            // null, the else branch asks for a QR-code login instead. Both branches pass
            // loginListener, so results come back through onActivityResult and initOpenidAndToken.
            if (mTencent != null && mTencent!!.isQQInstalled(this)) {
                // Marks permission as granted in the QQ SDK before login is called; this line is
                // reached only after isSelece has been checked.
                Tencent.setIsPermissionGranted(true)
                val params = HashMap<String, Any>()
                // Only when the screen is in sensor-landscape orientation does the SDK get
                // KEY_RESTORE_LANDSCAPE, so that orientation can be restored after login.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    params[Constants.KEY_RESTORE_LANDSCAPE] = true
                }
                params[Constants.KEY_SCOPE] = "all"
                mTencent?.login(
                    this, loginListener, params
                )
            } else {
                Tencent.setIsPermissionGranted(true)
                // Puts KEY_FORCE_QR_LOGIN on this Activity's own intent, and KEY_QRCODE in the
                // params below, to request QR-code login.
                intent.putExtra("KEY_FORCE_QR_LOGIN", true)
                val params = HashMap<String, Any>()
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    params[Constants.KEY_RESTORE_LANDSCAPE] = true
                }
                params[Constants.KEY_SCOPE] = "all"
                params[Constants.KEY_QRCODE] = true
                mTencent?.login(this, loginListener, params)
            }
        }

        //微信的登录
        mViewBind.mLoginWechat?.clickNoOneRepeat {
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity,
                    ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat

            }
            if (!isSelece) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb)
                )
                return@clickNoOneRepeat
            }
            //判断微信是否安装
            if (WXApi != null && WXApi!!.isWXAppInstalled) {
                // Starts WeChat authorization with the user-info scope. The authorization code is
                // not returned here; it comes back as the SEND_MSG_CODE event handled at the top
                // of initEvent.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                WXApi?.sendReq(req)
            } else { // 提示安装微信
                toast(
                    ELContext.getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883)
                )
            }
        }

        //选择手机号
        mViewBind.selectPhone.clickNoOneRepeat {
            // Switching account type clears both fields and restyles the tabs; see selectPhone and
            // selectEmail.
            selectPhone()
        }
        mViewBind.selectEmail.clickNoOneRepeat {
            selectEmail()
        }
        //发送
        mViewBind.sendCode?.clickNoOneRepeat {
            // Shows the offline message and stops. The second network check below returns
            // silently, so it only matters if connectivity changes between the two calls.
            if (!isNetworkAvailable(this)) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_89997f46901847da28da56c11dafd518)
                )
                return@clickNoOneRepeat
            }
            if (!isNetworkAvailable(_mActivity)) {
                return@clickNoOneRepeat
            }
            // check(false) validates the account and the agreement but skips the password and code
            // checks, because no code exists yet when one is being requested.
            if (check(false)) return@clickNoOneRepeat
            sendCode()
        }

        // Toggles between password and SMS-code login. The branch is chosen from the current value
        // of isSmsLogin, and the flag is flipped only at the end. Example: with isSmsLogin false,
        // the else branch shows the send-code button and the SMS icon, and isSmsLogin then becomes
        // true.
        mViewBind.smsLogin.clickNoOneRepeat {
            if (!isNetworkAvailable(this)) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_89997f46901847da28da56c11dafd518)
                )
                return@clickNoOneRepeat
            }
            // The same field holds either the password or the SMS code, so it is emptied on every
            // switch to keep one mode's input out of the other.
            mViewBind.mLoginPwd.setText("")
            if (isSmsLogin) {
                mViewBind.smsLogin?.text = ELContext.getContext()
                    .getString(R.string.resource_9daf6d467d7e819d0361b70a96a2f829)
                mViewBind.sendCode.visibility = View.GONE
                mViewBind.findPwd.visibility = View.VISIBLE
                mViewBind.mLoginPwd?.setText("")
                mViewBind.mLoginPwd?.hint =
                    ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                // On return to password mode, the eye's selected state decides the masking:
                // selected means plain text, unselected means dots.
                if (mViewBind.mEye.isSelected) { //选中状态下是隐藏密码 是可以查看密码
                    mViewBind.mLoginPwd?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.mLoginPwd?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)
            } else {
                mViewBind.smsLogin?.text = ELContext.getContext()
                    .getString(R.string.resource_2fe9032685fd54fb065cc036cd19f98f)
                mViewBind.mLoginPwd?.hint =
                    ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6)
                mViewBind.sendCode.visibility = View.VISIBLE
                mViewBind.findPwd.visibility = View.INVISIBLE
                mViewBind.mLoginPwd?.setText("")
                // SMS codes are always shown in plain text, whatever the eye's state is.
                mViewBind.mLoginPwd?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_sms)
            }
            isSmsLogin = !isSmsLogin
        }






        // Recomputes the login button's look and the clear and eye icons on each keystroke in the
        // password or code field. The button gets the active background only when both fields are
        // non-blank; otherwise it gets the light-blue shape.
        mViewBind.mLoginPwd?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if (Text(mViewBind.mLoginPwd).isNotBlank() && Text(mViewBind.mUserName).isNotBlank()) {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }

                // In SMS mode only mSmsClear can appear, and only while the field has text. In
                // password mode the eye and mPwdClear appear together, and only while the field
                // has text.
                if (isSmsLogin) { //短信登录
                    mViewBind.mEye?.visibility = View.GONE
                    mViewBind.mPwdClear?.visibility = View.GONE
                    if (Text(mViewBind.mLoginPwd).isNotBlank() && isSmsLogin) {
                        mViewBind.mSmsClear?.visibility = View.VISIBLE
                    } else {
                        mViewBind.mSmsClear?.visibility = View.GONE
                    }
                } else {
                    mViewBind.mSmsClear?.visibility = View.GONE
                    if (Text(mViewBind.mLoginPwd).isNotBlank() && isSmsLogin == false) {
                        mViewBind.mEye?.visibility = View.VISIBLE
                        mViewBind.mPwdClear?.visibility = View.VISIBLE
                    } else {
                        mViewBind.mEye?.visibility = View.GONE
                        mViewBind.mPwdClear?.visibility = View.GONE
                    }
                }
            }
        })

        // While the password field has focus it hides the account field's clear icon and shows its
        // own icons by the same rules as the text watcher. On losing focus all three icons are
        // hidden.
        mViewBind.mLoginPwd?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mViewBind.mClear?.visibility = View.GONE
                if (isSmsLogin) {
                    if (Text(mViewBind.mLoginPwd).isNotBlank()) {
                        mViewBind.mSmsClear?.visibility = View.VISIBLE
                    } else {
                        mViewBind.mSmsClear?.visibility = View.GONE
                    }
                } else {
                    if (Text(mViewBind.mLoginPwd).isNotBlank() && isSmsLogin == false) {
                        mViewBind.mEye?.visibility = View.VISIBLE
                        mViewBind.mPwdClear?.visibility = View.VISIBLE
                    } else {
                        mViewBind.mEye?.visibility = View.GONE
                        mViewBind.mPwdClear?.visibility = View.GONE
                    }
                }
            } else {
                mViewBind.mEye?.visibility = View.GONE
                mViewBind.mPwdClear?.visibility = View.GONE
                mViewBind.mSmsClear?.visibility = View.GONE
            }
        }
        // The account field's clear icon is shown only while the field has focus and is non-blank.
        mViewBind.mUserName?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (Text(mViewBind.mUserName).isNotBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }

            } else {

                mViewBind.mClear?.visibility = View.GONE
            }
        }
        // Uses the same button-background rule as the password watcher, so typing in either field
        // updates the login button. It also shows mClear whenever the account text is non-blank.
        mViewBind.mUserName?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if (Text(mViewBind.mLoginPwd).isNotBlank() && Text(mViewBind.mUserName).isNotBlank()) {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (Text(mViewBind.mUserName).isNotBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }
            }
        })


        //注册用户
        mViewBind.mRegister?.clickNoOneRepeat {
            // Hides the keyboard before moving to the registration screen; the argument 1 is
            // passed unchanged to SendCodeActivity.
            hideSoftKeyboard(_mActivity)
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/SendCodeActivity",
                1
            )
        }
        //重置密码
        mViewBind.findPwd?.clickNoOneRepeat {
            hideSoftKeyboard(_mActivity)
            // Passes the typed account and its type, "2" for email and "1" for phone, so the reset
            // screen can start from it.
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/FindPwdSendCodeFragment",
                Text(mViewBind.mUserName), if (isEmail) "2" else "1"
            )
        }
        //用户名输入框清除
        mViewBind.mClear?.clickNoOneRepeat {
            mViewBind.mUserName?.setText("")

        }
        //密码清除
        mViewBind.mPwdClear?.clickNoOneRepeat {
            mViewBind.mLoginPwd?.setText("")
        }
        //密码清除
        mViewBind.mSmsClear?.clickNoOneRepeat {
            mViewBind.mLoginPwd?.setText("")
        }
        //登录
        mViewBind.mLogin?.clickNoOneRepeat {
            // The login path runs in this order: network, check() with password or code
            // validation, then the loading dialog. When showBlackLoading returns true the request
            // is not sent. isSmsLogin then picks between code and password login.
            if (!isNetworkAvailable(this)) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_89997f46901847da28da56c11dafd518)
                )
                return@clickNoOneRepeat
            }
            if (check()) return@clickNoOneRepeat
            if (showBlackLoading(
                    ELContext.getContext().getString(R.string.resource_38e2ac589254efb324ddab335771d30b)
                )
            ) return@clickNoOneRepeat

            if (isSmsLogin) {
                loginByCode()
            } else {
                loginByPwd()
            }
        }
        //眼睛是否可见
        mViewBind.mEye?.clickNoOneRepeat {
            // The eye's selected state means the password is shown in plain text. Each tap swaps
            // the transformation and then flips the selected state, and selectEmail and the SMS
            // toggle read that state back.
            if (!mViewBind.mEye.isSelected) { //可见
                mViewBind.mLoginPwd?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Passes the field and its own current text to Text, the same two-argument call
                // setUserNameInput uses to fill the account field, just after the transformation
                // has changed.
                mViewBind.mLoginPwd?.let {
                    Text(
                        it,
                        mViewBind.mLoginPwd?.let { it1 ->
                            Text(
                                it1
                            )
                        })
                }
                mViewBind.mEye?.isSelected = true
            } else { //不可见
                mViewBind.mLoginPwd?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mViewBind.mLoginPwd?.let {
                    Text(
                        it,
                        mViewBind.mLoginPwd?.let { it1 ->
                            Text(
                                it1
                            )
                        })
                }
                mViewBind.mEye?.isSelected = false
            }
        }
    }

    /**
     * Exposed as a plain Java field so it can be assigned before the screen is built;
     * setUserNameInput reads it once.
     */
    @JvmField
    var phoneOrEmail: String? = null

    /**
     * 把传入的手机号或邮箱填入账户名输入框
     */
    private fun setUserNameInput() {
        // A null value becomes an empty string, so the field is always written.
        val input = phoneOrEmail ?: ""

        mViewBind.mUserName?.let {
            Text(
                it, input
            )
        }

        // Any non-blank prefilled value puts the screen in phone mode with isEmail false, whatever
        // the text looks like. The SMS toggle and the reset link are shown only in this case.
        if (Text(mViewBind.mUserName).isNotBlank()) {
            isEmail = false
            mViewBind.selectPhoneLine.visibility = View.VISIBLE
            mViewBind.selectEmailLine.visibility = View.GONE
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
            mViewBind.selectPhone?.setTextColor(resources.getColor(R.color.text_blue))
            mViewBind.mUserName?.hint =
                ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
            //手机号才能显示 快速登录选项
            mViewBind.smsLogin?.visibility = View.VISIBLE
            mViewBind.findPwd?.visibility = View.VISIBLE

        } else {
            // With nothing prefilled, only the account field's clear icon is hidden; the layout's
            // default tab state is left as it is.
            mViewBind.mClear?.visibility = View.GONE
        }
    }

    /**
     * 是否时邮箱
     */
    var isEmail = false

    /**
     * True while the password field is being used for an SMS code. It is flipped by the smsLogin
     * handler and reset to false by selectEmail.
     */
    var isSmsLogin = false

    /**
     * Results for the two request codes checked here are sent to the QQ SDK, which reports through
     * loginListener. The superclass still gets every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 登录的回调
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Reads access_token, expires_in and openid from the QQ response. getString throws for any
     * missing key, and the empty catch then drops the response without a message. Only when all
     * three are non-empty is the token sent to the server and stored on mTencent.
     */
    fun initOpenidAndToken(jsonObject: JSONObject?) {
        try {
            val token = jsonObject?.getString("access_token")
            val expires = jsonObject?.getString("expires_in")
            val openId = jsonObject?.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(
                    openId
                )
            ) {
                // The server request starts before mTencent receives the token and openid.
                token?.let { getQQThirdUserInfo(it) }
                mTencent?.setAccessToken(token, expires)
                mTencent?.openId = openId
            }
        } catch (e: Exception) {
        }

    }

    /**
     * qq 登陆回调监听
     */
    private var loginListener: IUiListener =
        object : BaseUiListener() {
            // Forwards each non-empty QQ response to initOpenidAndToken; the empty case is handled
            // by BaseUiListener.
            override fun doComplete(values: JSONObject) {
                initOpenidAndToken(values)
            }
        }

    /**
     * Casts the SDK response to JSONObject. An empty object shows a toast and stops, while any
     * other object goes to doComplete. Errors and cancellations do nothing, so the screen stays
     * unchanged.
     */
    private open class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                CommonUtils.toast(
                    ELContext.getContext().getString(R.string.resource_4db1b20bf6bcbe1bfd0cca94355128ba)
                )
                return
            }
            doComplete(jsonResponse)
        }

        protected open fun doComplete(values: JSONObject) {}

        override fun onError(e: UiError) {}

        override fun onCancel() {}
    }


    /**
     * Connects each request state of RequestLoginViewModel to its UI result. The login paths all
     * meet in dealLogin, and only the synchronizeAppInfo result leaves the screen after an IoT
     * login.
     */
    override fun createObserver() {
        super.createObserver()
        // A network exception closes any loading dialog and shows its message.
        requestLoginViewModel.networkExceptionDataState.observe(this@LoginActivity) {
            hideLoading()
            toast(it)
        }

        //qq的
        requestLoginViewModel.qqLoginDataState.observe(this@LoginActivity) { it ->
            if (it.isSucces) {
                // A non-empty accessToken in the QQ result sends the user to
                // BindPhoneEmailFragment with type 1 and that token. Otherwise a userInfo is
                // required and goes to dealLogin with the returned loginToken; without userInfo
                // the login fails with a toast.
                if (it.data?.accessToken.isNullOrEmpty() == false) {
                    showBlackLoading(
                        ELContext.getContext()
                            .getString(R.string.resource_76e598acc672fa6323818e32f04f20e1)
                    )
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        1,
                        "${it.data?.accessToken}"
                    )
                    // The dialog is closed right after the navigation call, so it is not left open
                    // over the next screen.
                    hideLoading()
                } else {
                    //有用户信息 直接登录
                    showBlackLoading(
                        ELContext.getContext()
                            .getString(R.string.resource_aedfda4e6342fbcfe727e6aa333dd9e7)
                    )
                    if (it.data?.userInfo != null) {
                        dealLogin(LoginInfo(it.data?.loginToken, it.data?.userInfo))
                    } else {
                        hideLoading()
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                        )
                    }
                }
            } else {
                toast(it.message)
            }
        }
        //微信的
        requestLoginViewModel.wxLoginDataState.observe(this@LoginActivity) { it ->
            if (it.isSucces) {
                // Follows the same rules as the QQ result: a non-empty accessToken leads to
                // binding, a present userInfo leads to dealLogin, anything else shows a toast.
                if (it.data?.accessToken.isNullOrEmpty() == false) {
                    showBlackLoading(
                        ELContext.getContext()
                            .getString(R.string.resource_76e598acc672fa6323818e32f04f20e1)
                    )
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        1,
                        "${it.data?.accessToken}"
                    )
                    hideLoading()
                } else {
                    //有用户信息 直接登录
                    showBlackLoading(
                        ELContext.getContext()
                            .getString(R.string.resource_aedfda4e6342fbcfe727e6aa333dd9e7)
                    )
                    if (it.data?.userInfo != null) {
                        dealLogin(LoginInfo(it.data?.loginToken, it.data?.userInfo))
                    } else {
                        hideLoading()
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                        )
                    }
                }
            } else {
                toast(it.message)
            }
        }

        // The password-login result. Success with data goes to dealLogin, which closes the loading
        // dialog itself. Success without data and every failure close the dialog here.
        requestLoginViewModel.loginDataState.observe(this@LoginActivity) {
            if (it.isSucces) {
                if (it.data != null) {
                    it.data?.let { loginInfo -> dealLogin(loginInfo) }
                } else {
                    hideLoading()
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                    )
                }
            } else {
                hideLoading()
                toast(it.message)
            }
        }

        // The SMS-code login result, handled the same way as the password-login result.
        requestLoginViewModel.phoneCodeDataState.observe(this@LoginActivity) {
            if (it.isSucces) {
                if (it.data != null) {
                    dealLogin(it.data!!)
                } else {
                    hideLoading()
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                    )
                }
            } else {
                hideLoading()
                toast(it.message)
            }
        }

        // Runs after the IoT credential sync. Only on success does it write IoTIdentity into the
        // saved user info, open the home page, post LOGIN_SUCCESS with that info and
        // REGISTER_SUCCESS with 0, and close this screen. On failure the user stays here.
        requestLoginViewModel.synchronizeAppInfoDataState.observe(this@LoginActivity) {
            if (it.isSucces) {
                val loginInf = getUserInfo()
                loginInf?.userInfo?.aliIdentityId = IoTIdentity
                setUserInfo(loginInf)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                LiveEventBus.get("LOGIN_SUCCESS").post(loginInf)
                LiveEventBus.get("REGISTER_SUCCESS").post(0)
                finish()
            } else {
                toast(it.message)
            }
        }

        //验证验证码
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this) {
            // A successful code request restarts the countdown from 60 and disables the send
            // button. Only phone requests record the send time under IS_PHONESEND_CODE_TIME.
            if (it.isSucces) {
                count = 60
                countdown()
                toast(
                    ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3)
                )
                if (!isEmail) {
                    Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())

                }

            } else {
                toast(it.message)
            }

        }
    }


    /**
     * qq 的登录逻辑
     */
    private fun getQQThirdUserInfo(token: String) {
        // Sends the QQ access token with type 1; the answer arrives in qqLoginDataState.
        requestLoginViewModel.qqThreadToken(
            QQTokenLogin(
                token, 1
            )
        )
    }


    /**
     * 微信登录逻辑
     */
    private fun getThirdUserInfo(code: String) {
        // Sends the WeChat authorization code with type 2; the answer arrives in wxLoginDataState.
        requestLoginViewModel.wxThreadToken(
            CodeLogin(code, 2)
        )
    }

    /**
     * 登陆后的处理
     */
    private fun dealLogin(loginRep: LoginInfo) {
        // Saves the login and the typed account before any IoT step, so later reads of the saved
        // user info and LOGIN_INPUT see this login. If the IoT login fails, the saved user info is
        // cleared again, but the logged-in flag and LOGIN_INPUT are left as set here.
        setUserInfo(loginRep)
        setIsLogin(true)
        Hawk.put("LOGIN_INPUT", Text(mViewBind.mUserName))
        // With isAgreePrivacy() true, the login continues through the IoT authorization and
        // synchronizeAppInfo, and the home page opens only from that sync result. With it false,
        // the IoT steps are skipped and the home page opens at once with the same events posted.
        if (isAgreePrivacy()) {
            LoginBusiness.authCodeLogin(
                loginRep.userInfo?.aliAuthenticationToken,
                object : ILoginCallback {
                    override fun onLoginSuccess() {
                        hideLoading()
                        // The dialog is closed before synchronizeAppInfo, so the credential
                        // refresh and sync run with no dialog showing.
                        synchronizeAppInfo(loginRep)
                    }

                    // On IoT login failure the saved login is cleared and a toast is shown; the
                    // user stays on this screen.
                    override fun onLoginFailed(code: Int, msg: String) {
                        hideLoading()
                        setUserInfo(null)
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                        )
                    }
                })
        } else {
            hideLoading()
            JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            LiveEventBus.get("LOGIN_SUCCESS").post(loginRep)
            LiveEventBus.get("REGISTER_SUCCESS").post(0)
            finish()

        }
    }

    /**
     * Moves the screen to email mode. It clears both fields, forces password login (SMS login
     * applies to phones only), hides the SMS toggle and send button, and resets the password hint,
     * toggle text and icon. The current eye state decides the masking.
     */
    private fun selectEmail() {
        val context = _mActivity
        mViewBind.selectPhone?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_FF555555
            )
        )
        mViewBind.mUserName?.setText("")
        mViewBind.mLoginPwd?.setText("")
        mViewBind.mUserName?.hint =
            ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
        isEmail = true
        mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
        //设置登录方式 初始为false 文言改变并关联改变
        isSmsLogin = false
        //邮箱的时候隐藏快速登录
        mViewBind.smsLogin.visibility = View.INVISIBLE
        mViewBind.findPwd.visibility = View.VISIBLE
        mViewBind.sendCode?.visibility = View.GONE
        mViewBind.mLoginPwd?.hint =
            ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
        mViewBind.smsLogin?.text =
            ELContext.getContext().getString(R.string.resource_9daf6d467d7e819d0361b70a96a2f829)
        mViewBind.selectPhone?.typeface = Typeface.DEFAULT
        mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)
        //显示所用文本文字
        mViewBind.selectPhoneLine.visibility = View.GONE
        mViewBind.selectEmailLine.visibility = View.VISIBLE
        if (mViewBind.mEye.isSelected) { //选中状态下是隐藏密码 是可以查看密码
            mViewBind.mLoginPwd?.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            mViewBind.mLoginPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Moves the screen to phone mode and clears both fields. isSmsLogin is not reset, so after
     * selectEmail the phone tab starts in password mode, while a tap during phone SMS mode keeps
     * SMS mode.
     */
    private fun selectPhone() {
        val context = _mActivity
        mViewBind.selectPhone?.setTextColor(
            ContextCompat.getColor(
                this@LoginActivity,
                R.color.text_blue
            )
        )
        mViewBind.mUserName?.setText("")
        mViewBind.mLoginPwd?.setText("")
        mViewBind.mUserName?.hint =
            ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
        isEmail = false
        mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
        mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
        //显示所用文本文字
        mViewBind.selectPhoneLine?.visibility = View.VISIBLE
        mViewBind.selectEmailLine?.visibility = View.GONE

        mViewBind.smsLogin?.visibility = View.VISIBLE
        mViewBind.findPwd?.visibility = View.VISIBLE
    }

    /**
     * Seconds left on the send-code button. The verify-code observer sets it to 60 and countdown
     * lowers it once per tick.
     */
    var count = 60
    var disposable: Disposable? = null
    /**
     * Any running countdown is disposed first, so repeated sends never stack timers. The interval
     * fires at once and then every second on the main thread. Each tick shows count and then
     * lowers it. Example: ticks show 60, 59, down to 2; after showing 2, count becomes 1, the
     * button text and style are restored, count returns to 60 and the timer stops, about 58
     * seconds after the first tick.
     */
    private fun countdown() {
        disposable?.dispose()
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mViewBind.sendCode?.text = String.format(
                    ELContext.getContext()
                        .getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count
                )

                mViewBind.sendCode?.isClickable = false
                mViewBind.sendCode?.setTextColor(resources.getColor(R.color.color_803787F6))
                mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                count--
                if (count <= 1) {
                    mViewBind.sendCode?.text =
                        ELContext.getContext()
                            .getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    mViewBind.sendCode?.isClickable = true
                    mViewBind.sendCode?.setTextColor(resources.getColor(R.color.color_598CF9))
                    mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    count = 60
                    disposable?.dispose()
                }
            }

    }

    /**
     * Sends the MD5 of the password together with the value stored under the Hawk key CODE and the
     * app version code. isEmail decides whether the account travels as email or as phone.
     */
    private fun loginByPwd() {
        if (isEmail) {
            requestLoginViewModel.login(
                LoginReq(
                    Hawk.get("CODE"),
                    Text(mViewBind.mLoginPwd).md5(),
                    getAppVersionCode(_mActivity),
                    email = Text(mViewBind.mUserName)
                )
            )
        } else {
            requestLoginViewModel.login(
                LoginReq(
                    Hawk.get("CODE"),
                    Text(mViewBind.mLoginPwd).md5(),
                    getAppVersionCode(_mActivity),
                    phone = Text(mViewBind.mUserName)
                )
            )
        }
    }

    /**
     * In SMS mode the password field holds the 6-digit code that check() has already validated, so
     * it is sent as the code together with the account.
     */
    private fun loginByCode() {
        requestLoginViewModel.loginByCode(
            VerifyPhoneCodeLoginReq(
                Text(mViewBind.mUserName),
                Text(mViewBind.mLoginPwd)
            )
        )
    }


    var code = "123456"
    /**
     * Returns true when input is rejected, after showing the reason, and false when the caller may
     * go on. The checks run in this order: the account is filled, the account format is valid, the
     * agreement is ticked, and then, only when checkSms is true, the code or password.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard(_mActivity)
        val username = Text(mViewBind.mUserName)
        val pwd = Text(mViewBind.mLoginPwd)
        if (isEmail) {
            when {
                username.isBlank() -> {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
                    )
                    return true
                }
                !ValidatorUtil.isEmail(username) -> {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2)
                    )
                    return true
                }
            }
        } else {
            when {
                username.isBlank() -> {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
                    )
                    return true
                }
                !ValidatorUtil.isMobile(username) -> {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028)
                    )
                    return true
                }
            }
        }
        if (!isSelece) {
            toast(ELContext.getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
            return true

        }
        if (checkSms) {
            if (isSmsLogin) {
                // SMS codes must be exactly 6 characters. For example, "12345" and "1234567" both
                // fail here.
                if (pwd.isBlank() || pwd.length != 6) {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_8b7a99670b4d8d06f2bd5d3d2b8e6d54)
                    )
                    return true
                }
            } else {
                when {
                    pwd.isBlank() -> {
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                        )
                        return true
                    }
                    !ValidatorUtil.isPassword(pwd) -> {
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_4b06b9b77d9038fc30b1296077616cff)
                        )
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 用户登录成功后，刷新 IoT 凭证并调用 synchronizeAppInfo 同步用户信息。
     */
    private fun synchronizeAppInfo(loginInfo: LoginInfo) {
        // Refreshes the IoT credential first, because the sync request needs the IoT identity. The
        // request is sent only when that identity is non-empty. A failure or exception shows a
        // toast, leaving the user on this screen.
        try {
            // Token and user id are read right before the refresh. In the path through dealLogin,
            // setUserInfo has already stored the new login before this method runs.
            val token = getUserToken()
            val userId = com.ixsavo.module_base.util.getUserId()
            IoTCredentialManageImpl.getInstance(_mActivity.application).asyncRefreshIoTCredential(
                object : IoTCredentialListener {
                    override fun onRefreshIoTCredentialSuccess(p0: IoTCredentialData?) {
                        // Takes the identity from the credential manager rather than from the
                        // callback argument. An empty identity skips the sync, so no
                        // synchronizeAppInfoDataState result arrives and the screen stays put
                        // without a message.
                        IoTIdentity =
                            IoTCredentialManageImpl.getInstance(_mActivity.application)
                                ?.getIoTIdentity()?.toString() ?: ""
                        if (IoTIdentity.isNotEmpty()) {
                            requestLoginViewModel.synchronizeAppInfo(
                                SynchronizeAppInfoReq(IoTIdentity, userId, token)
                            )
                        }
                    }

                    // The failure callback may arrive off the main thread, so the toast is posted
                    // through runOnUiThread.
                    override fun onRefreshIoTCredentialFailed(p0: IoTCredentialManageError?) {
                        runOnUiThread {
                            toast(
                                ELContext.getContext()
                                    .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            // An exception thrown while starting the refresh shows the same message as a refresh
            // failure.
            runOnUiThread {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
                )
            }
        }
    }

    /**
     * Requests an SMS code for the typed account with type 2. The send button is hidden in email
     * mode, so in practice this is reached with a phone number, and the answer arrives in
     * verifyPhoneCodeDataState.
     */
    private fun sendCode() {
        requestLoginViewModel.verifyPhoneCode(
            VerifyPhoneCodeReq(
                Text(mViewBind.mUserName),
                2
            )
        )

    }

    /**
     * Returns false for every key without calling the superclass, so the Activity's default key
     * handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Stops the countdown so its ticks no longer update the send button after the screen is gone.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
