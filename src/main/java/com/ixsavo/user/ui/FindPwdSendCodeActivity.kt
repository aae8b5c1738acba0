/*
 * Runs the forgot-password step where the user requests a verification code for an email or phone
 * account and then submits it. The `type` extra picks the mode, and `account` is handed to the
 * user-name field. The send button passes check(false), then sendCode() calls the email or phone
 * verify request on RequestLoginViewModel; a success observer resets `count` and starts
 * countdown(), which locks the button. The Next button validates with check(), stores the typed
 * code in `code` and sends a check request; success routes to "/User/FindPwdFragment" with the
 * account and code. The countdown subscription lives in `disposable` and is disposed in onDestroy.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.CheckEmailCodeReq
import com.ixsavo.module_user.data.CheckPhoneCodeReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFindPwdSendCodeBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_find_pwd_send_code.*
import java.util.concurrent.TimeUnit

class FindPwdSendCodeActivity :
    BaseActivity1<UserViewModel, FragmentFindPwdSendCodeBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Holds the running countdown subscription; countdown() replaces it and onDestroy disposes it,
     * so no tick touches the views after the activity is gone.
     */
    var disposable: Disposable? = null
    @JvmField
    var type:String? = null
    @JvmField
    var account:String? = null
     /**
      * Set once in initEvent() from `type`; it picks the validators, hints, icon and which request
      * pair (email or phone) is used.
      */
     var isEmail:Boolean = false
     /**
      * Seconds shown on send_code; set to 60 before each countdown and again when one ends.
      */
     var count: Int = 60
     /**
      * Replaced with the smsCode text on every Next click, before validation, so navigation after
      * a successful check carries the submitted code.
      */
     var code: String = "123456"
    /**
     * Connects the LiveData results of RequestLoginViewModel to the UI; every failure path only
     * shows a toast.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.networkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        requestLoginViewModel.checkEmailCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                // Passes the field's current text, not the `account` extra, together with the
                // submitted code.
                JumpUtils.JumpActivity(_mActivity,"/User/FindPwdFragment",mUserName.Text(),code.toString())
            } else {
                toast(it.message)
            }
        }
        requestLoginViewModel.checkPhoneCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                JumpUtils.JumpActivity(_mActivity,"/User/FindPwdFragment",mUserName.Text(),code.toString())
            } else {
                toast(it.message)
            }
        }
       requestLoginViewModel.verifyEmailCodeDataState.observe(this){
            if(it.isSucces()) {
                // Reset before countdown() so a second send starts again from 60, not from where
                // the last run stopped.
                count = 60
                countdown()
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
            }else{
                toast(it.message)
            }
        }
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this){
            if(it.isSucces()) {
                count = 60
                // Only the phone path records the send time in Hawk; the email path does not.
                Hawk.put("IS_PHONESEND_CODE_TIME",System.currentTimeMillis())
                countdown()
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
            }else{
                toast(it.message)
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }


    /**
     * 事件绑定
     */
    fun initEvent() {
        mClear?.click {
            mUserName?.setText("")
        }
        mSmsClear?.click {
            smsCode?.setText("")
        }
        // Keeps the user-name clear icon visible only while that field has non-blank text.
        mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (mUserName.Text().isNotBlank()) {
                    mClear?.visibility = View.VISIBLE
                } else {
                    mClear?.visibility = View.GONE
                }
            }
        })
        // Losing focus hides the clear icon even when the field has text.
        mUserName?.setOnFocusChangeListener { view, b ->
            if (b) {
                if (mUserName.Text().isNotBlank()) {
                    mClear?.visibility = View.VISIBLE
                } else {
                    mClear?.visibility = View.GONE
                }
            } else {
                mClear?.visibility = View.GONE
            }
        }
        // Focusing the code field hides the user-name clear icon, so only the focused field shows
        // one.
        smsCode?.setOnFocusChangeListener { view, b ->
            if (b) {
                mClear?.visibility = View.GONE
                if (smsCode.Text().isNotBlank()) {
                    mSmsClear?.visibility = View.VISIBLE
                } else {
                    mSmsClear?.visibility = View.GONE
                }
            } else {
                mSmsClear?.visibility = View.GONE
            }
        }
        smsCode?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the look of Next changes here; a click with empty fields is still stopped
                // by check().
                val inputNameCheck = mUserName.Text().isNotBlank()
                val inputPswCheck = smsCode.Text().isNotBlank()
                if (inputNameCheck && inputPswCheck) {
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (smsCode.Text().isNotBlank()) {
                    mSmsClear?.visibility = View.VISIBLE
                } else {
                    mSmsClear?.visibility = View.GONE
                }
            }
        })
        // Order: network check, copy the code, validate, then send the request. check() returns
        // true when input is invalid.
        mNext?.clickNoOneRepeat {
            if (!isNetworkAvailable(this@FindPwdSendCodeActivity)) {
                toast(ELContext.getContext().getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@clickNoOneRepeat
            }
            val user = mUserName.Text()
            code = smsCode.Text()
            if (check()) return@clickNoOneRepeat
            if(user != null){
                if(isEmail) {
                    val rep = CheckEmailCodeReq(user,code, type = 5)
                    requestLoginViewModel.checkEmailCode(rep)
                }else{
                    val rep = CheckPhoneCodeReq(user,code, type = 5)
                    requestLoginViewModel.checkPhoneCode(rep)
                }
            }
        }
        send_code?.clickNoOneRepeat {
            if (!isNetworkAvailable(this@FindPwdSendCodeActivity)) {
                toast(ELContext.getContext().getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@clickNoOneRepeat
            }
            // check(false) skips the code check, since no code has been requested yet.
            if (check(false)) return@clickNoOneRepeat
            // Request type 5 is also the type used by the check requests on Next.
            sendCode(5)
            }
        mUserName.Text(account)
        // Email mode only when `type` is exactly "2"; null or any other value means phone mode.
        isEmail = type == "2"
        if(isEmail){
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
            mLoginTypeIv?.setImageResource(R.mipmap.login_email)
        }else{
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            mLoginTypeIv?.setImageResource(R.mipmap.login_account)
        }
    }
    override fun initData() {
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * interval(0, 1s) fires the first tick at once. Each tick shows `count` and then decrements
     * it. Starting at 60, tick k shows 60−k, so the tick showing 2 drops count to 1 and re-enables
     * the button about 58 seconds after the start.
     */
    private fun countdown() {
        // Disposing the previous timer first stops two timers from both decrementing the shared
        // `count`.
        disposable?.dispose()
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                send_code?.text = String.format(ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15),count)
                // Turning off clickability blocks a second send while the countdown runs.
                send_code?.isClickable = false
                send_code?.setTextColor(_mActivity!!.getColor(R.color.color_803787F6))
               send_code?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                count--
                if (count <= 1) {
                    send_code?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    send_code?.isClickable = true
                    send_code?.setTextColor(_mActivity!!.getColor(R.color.color_598CF9))
                    send_code?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    // Reset so the next successful send starts from 60 even if no observer resets
                    // it first.
                    count = 60
                    disposable?.dispose()

                }
            })

    }
    /**
     * Repeats the network check but returns without a toast; the click handler has already shown
     * one.
     */
    private fun sendCode(type: Int) {
        // 检测网络
        if (!isNetworkAvailable(this@FindPwdSendCodeActivity)) {
            return
        }
        if(isEmail) {
            val rep = VerifyEmailCodeReq(mUserName.Text(), type)
            requestLoginViewModel.verifyEmailCode(rep)
        }else{
            val rep= VerifyPhoneCodeReq(mUserName.Text() ,type)
            requestLoginViewModel.verifyPhoneCode(rep)
        }
    }

    /**
     * Returns true when input is invalid, after a toast for the first rule that fails. It hides
     * the keyboard first. It tests for a blank account, then the email or mobile format for the
     * current mode, then, if checkSms is set, a blank code.
     */
    private fun check( checkSms:Boolean = true):Boolean {
        hideSoftKeyboard(this)
        if(isEmail) {
            if (mUserName.Text().isBlank()){
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(mUserName.Text())) {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        }else {
            if (mUserName.Text().isBlank()){
                toast(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(mUserName.Text())) {
                toast(ELContext.getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028))
                return true
            }
        }
        if(checkSms) {
            if (smsCode.Text().isBlank()){
                toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true
            }
        }
        return false
    }
}
