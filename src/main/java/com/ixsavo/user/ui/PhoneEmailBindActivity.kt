/*
 * Lets a signed-in user bind a phone number or email to the account. When an access token is
 * present, it instead verifies a phone for a third-party sign-in, then either logs in or moves on
 * to setting a password. initView calls initEvent, which wires the inputs and picks email or phone
 * mode from type. The send-code button checks the account field and asks RequestLoginViewModel for
 * a code, and the bind button checks both fields before submitting. Results come back through
 * LiveData observed in createObserver, which restart the resend countdown, update and persist the
 * user info, or hand off to dealLogin.
 */
package com.ixsavo.user.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.BindUserInfoReq
import com.ixsavo.module_user.data.CheckthridPhoneCodeReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.module_user.data.VerifyhirdPhoneCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentBindPhoneeamilBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_bind_phoneeamil.*
import java.util.concurrent.TimeUnit

/**
 * Extends BaseActivity1 with UserViewModel and the bind layout binding, but reaches its views
 * through synthetic properties such as mUserName, mSmsCode and send_code.
 */
class PhoneEmailBindActivity :
    BaseActivity1<UserViewModel, FragmentBindPhoneeamilBinding>() {
    /**
     * The current user as read by getUserInfo at the end of initEvent; the bind observers write
     * the new email or phone into it and persist it with setUserInfo.
     */
    var loginInfo: LoginInfo? = null
    /**
     * Selects the mode: 2 means email, and any other value means phone. It is read once in
     * initEvent to set isEmail.
     */
    @JvmField
    var type: Int = 1
    /**
     * Decides which validator, request and labels are used; it stays false until initEvent runs.
     */
    var isEmail = false
    /**
     * A non-empty value switches the phone flow to the third-party path: sendCode calls
     * verifyThirdPhoneCode, and the bind button checks the code instead of binding. Empty means
     * the ordinary bind flow.
     */
    @JvmField
    var accessToken: String = ""
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Seconds left in the resend countdown; it is reset to 60 before each countdown starts and
     * again when it ends.
     */
    var count = 60
    var code = "123456"
    /**
     * The running countdown timer, disposed before a new one starts and in onDestroy.
     */
    var disposable: Disposable? = null

    /**
     * Set from the verifyThirdPhoneCode response. A value of 1 makes the bind button call
     * checkExitPhoneCode; any other value calls checkthirdPhoneCode, including the initial 0 when
     * no code has been sent yet.
     */
    var isExist: Int? = 0
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initEvent()
    }

    override fun createObserver() {
        super.createObserver()
        // Network errors from any of the requests arrive here, so the loading indicator is hidden
        // whichever call was pending.
        requestLoginViewModel.networkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        requestLoginViewModel.checkExitPhoneCodeDataState.observe(this) {
            hideLoading()
            // On failure, the loading indicator is hidden and the message is shown.
            if (it.isSucces()) {
                dealLogin(it.data)
            } else {
                toast(it.message)
            }
        }

        // Email bind success: the typed email is written to both the local copy and the shared
        // LOCAL_LOGIN_USER_INFO. The local copy is persisted and its userInfo posted on
        // EDIT_USERINFO_SUCCESS before the screen closes.
        requestLoginViewModel.bindUserInfoDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_7569d0d0a0595d25c4dff2ebf4131642))
                loginInfo?.userInfo?.email = mUserName.Text()
                LOCAL_LOGIN_USER_INFO?.userInfo?.email = mUserName.Text()
                setUserInfo(loginInfo)
                LiveEventBus.get<Any>("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }
        // Third-party code accepted: opens the set-password route with the access token, typed
        // phone and code as arguments, and this screen is not finished.
        requestLoginViewModel.checkthirdPhoneCodeDataState.observe(this) {
            hideLoading()
            if (it.isSucces()) {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/ThirdSetPasswordFragment",
                    accessToken,
                    mUserName.Text(),
                    mSmsCode.Text()
                )
            } else {
                toast(it.message)
            }
        }
        // Phone counterpart of the email bind observer, updating phone instead of email.
        requestLoginViewModel.bindPhoneUserInfoDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_7569d0d0a0595d25c4dff2ebf4131642))
                loginInfo?.userInfo?.phone = mUserName.Text()
                LOCAL_LOGIN_USER_INFO?.userInfo?.phone = mUserName.Text()
                setUserInfo(loginInfo)
                LiveEventBus.get<Any>("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }
        // Code sent: the send time is saved under IS_EMAILSEND_CODE_TIME and count is reset to 60
        // so the countdown restarts from the top.
        requestLoginViewModel.verifyEmailCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            } else {
                toast(it.message)
            }
        }
        // Same as the email case, but the send time goes under IS_PHONESEND_CODE_TIME.
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            } else {
                toast(it.message)
            }
        }

        // Unlike the other observers, this one tests the raw code. 0 is success and records
        // isExist for the bind button. 13000 shows the dialog_exit layout, whose mSure button only
        // dismisses it. Anything else shows the message.
        requestLoginViewModel.verifyThirdPhoneCodeDataState.observe(this){
            if (it?.code==0){
                isExist=it.data?.isExist
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            }else if (it?.code==13000){
                get_mActivity()?.let { it1 ->
                    showCustomAlertDialog(it1,R.layout.dialog_exit, { alertDialog ->
                        val mSure = alertDialog.findViewById<View>(R.id.mSure)
                        mSure.click {
                            alertDialog.dismiss()
                        }
                    })
                }
            }else{
                toast(it?.message.toString())
            }
        }

    }

    /**
     * Finishes a third-party login. It saves the returned LoginInfo under LOGIN_INFO and stores
     * the typed phone under LOGIN_INPUT. Only when privacy has been agreed does it also sign in to
     * LoginBusiness with the account's aliAuthenticationToken. Both routes end alike: open the
     * home route, post LOGIN_SUCCESS with the login and REGISTER_SUCCESS with 0, then finish.
     */
    private fun dealLogin(loginRep: LoginInfo?) {
        Hawk.put("LOGIN_INFO", loginRep)
        setUserInfo(loginRep)
        // Clears the in-memory user so it is not reused after this login. The new LoginInfo is
        // persisted just above, where getUserInfo reads it, with the login flag.
        LOCAL_LOGIN_USER_INFO = null
        Hawk.put("LOGIN_INPUT", mUserName.Text())
        if (isAgreePrivacy()) {
            LoginBusiness.authCodeLogin(loginRep?.userInfo?.aliAuthenticationToken,
                object : ILoginCallback {
                    // Reached only after the LoginBusiness sign-in succeeds, so leaving the screen
                    // waits on that callback rather than on the request itself.
                    override fun onLoginSuccess() {
                        hideLoading()
                        JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
                        LiveEventBus.get<LoginInfo>("LOGIN_SUCCESS").post(loginRep)
                        LiveEventBus.get<Int>("REGISTER_SUCCESS").post(0)
                        finish()
                    }

                    // On failure, the loading indicator is hidden, the saved login is cleared and
                    // the message is shown. The user stays on this screen and no event is posted.
                    override fun onLoginFailed(i: Int, s: String) {
                        hideLoading()
                        setUserInfo(null)
                        toast(s)
                    }
                });
        } else {
            // Without privacy consent the LoginBusiness sign-in is skipped and the login is
            // treated as complete.
            hideLoading()
            JumpUtils.JumpActivity(get_mActivity(), "/Home/MainFragment")
            LiveEventBus.get<LoginInfo>("LOGIN_SUCCESS").post(loginRep)
            LiveEventBus.get<Int>("REGISTER_SUCCESS").post(0)
            finish()
        }

    }

    /**
     * Submits the bind using the stored user id and token. The second argument is 1 for email and
     * 2 for phone, and the typed account fills both the third and fifth positions. The result
     * arrives at bindUserInfoDataState or bindPhoneUserInfoDataState.
     */
    private fun bindPhoneOrEmail() {
        val token = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        if (isEmail) {
            requestLoginViewModel.bindUserInfo(
                BindUserInfoReq(
                    "ssss",
                    1,
                    mUserName.Text(),
                    mSmsCode.Text(),
                    mUserName.Text(),
                    identifyID = userId,
                    refreshToken = token,
                )
            )
        } else {
            requestLoginViewModel.bindPhoneUserInfo(
                BindUserInfoReq(
                    "ssss",
                    2,
                    mUserName.Text(),
                    mSmsCode.Text(),
                    mUserName.Text(),
                    identifyID = userId,
                    refreshToken = token
                )
            )
        }
    }

    /**
     * Registers every click, text and focus listener, then loads the user and applies the mode
     * from type. The handlers read isEmail and accessToken only when they fire, so both must be
     * settled before the user taps anything.
     */
    fun initEvent() {
        back?.click {
            finish()
        }
        // Only the account field is checked here, since no code has been typed yet. The 3 passed
        // to sendCode is used by the email and ordinary phone requests; the third-party path sends
        // 6 instead.
        send_code.clickNoOneRepeat {
            if (check(false)) {
                return@clickNoOneRepeat
            }
            sendCode(3)
        }
        // Both text watchers recompute the bind button background from both fields, so it looks
        // active only when account and code are non-blank. The look does not gate the click;
        // check() still runs on tap.
        mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!mUserName.Text().isNullOrBlank()) {
                    mClear?.visibility = View.VISIBLE
                } else {
                    mClear?.visibility = View.GONE
                }
                if (!mUserName.Text().isNullOrBlank() && !mSmsCode.Text().isNullOrBlank()) {
                    mBind?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mBind?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
            }
        })

        // The clear button shows only while this field is focused and not blank.
        mUserName?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!mUserName.Text().isNullOrBlank()) {
                    mClear?.visibility = View.VISIBLE
                } else {
                    mClear?.visibility = View.GONE
                }
            } else {
                mClear?.visibility = View.GONE
            }

        }
        mClear?.click {
            mUserName.setText("")
        }

        mSmsClear?.click{
            mSmsCode.setText("")
        }
        mSmsCode?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!mUserName.Text().isNullOrBlank() && (!mSmsCode.Text().isNullOrBlank())) {
                    mBind?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mBind?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (!mSmsCode.Text().isNullOrBlank()) {
                    mSmsClear?.visibility = View.VISIBLE
                } else {
                    mSmsClear?.visibility = View.GONE
                }
            }
        })

        // Focusing the code field hides the account clear button, so at most the focused field's
        // clear button is visible.
        mSmsCode?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mClear?.visibility = View.GONE
                if (!mSmsCode.Text().isNullOrBlank()) {
                    mSmsClear?.visibility = View.VISIBLE
                } else {
                    mSmsClear?.visibility = View.GONE
                }
            } else {
                mSmsClear?.visibility = View.GONE
            }
        }
        mBind?.click {
            // check() returns true on invalid input, so a true result stops here after its toast.
            if (check()) {
                //检测
                return@click
            }
            // With no access token this is a plain bind. Otherwise the code is verified for
            // third-party sign-in while a loading indicator shows, which the two check observers
            // hide. Type 6 matches the code request sent on this path.
            if (accessToken.isNullOrEmpty()){
                bindPhoneOrEmail()
            }else{
                // 先判断是否存在
                showBlackLoading(ELContext.getContext().getString(R.string.resource_6c91a35abda8a23f0b40132260279c08))
                val checkthirdPhoneCodeReq = CheckthridPhoneCodeReq(accessToken, mUserName.Text(),
                    mSmsCode.Text(), type = 6)
                // For example, if the code response carried isExist 1, checkExitPhoneCode is sent
                // and a success goes on to dealLogin.
                if (isExist == 1){
                    requestLoginViewModel.checkExitPhoneCode(checkthirdPhoneCodeReq)
                }else{
                    requestLoginViewModel.checkthirdPhoneCode(checkthirdPhoneCodeReq)
                }
            }
        }
        loginInfo = getUserInfo()
        isEmail = type == 2
        // The hint, title, tip text and icon are picked by mode; type 2 gets the email texts and
        // the email icon.
        if (isEmail) {
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_bc18af92f61f257cc3ba378d85f5f2ae)
            mActionBar.text = ELContext.getContext().getString(R.string.resource_51408e2bb5f8237eac1676a8a39e5f95)
            tips.text = ELContext.getContext().getString(R.string.resource_dc6c6a7f39dbc42eefbe17892bf147f0)
            mBindUserName?.setImageResource(R.mipmap.login_email)
        } else {
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            mActionBar.text = ELContext.getContext().getString(R.string.resource_6a03d25609d5385ab09f89f5213bffb7)
            tips.text = ELContext.getContext().getString(R.string.resource_4b51b697c72100130acadf905b9a73ed)
            mBindUserName?.setImageResource(R.mipmap.login_account)
        }

    }

    /**
     * Interval emits at once and then every second, observed on the main thread. Each tick shows
     * count, makes the button unclickable and grey, then decrements. Starting from 60, tick 0
     * shows 60 and tick 57 shows 3. At tick 58 the decrement reaches 1, so text, colour and
     * clickability are restored about 58 seconds after sending, and count returns to 60.
     */
    private fun countdown() {
        // Disposing first keeps a single timer running; two timers would both decrement count.
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                send_code?.text = String.format(ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count)
                send_code?.isClickable = false
                send_code?.setTextColor(
                    ContextCompat.getColor(
                        get_mActivity() as Context,
                        R.color.color_803787F6
                    )
                )
                send_code?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                count--
                if (count <= 1) {
                    send_code?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    send_code?.isClickable = true
                    send_code?.setTextColor(
                        ContextCompat.getColor(
                            get_mActivity() as Context,
                            R.color.color_598CF9
                        )
                    )
                    send_code?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    count = 60
                    // Stops the timer once the button has been restored.
                    disposable?.dispose()
                }
            }
    }

    /**
     * Asks for a code for the typed account, and with no network returns without any message.
     * Email always uses verifyEmailCode with the given type. Phone uses verifyPhoneCode with the
     * given type, or, with an access token, verifyThirdPhoneCode with a fixed 6. Each result lands
     * in the matching observer, which starts the countdown on success.
     */
    private fun sendCode(type: Int) {
        if (!isNetworkAvailable(this)) {
            return
        }
        val token = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        if (isEmail) {
            requestLoginViewModel.verifyEmailCode(
                VerifyEmailCodeReq(
                    mUserName.Text(),
                    type,
                    identifyID = userId,
                    refreshToken = token
                )
            )
        } else {
            if (accessToken.isNullOrEmpty()){
                requestLoginViewModel.verifyPhoneCode(  VerifyPhoneCodeReq(
                    mUserName.Text(),
                    type,
                    identifyID = userId,
                    refreshToken = token
                ))
            }else{
                requestLoginViewModel.verifyThirdPhoneCode(  VerifyhirdPhoneCodeReq(
                    mUserName.Text(),
                    6,
                    accessToken = accessToken
                ))
            }

        }
    }

    /**
     * Returns true when input is invalid, after a toast naming the problem; false means go ahead.
     * The keyboard is hidden first in every case. The account is tested as an email or a mobile
     * number by mode. Then, unless checkSms is false, the code must be non-blank; its format is
     * not checked.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard(this)
        if (isEmail) {
            if (mUserName.Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(mUserName.Text())) {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {
            if (mUserName.Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(mUserName.Text())) {
                toast(ELContext.getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028))
                return true
            }
        }
        if (checkSms) {
            if (mSmsCode.Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true
            }
        }
        return false
    }

    override fun initData() {
    }

    /**
     * Disposing the timer here stops it from updating send_code after the activity is destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }


}
