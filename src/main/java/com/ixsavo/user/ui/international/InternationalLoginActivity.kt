/*
 * Drives an email-and-password login screen and the chain of calls that follows a successful
 * login. The login click runs check and loginByPwd, and loginDataState's observer calls dealLogin.
 * dealLogin signs in to the IoT SDK, and on success synchronizeAppInfo refreshes the IoT
 * credential and sends a synchronize request. synchronizeAppInfoDataState's observer then opens
 * the home screen and finishes. The IoTIdentity field carries the credential identity between
 * those last two steps. Separately, an RxJava countdown uses count, disposable and a time stored
 * in Hawk to keep the send-code button disabled for 60 seconds after that time.
 */
package com.ixsavo.user.ui.international

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.utils.AES
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.LoginReq
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getAppVersionCode
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentInternationalLoginBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Extends BaseActivity1 with UserViewModel and the login layout binding; initView, createObserver
 * and initData are the overridden hooks.
 */
class InternationalLoginActivity : BaseActivity1<UserViewModel, FragmentInternationalLoginBinding>() {

    /**
     * Sets up in three steps: username field and icons first, then the send-code cooldown resumed
     * from the stored time, then every listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setUserNameInput()
        setTime()
        initEvent()
    }

    /**
     * Subscription of the running countdown, kept so countdown, setTime and onDestroy can cancel
     * it; null until the first countdown starts.
     */
    var disposable: Disposable? = null

    /**
     * Resumes the send-code cooldown from the millisecond time stored in Hawk under
     * IS_PHONESEND_CODE_TIME. Example: a time stored 45 s ago gives l1 = 45 and count = 15, so the
     * countdown starts at 15. With nothing stored, the default 0 makes the elapsed seconds huge,
     * so count is set to 60 and no timer runs.
     */
    private fun setTime() {
        val l = Hawk.get("IS_PHONESEND_CODE_TIME", 0L)
        var currentTimeMillis = System.currentTimeMillis()
        // Integer division truncates, so 59.9 s elapsed counts as 59 and gives count = 1.
        var l1 = (currentTimeMillis - l) / 1000
        if (l1 >= 60) {
            count = 60
            disposable?.dispose()
        } else {
            count = 60 - l1.toInt()
            countdown()
        }
    }

