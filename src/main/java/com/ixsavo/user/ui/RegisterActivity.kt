/*
 * Collects a password and its confirmation for an account already identified by phoneOrEmail, then
 * registers it through RequestLoginViewModel by email or by phone. Text watchers and focus
 * listeners keep the Next button, clear buttons, underline colours and the tips colour in step
 * with what is typed, and check() gates the final submit. A successful registration runs a fixed
 * chain: dealLogin stores the returned LoginInfo and calls LoginBusiness.authCodeLogin, then
 * synchronizeAppInfo derives LOCAL_TOKEN and LOCAL_USER_ID, refreshes the IoT credential and sends
 * a synchronize request. The synchronizeAppInfoDataState observer ends the chain by saving the IoT
 * identity into the user info, opening the result screen, posting bus events and finishing. A
 * failure at any step hides the loading dialog, and most failure paths also clear the stored user
 * info.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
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
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.hideSoftKeyboard
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.RegisterByPhoneReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentRegisterBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_register.*

class RegisterActivity : BaseActivity1<UserViewModel, FragmentRegisterBinding>() {
    // Activity-scoped view model that sends the register and synchronize requests; its LiveData
    // results are consumed in createObserver.
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    // Exposed as a plain Java field so callers can assign the target account directly; it must be
    // set before Next is pressed, or check() stops the submit without any message.
    @JvmField
    var phoneOrEmail: String? = null
    // Filled in the IoT credential refresh callback and read later by the synchronize observer, so
    // it carries state across the asynchronous chain.
    var IoTIdentity = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.back)
            .statusBarDarkFont(true)
            .init()
        initEvent()
    }

    private fun initEvent() {
        back?.click {
            finish()
        }
        mPwdAgainClear?.click {
            mPwdAgain?.setText("")
        }
        mPwdClear?.click {
            mPwd?.setText("")
        }
        // Every keystroke in the first field re-evaluates the Next button, the clear icon and the
        // validation colours for both fields.
        mPwd?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                super.onTextChanged(s, start, before, count)
                // Next is enabled as soon as both fields are non-blank; matching and format are
                // checked only later, in check().
                if (!mPwd.Text().isNullOrBlank() && !mPwdAgain.Text().isNullOrBlank()) {
                    mNext?.isClickable = true
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (!mPwd.Text().isNullOrBlank()) {
                    mPwdClear?.visibility = View.VISIBLE
                } else {
                    mPwdClear?.visibility = View.GONE
                }
                // A blank field counts as neutral, so only non-blank text that fails isPassword
                // turns the underline and tips red.
                if (!ValidatorUtil.isPassword(mPwd.Text()) && !mPwd.Text().isNullOrBlank()
                ) {
                    mPwdline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_red
                        )
                    )
                    tips?.setTextColor(ContextCompat.getColor(_mActivity, R.color.bg_red))
                    // The early return skips the confirmation-field styling below, so while the
                    // first password is invalid the tips stay red even if the confirmation is
                    // valid.
                    return
                } else {
                    mPwdline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_line
                        )
                    )
                    tips?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.color_FF555555
                        )
                    )
                }

                // Reached only when the first password is blank or valid, so the tips colour ends
                // up reflecting the confirmation field alone.
                if (!ValidatorUtil.isPassword(mPwdAgain.Text()) && !mPwdAgain.Text()
                        .isNullOrBlank()
                ) {
                    mPwdAgainline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_red
                        )
                    )
                    tips?.setTextColor(ContextCompat.getColor(_mActivity, R.color.bg_red))
                } else {
                    mPwdAgainline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_line
                        )
                    )
                    tips?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.color_FF555555
                        )
                    )
                }

            }
        })
        // Mirrors the first field's watcher, but shows or hides the confirmation's own clear icon
        // and judges both fields together.
        mPwdAgain?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                super.onTextChanged(s, start, before, count)
                if (!mPwd.Text().isNullOrBlank() && !mPwdAgain.Text().isNullOrBlank()) {
                    mNext?.isClickable = true
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (!mPwdAgain.Text().isNullOrBlank()) {
                    mPwdAgainClear?.visibility = View.VISIBLE
                } else {
                    mPwdAgainClear?.visibility = View.GONE
                }

                // Neutral styling needs each field to be either blank or a valid password; for
                // example, a valid confirmation paired with an invalid first password still turns
                // the confirmation underline red.
                if ((ValidatorUtil.isPassword(mPwd.Text()) || mPwd.Text()
                        .isNullOrBlank()) && (ValidatorUtil.isPassword(
                        mPwdAgain.Text()
                    ) || mPwdAgain.Text().isNullOrBlank())
                ) {
                    mPwdAgainline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_line
                        )
                    )
                    tips?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.color_FF555555
                        )
                    )
                } else {
                    mPwdAgainline?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity, R.color.bg_red
                        )
                    )
                    tips?.setTextColor(ContextCompat.getColor(_mActivity, R.color.bg_red))
                }

            }
        })
        // The clear icon is visible only while the field has focus and holds text, and it is
        // hidden as soon as focus leaves.
        mPwd?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!mPwd.Text().isNullOrBlank()) {
                    mPwdClear?.visibility = View.VISIBLE
                } else {
                    mPwdClear?.visibility = View.GONE
                }
            } else {
                mPwdClear?.visibility = View.GONE
            }
        }
        mPwdAgain?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!mPwdAgain.Text().isNullOrBlank()) {
                    mPwdAgainClear?.visibility = View.VISIBLE
                } else {
                    mPwdAgainClear?.visibility = View.GONE
                }
            } else {
                mPwdAgainClear?.visibility = View.GONE
            }
        }
        // The icon's selected state tracks whether the confirmation is shown in plain text, and
        // each tap flips both together.
        mAgainEye?.click {
            if (!mAgainEye.isSelected) {
                mPwdAgain?.transformationMethod = HideReturnsTransformationMethod
                    .getInstance()
                // After swapping the transformation method, the current text is written back
                // through the Text helper.
                mPwdAgain?.Text(mPwdAgain?.Text())
                mAgainEye?.isSelected = true
            } else {
                mPwdAgain?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mPwdAgain?.Text(mPwdAgain?.Text())
                mAgainEye?.isSelected = false
            }
        }
        mEye?.click {
            if (!mEye.isSelected) {
                mPwd?.transformationMethod = HideReturnsTransformationMethod
                    .getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = true
            } else {
                mPwd?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = false
            }
        }
        // clickNoOneRepeat guards the submit against repeated taps, since each tap would otherwise
        // start its own registration request.
        mNext?.clickNoOneRepeat {
            // check() returns true to mean stop, so any failed rule aborts before the loading
            // dialog appears.
            if (check()) return@clickNoOneRepeat
            showBlackLoading("")
            // check() has already returned early for a null or blank phoneOrEmail, so the non-null
            // assertion does not throw here.
            if (ValidatorUtil.isEmail(phoneOrEmail!!)) {
                // The password is sent only as its md5 digest, and CODE and REGION are read from
                // Hawk storage; the email request passes null in the phone position and the
                // address fifth.
                val data = RegisterByPhoneReq(
                    Hawk.get<Int>("CODE"),
                    Hawk.get<String>("REGION"),
                    md5(mPwd.Text()),
                    null,
                    phoneOrEmail
                )
                requestLoginViewModel.registerByEmail(data)
            } else {
                // The phone request passes four arguments and relies on the constructor for the
                // remaining parameters.
                val data = RegisterByPhoneReq(
                    Hawk.get<Int>("CODE"),
                    Hawk.get<String>("REGION"),
                    md5(mPwd.Text()),
                    phoneOrEmail
                )
                requestLoginViewModel.registerByPhone(data)
            }

        }
    }

    // Every request result returns here; email and phone registration share one success path
    // through dealLogin.
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.run {
            // A network error ends any stage of the chain by hiding loading and showing the error.
            networkExceptionDataState.observe(this@RegisterActivity) {
                hideLoading()
                toast(it)
            }
            registerByEmailDataState.observe(this@RegisterActivity) {
                if (it.isSucces) {
                    dealLogin(it.data)
                } else {
                    hideLoading()
                    toast(it.message)
                }
            }
            registerByPhoneDataState.observe(this@RegisterActivity) {
                if (it.isSucces) {
                    dealLogin(it.data)
                } else {
                    hideLoading()
                    toast(it.message)
                }
            }
            // The activity finishes only on a successful synchronize; on failure the loading
            // dialog is hidden and the user stays on this screen.
            synchronizeAppInfoDataState.observe(this@RegisterActivity) {
                hideLoading()
                if (it.isSucces) {
                    // The saved user info is reloaded, patched with the IoT identity captured
                    // during the credential refresh, and saved again before LOGIN_SUCCESS posts
                    // it.
                    getUserInfo().also {
                        it?.userInfo?.aliIdentityId = IoTIdentity
                        setUserInfo(it)
                        JumpUtils.JumpActivity(_mActivity, "/User/ResultFragment", 1)
                        LiveEventBus.get("LOGIN_SUCCESS").post(it)
                        LiveEventBus.get("REGISTER_SUCCESS")
                            .post(0)
                    }
                    finish()
                }
            }
        }
    }


    // User info is saved and the login flag set before the auth-code login runs, so the rest of
    // the chain can read them.
    private fun dealLogin(loginInfo: LoginInfo?) {
        setUserInfo(loginInfo)
        setIsLogin(true)
        // The IoT login uses the aliAuthenticationToken from the registration response; a null
        // LoginInfo passes a null token.
        LoginBusiness.authCodeLogin(loginInfo?.userInfo?.aliAuthenticationToken,
            object : ILoginCallback {
                override fun onLoginSuccess() {
                    hideLoading()
                    synchronizeAppInfo(loginInfo)
                }

                // A failed auth-code login clears the stored user info and shows the callback's
                // message.
                override fun onLoginFailed(code: Int, message: String) {
                    hideLoading()
                    setUserInfo(null)
                    toast(message)
                }
            })
    }

    // The login token is decrypted into '@'-separated parts and re-encrypted into the two values
    // the synchronize request needs; any exception, including a token with fewer than four parts,
    // lands in the catch block.
    private fun synchronizeAppInfo(loginInfo: LoginInfo?) {
        try {
            // For example, a decrypted "a@b@c@d" gives LOCAL_TOKEN = encrypt("a@<current millis>",
            // "c", "d") and LOCAL_USER_ID = encrypt("b").
            val des = AES.desEncrypt(loginInfo?.loginToken)
            val split = des?.split("@")
            // The current time is appended to part 0, so LOCAL_TOKEN differs on each call even for
            // the same login token.
            LOCAL_TOKEN =
                AES.encrypt("${split?.get(0) ?: ""}@${System.currentTimeMillis()}", split?.get(2), split?.get(3))
            LOCAL_USER_ID = AES.encrypt(split?.get(1))
            // The IoT identity can be read only after the credential refresh completes, so the
            // synchronize request is sent from inside the success callback.
            IoTCredentialManageImpl.getInstance(_mActivity?.application)
                .asyncRefreshIoTCredential(object :
                    IoTCredentialListener {
                    override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData?) {
                        IoTIdentity = IoTCredentialManageImpl.getInstance(_mActivity.application)
                            ?.getIoTIdentity()?.toString() ?: ""
                        // All three values must be non-blank before the synchronize request is
                        // built.
                        if (!IoTIdentity.isNullOrBlank() && !LOCAL_USER_ID.isNullOrBlank() && !LOCAL_TOKEN.isNullOrBlank()) {
                            val data = SynchronizeAppInfoReq(
                                IoTIdentity,
                                LOCAL_USER_ID,
                                LOCAL_TOKEN
                            )
                            requestLoginViewModel.synchronizeAppInfo(data)
                        } else {
                            // If any value is blank, the tokens and the identity are derived once
                            // more and the request is retried; if they are still blank, nothing is
                            // sent and the loading dialog, already hidden at login, stays closed.
                            val des = AES.desEncrypt(loginInfo?.loginToken)
                            val split = des?.split("@")
                            LOCAL_TOKEN =
                                AES.encrypt("${split?.get(0) ?: ""}@${System.currentTimeMillis()}", split?.get(2), split?.get(3))
                            LOCAL_USER_ID = AES.encrypt(split?.get(1))
                            IoTIdentity =
                                IoTCredentialManageImpl.getInstance(_mActivity.application)
                                    ?.getIoTIdentity()
                                    ?.toString() ?: ""
                            if (!IoTIdentity.isNullOrBlank() && !LOCAL_USER_ID.isNullOrBlank() && !LOCAL_TOKEN.isNullOrBlank()) {
                                val data = SynchronizeAppInfoReq(
                                    IoTIdentity,
                                    LOCAL_USER_ID,
                                    LOCAL_TOKEN
                                )
                                requestLoginViewModel.synchronizeAppInfo(data)
                            }
                        }
                    }

                    // A failed credential refresh clears the stored user info and shows a fixed
                    // string resource.
                    override fun onRefreshIoTCredentialFailed(error: IoTCredentialManageError?) {
                        setUserInfo(null)
                        toast(ELContext.getContext().getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a))
                    }
                })
        } catch (e: Exception) {
            // Decryption, splitting or encryption errors only clear the user info; no message is
            // shown to the user.
            setUserInfo(null)
        }
    }


    // Returns true when submission must stop and false when all rules pass, showing a toast for
    // every rule except a missing phoneOrEmail.
    private fun check(): Boolean {
        hideSoftKeyboard()
        // No toast on this path, so a missing account leaves the tap silently ignored.
        if (phoneOrEmail.isNullOrBlank()) {
            return true
        }
        if (mPwd.Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.k_str_register_tips_1))
            return true
        }
        // The empty and bad-format cases share the same message resource.
        if (!ValidatorUtil.isPassword(mPwd.Text())) {
            toast(ELContext.getContext().getString(R.string.k_str_register_tips_1))
            return true
        }
        if (mPwdAgain.Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.k_str_register_tips_3))
            return true
        }

        // The fields must match exactly; for example, "Abc12345" and "Abc12345 " differ, so the
        // mismatch toast is shown.
        if (mPwdAgain.Text() != mPwd?.Text()) {
            toast(ELContext.getContext().getString(R.string.k_str_register_tips_4))
            return true
        }
        return false
    }


    // All setup happens in initView and createObserver, so no data is loaded here.
    override fun initData() {
    }

}