    // 用户名
    private fun setUserNameInput() {
        // The field is emptied first, so the blank check below holds on entry and the username
        // clear icon starts hidden.
        findViewById<EditText>(R.id.mUserName)?.Text("")
        if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
            findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
        } else {
            findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE

            if (ValidatorUtil.isEmail("")) {
                findViewById<AppCompatTextView>(R.id.findPwd).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.send_code)?.visibility =
                    View.GONE
                findViewById<EditText>(R.id.mLoginPwd)?.hint =
                    ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                //密码图标
                findViewById<AppCompatImageView>(R.id.mSmsPwdIv)?.setImageResource(R.mipmap.login_pwd)

                findViewById<AppCompatTextView>(R.id.select_email)?.typeface = Typeface.DEFAULT_BOLD
                findViewById<EditText>(R.id.mUserName)?.hint =
                    ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
                //邮箱图标
                findViewById<AppCompatImageView>(R.id.mLoginTypeIv)?.setImageResource(R.mipmap.login_email)

                // The eye icon's selected state is where the show/hide choice is kept, so the
                // password transformation is reapplied from it.
                if (findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                    findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                }
            }
        }

    }

    var email: String? = null
    /**
     * Whether the agreement box is ticked. It starts false, so check refuses to log in until the
     * user taps the box or its label; both views flip this same flag.
     */
    var isSelece = false

    /**
     * Seconds left on the send-code cooldown. setTime sets it, countdown decrements it once per
     * tick, and it goes back to 60 when the cooldown ends.
     */
    var count: Int = 60

    var code: String = "123456"

    /**
     * Wires every listener once. The text watchers and focus listeners only change icons and the
     * login button background; validation happens in check when login is clicked.
     */
    fun initEvent() {
        // 区域选择
        mViewBind.loginSelectRegionOutside?.click {
            JumpUtils.JumpActivity(get_mActivity(), "/User/SelectRegionActivity", "OTHERS")
        }

        //查看《用户协议》
        var local: Locale? = Hawk.get("LANGUAGE")
        mViewBind.mUserAgreement?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.app.example/legal/Privacy/index/id/1.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.app.example/legal/en/Privacy/index/id/1.html"
                )

            }

        }

        //查看《隐私政策》
        mViewBind.mPrivacy?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.app.example/legal/Privacy/index/id/2.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.app.example/legal/en/Privacy/index/id/2.html"
                )
            }
        }

        mViewBind.mUserPrivacy?.click {
            // Flips the agreement flag and shows the matching tick icon; it shares the flag with
            // the icon's own click handler below.
            isSelece = !isSelece
            if (isSelece) {
                findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)?.setImageResource(R.mipmap.checked_ok)
            } else {
                findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)?.setImageResource(R.mipmap.checked_no)
            }
        }

        //《用户协议与隐私政策》
        mViewBind.mUserPrivacyIv?.click {
            isSelece = !isSelece
            if (isSelece) {
                findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)?.setImageResource(R.mipmap.checked_ok)
            } else {
                findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)?.setImageResource(R.mipmap.checked_no)
            }
        }

        // 邮箱登录选择
        mViewBind.selectEmail.click {
            selectEmail()
        }

        // Runs on every password edit. The login button gets the light-blue background while
        // either field is blank and button_selector otherwise. The eye and password-clear icons
        // are shown only while the password has text.
        mViewBind.mLoginPwd?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)

                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank()
                    || findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mLogin)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mLogin)?.setBackgroundResource(R.drawable.button_selector)
                }

                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
            }
        })
        // Focusing the password hides the username clear icon. Losing focus hides the eye and both
        // clear icons whatever the content; the text watcher shows them again on the next edit.
        findViewById<EditText>(R.id.mLoginPwd)?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                    if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank()) {
                        findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                        findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                    } else {
                        findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility =
                        View.GONE
                }
            }


        // The username clear icon shows only while the field has focus and text.
        mViewBind.mUserName?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                    } else {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                    }

                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                }
            }

        // Mirrors the password watcher so the button background follows whichever field changes
        // last; here only the username clear icon is toggled.
        mViewBind.mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)

                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank()
                    || findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mLogin)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mLogin)?.setBackgroundResource(R.drawable.button_selector)
                }

                if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                }

            }
        })


        //注册
        findViewById<AppCompatTextView>(R.id.mRegister)?.click {
            hideSoftKeyboard(this)

            // Passes 1 as the extra; the forgot-password click below passes the typed username and
            // "2" instead.
            JumpUtils.JumpActivity(
                get_mActivity(),
                "/User/InternatioanlSendCodeActivity", 1
            )

        }

        //忘记密码
        findViewById<AppCompatTextView>(R.id.findPwd)?.click {
            hideSoftKeyboard(this)
            JumpUtils.JumpActivity(
                get_mActivity(),
                "/User/FindPwdSendCodeFragment",
                findViewById<EditText>(R.id.mUserName).Text(),
                "2"
            )
        }

        //清除账号
        mViewBind.mClear?.click {
            (findViewById<EditText>(R.id.mUserName))?.setText("")
        }

        //清除密码
        mViewBind.mPwdClear?.click {
            (findViewById<EditText>(R.id.mLoginPwd))?.setText("")
        }

        //清除验证码
        mViewBind.mSmsClear?.click {
            (findViewById<EditText>(R.id.mLoginPwd))?.setText("")
        }

        //登录
        mViewBind.mLogin?.clickNoOneRepeat {
            // Guards run in order: network availability, then check, which returns true to stop,
            // then showBlackLoading, whose true result also stops the click. Only after all three
            // does loginByPwd send the request.
            if (!isNetworkAvailable(get_mActivity())) {
                ToastUtil.showTextToas(
                    get_mActivity(),
                    ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            if (check()) return@clickNoOneRepeat

            if (showBlackLoading(ELContext.getContext().getString(R.string.resource_38e2ac589254efb324ddab335771d30b))) return@clickNoOneRepeat
            loginByPwd()
        }

        // The eye's selected state decides the mode: unselected switches to plain text and
        // selects, selected switches back to masking and deselects. The text is written back
        // unchanged after each switch.
        mViewBind.mEye?.click {
            if (!findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mLoginPwd)?.Text(
                    findViewById<EditText>(R.id.mLoginPwd)?.Text()
                )
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mLoginPwd)?.Text(
                    findViewById<EditText>(R.id.mLoginPwd)?.Text()
                )
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = false
            }
        }
    }

    /**
     * Resets the form into email mode. Clearing both fields fires the text watchers, so the login
     * button returns to the light-blue background and the eye and clear icons hide. Ends with
     * setTime so the send-code button matches the stored cooldown.
     */
    fun selectEmail() {

        // The text colour is set only when get_mActivity() returns non-null.
        if (get_mActivity() != null) {
            findViewById<AppCompatTextView>(R.id.select_email)?.setTextColor(this.color(R.color.text_blue))
        }

        mViewBind.mUserName?.setText("")
        mViewBind.mLoginPwd?.setText("")

        mViewBind.mUserName?.hint =
            ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)

        //邮箱
        mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
        //忘记密码显示
        mViewBind.findPwd.visibility = View.VISIBLE
        //发送验证码隐藏
        mViewBind.sendCode?.visibility = View.GONE
        mViewBind.mLoginPwd?.hint =
            ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)

        mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD

        //密码图标
        mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)

        if (findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
            findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                PasswordTransformationMethod.getInstance()

        }
        setTime()
    }


    /**
     * 倒计时60秒，一次1秒
     */
    private fun countdown() {
        // Disposing any earlier subscription first stops a second call from running two timers
        // that both decrement count.
        disposable?.dispose()
        // interval emits at once and then every second; observeOn moves each tick to the main
        // thread because the handler touches views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)//初始值，步长，单位
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { // 括号内发送的是一个Long类型的序列
                findViewById<AppCompatTextView>(R.id.send_code)?.text =
                    String.format(
                        ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15),
                        count
                    )
                findViewById<AppCompatTextView>(R.id.send_code)?.setClickable(false)
                findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(resources.getColor(R.color.color_803787F6));
                findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke);
                // Pre-decrement: the tick that shows 2 drops count to 1 and ends the cooldown. So
                // a fresh start shows 60 down to 2 over 59 ticks and resets about 58 seconds
                // later. When setTime yields count 1, the first tick ends it at once.
                if (--count <= 1) {
                    findViewById<AppCompatTextView>(R.id.send_code)?.text =
                        ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    findViewById<AppCompatTextView>(R.id.send_code)?.setClickable(true)
                    findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(resources.getColor(R.color.color_598CF9));
                    findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_blue_stroke);
                    count = 60
                    disposable?.dispose()

                }
            }
    }

    /**
     * Created lazily by viewModels on first access and scoped to this activity; createObserver and
     * loginByPwd share this one instance.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.run {
            networkExceptionDataState.observe(this@InternationalLoginActivity) {
                hideLoading()
                toast(it)
            }

            // A failed response, or a successful one without data, hides the loader and shows the
            // same message. Only success with data moves on to dealLogin, which keeps the loader
            // visible until the IoT login answers.
            loginDataState.observe(this@InternationalLoginActivity) {
                if (it.isSucces) {
                    if (it.data != null) {
                        dealLogin(it.data!!)
                    } else {
                        hideLoading()
                        toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
                    }
                } else {
                    hideLoading()
                    toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
                }
            }

            // Only success is handled. On failure nothing happens here; the loader was already
            // hidden in onLoginSuccess.
            synchronizeAppInfoDataState.observe(this@InternationalLoginActivity) {
                if (it.isSucces) {
                    // IoTIdentity was filled in synchronizeAppInfo's credential callback before
                    // the request was sent, and is copied into the stored user info here.
                    var userInfo = getUserInfo()
                    userInfo?.userInfo?.aliIdentityId = IoTIdentity

                    setUserInfo(userInfo)
                    LOCAL_LOGIN_USER_INFO = null
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/Home/MainFragment",
                        "1"
                    )

                    // Both events are posted before finish; LOGIN_SUCCESS carries the updated user
                    // info and REGISTER_SUCCESS carries 0.
                    LiveEventBus.get("LOGIN_SUCCESS")
                        .post(userInfo)
                    LiveEventBus.get("REGISTER_SUCCESS")
                        .post(0)
                    finish()

                }
            }

        }
    }

    /**
     * Left empty; setup happens in initView and createObserver.
     */
    override fun initData() {

    }


    //登录
    private fun loginByPwd() {
        // The password is sent as its md5 hash and the username as typed. The first argument is
        // the Int stored in Hawk under CODE, and nulls go in the fourth and fifth positions.
        var req: LoginReq =
            LoginReq(
                Hawk.get<Int>("CODE"),
                findViewById<EditText>(R.id.mLoginPwd).Text().md5(),
                getAppVersionCode(this),
                null,
                null,
                findViewById<EditText>(R.id.mUserName).Text()
            )


        requestLoginViewModel.login(req)
    }


    //登录处理
    private fun dealLogin(loginRep: LoginInfo?) {
        setUserInfo(loginRep)
        setIsLogin(true)
        // Stores the typed username under LOGIN_INPUT.
        Hawk.put("LOGIN_INPUT", findViewById<EditText>(R.id.mUserName).Text())

        var token: String? = loginRep?.userInfo?.aliAuthenticationToken

        LoginBusiness.authCodeLogin(token, object : ILoginCallback {
            override fun onLoginSuccess() {

                // The loader is hidden here, so the credential refresh and synchronize request run
                // without it.
                hideLoading()
                synchronizeAppInfo(loginRep)

            }

            override fun onLoginFailed(i: Int, s: String) {
                hideLoading()
                // 登录失败
                setUserInfo(null)
                toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
            }
        })
    }

    //登录校验
    private fun check(checkSms: Boolean = true): Boolean {

        hideSoftKeyboard(this)
        val name = findViewById<EditText>(R.id.mUserName).Text()
        val lPwd = findViewById<EditText>(R.id.mLoginPwd).Text()


        when {
            name.isNullOrBlank() -> {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            !ValidatorUtil.isEmail(name) -> {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }

            !isSelece -> {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb)
                )
                return true
            }

            lPwd.isNullOrBlank() -> {
                toast(ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62))
                return true
            }
            !ValidatorUtil.isPassword(lPwd) -> {
                toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
                return true
            }
        }
        return false
    }

    /**
     * Identity string from the refreshed IoT credential. It stays empty until the refresh succeeds
     * and is read by the synchronizeAppInfoDataState observer.
     */
    var IoTIdentity: String = ""

    /**
     * Rebuilds LOCAL_TOKEN and LOCAL_USER_ID from the login token, refreshes the IoT credential,
     * then sends SynchronizeAppInfoReq with the identity, user id and token.
     */
    private fun synchronizeAppInfo(loginInfo: LoginInfo?) {
        try {

            // The decrypted loginToken is split on "@" and indexes 0 to 3 are used below. A split
            // with fewer than four parts throws, and the catch then clears the user info.
            var decr =
                AES.desEncrypt(loginInfo?.loginToken)?.split("@")

            // The new plaintext is the first part, "@" and the current time in milliseconds; for
            // example, part "abc" gives "abc@" followed by the millis. It is re-encrypted with the
            // third and fourth parts as the extra arguments, and the second part becomes the user
            // id.
            val lt = StringBuilder().append(
                decr?.get(0) ?: ""
            ).append("@")
                .append(System.currentTimeMillis()).toString()
            LOCAL_TOKEN =
                AES.encrypt(lt, decr?.get(2), decr?.get(3))
            LOCAL_USER_ID = AES.encrypt(decr?.get(1))

            IoTCredentialManageImpl.getInstance(get_mActivity()?.getApplication())
                .asyncRefreshIoTCredential(object : IoTCredentialListener {
                    override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData?) {


                        IoTIdentity =
                            IoTCredentialManageImpl.getInstance(get_mActivity()?.getApplication())
                                ?.getIoTIdentity()?.toString() ?: ""
                        // If any of the three values is blank, the token and user id are rebuilt
                        // once from the login token with a fresh timestamp, and the identity is
                        // read again. If one is still blank the callback returns without sending,
                        // so the synchronize observer never runs.
                        if (IoTIdentity.isNullOrBlank() || LOCAL_USER_ID.isNullOrBlank() || LOCAL_TOKEN.isNullOrBlank()) {
                            decr =
                                AES.desEncrypt(loginInfo?.loginToken)?.split("@")
                            var lt = StringBuilder().append(
                                decr?.get(0) ?: ""
                            ).append("@")
                                .append(System.currentTimeMillis()).toString()

                            LOCAL_TOKEN =
                                AES.encrypt(lt, decr?.get(2), decr?.get(3))
                            LOCAL_USER_ID = AES.encrypt(decr?.get(1))
                            IoTIdentity =
                                IoTCredentialManageImpl.getInstance(get_mActivity()?.getApplication())
                                    ?.getIoTIdentity()?.toString() ?: ""
                            if (IoTIdentity.isNullOrBlank() || LOCAL_USER_ID.isNullOrBlank() || LOCAL_TOKEN.isNullOrBlank()) {
                                return
                            }

                            requestLoginViewModel.synchronizeAppInfo(
                                SynchronizeAppInfoReq(
                                    IoTIdentity,
                                    LOCAL_USER_ID,
                                    LOCAL_TOKEN
                                )
                            )
                            return

                        }
                        // Normal path: all three values are present, so the synchronize request is
                        // sent directly.
                        requestLoginViewModel.synchronizeAppInfo(
                            SynchronizeAppInfoReq(
                                IoTIdentity,
                                LOCAL_USER_ID,
                                LOCAL_TOKEN
                            )
                        )
                    }

                    override fun onRefreshIoTCredentialFailed(iotCredentialManageError: IoTCredentialManageError?) {
                        // Clearing the user info and showing the failure toast are posted to the
                        // main thread.
                        runOnUiThread {
                            setUserInfo(null)
                            toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
                        }
                    }
                })

        } catch (e: Exception) {
            // Any exception in the synchronous part clears the stored user info and shows the
            // failure message; that covers decrypting, splitting, encrypting and starting the
            // refresh.
            setUserInfo(null)
            toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks no longer update views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }


    /**
     * Time of the last exit prompt, compared by exit against the current time.
     */
    var exitTime: Long = 0

    /**
     * Reports every key as unhandled and does not call the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Two-step exit. A second call within 2000 ms of the first finishes and ends the process with
     * System.exit(0); otherwise it shows a prompt and records the time. For example, calls at 0 ms
     * and 1500 ms exit, while calls at 0 ms and 2500 ms prompt twice.
     */
    private fun exit() {
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            System.exit(0)
        } else {
            toast(ELContext.getContext().getString(R.string.resource_4b121acd24fd4aa29f0849ce66100ecd))
            exitTime = System.currentTimeMillis()
        }
    }

}
