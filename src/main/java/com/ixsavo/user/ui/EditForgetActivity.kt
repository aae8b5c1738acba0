/*
 * Verifies an account by a one-time code before opening the password reset screen, choosing the
 * email or phone path from the account text. initData shows the account and sets the title.
 * Tapping send_code runs sendCode, and a successful send starts a 60-second lockout on that button
 * through countdown. Tapping next checks the typed code with the server, and only a successful
 * reply opens "/User/FindPwdFragment" with the account and code. The click handlers, observers and
 * timer share count, code, isEmail and disposable, all on the main thread.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.CheckEmailCodeReq
import com.ixsavo.module_user.data.CheckPhoneCodeReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPwdSendCodeBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EditForgetActivity : BaseActivity1<UserViewModel, FragmentEditPwdSendCodeBinding>() {

    @JvmField
    var account: String? = null

    /**
     * 是否邮箱
     */
    var isEmail: Boolean = false//当前的用户是手机还是邮箱注册

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Seconds left on the send button; it is reset to 60 after each successful send and when the
     * lockout ends, and it drops by one on each timer tick.
     */
    var count = 60
    /**
     * The countdown subscription, kept so it can be disposed before a new countdown starts, when
     * the lockout ends, and in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Overwritten with the typed text on every next click, before any check request is made, and
     * passed on to the reset screen.
     */
    var code: String = "123456"

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick { finish() }
        initEvent()
    }
    override fun createObserver() {
        super.createObserver()
        // Any network error clears the loading state and shows the message, for every request this
        // view model makes.
        requestLoginViewModel.networkExceptionDataState.observe(this, Observer {
            hideLoading()
            toast(it)

        })
        // The phone path shows a success toast before navigating, while the email path navigates
        // with no toast; both forward the name currently shown and the code stored at the last
        // next click.
        requestLoginViewModel.checkPhoneCodeDataState.observe(this, Observer {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                JumpUtils.JumpActivity(_mActivity, "/User/FindPwdFragment", mViewBind.mUserName.text.toString(), code.toString())
            }
        })
        requestLoginViewModel.checkEmailCodeDataState.observe(this, Observer {
            if (it.isSucces()) {
                JumpUtils.JumpActivity(_mActivity, "/User/FindPwdFragment", mViewBind.mUserName.text.toString(), code.toString())
            }
        })
        // A successful send resets count first so a restarted timer always counts from 60; the
        // send time is saved in Hawk under a key for this channel.
        requestLoginViewModel.verifyEmailCodeDataState.observe(this, Observer {
            if (it.isSucces()) {
                ToastUtil.showImageSmsToas(_mActivity,ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_EMAILSEND_CODE_TIME",System.currentTimeMillis())
                countdown()
            }
        })
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this, Observer {
            if (it.isSucces()) {
                ToastUtil.showImageSmsToas(_mActivity,ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_PHONESEND_CODE_TIME",System.currentTimeMillis())
                countdown()
            }
        })
    }
    override fun initData() {
        // The title depends only on whether account passes isMobile; anything else, including a
        // missing account, gets the other title.
        if (ValidatorUtil.isMobile(account.toString())) {
            findViewById<AppCompatTextView>(R.id.mTitleName).setText(ELContext.getContext().getString(R.string.resource_dc72879f2529c63c4e4fd0b0886560ee))
        } else {
            findViewById<AppCompatTextView>(R.id.mTitleName).setText(ELContext.getContext().getString(R.string.resource_55b20eb723135d020cd102513720fb1c))
        }
        findViewById<AppCompatTextView>(R.id.mUserName).text = account

    }


    fun initEvent() {
        findViewById<EditText>(R.id.mSmsCode).addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                if (findViewById<AppCompatTextView>(R.id.mUserName).text.isNullOrBlank() && findViewById<EditText>(R.id.mSmsCode).text.isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.next).setBackgroundResource(com.ixsavo.user.R.drawable.button_selector)
                } else {
                    findViewById<AppCompatTextView>(R.id.next).setBackgroundResource(com.ixsavo.user.R.drawable.button_selector)
                }

            }
        })
        // The clear icon shows only when the field gains focus while it holds text; typing alone
        // does not change it, because this reacts only to focus changes.
        findViewById<EditText>(R.id.mSmsCode)?.setOnFocusChangeListener { view, b ->
            if (b) {
                if (findViewById<EditText>(R.id.mSmsCode)?.Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatImageView?>(R.id.mSmsClear)?.visibility = View.GONE
                }
            } else {
                findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.GONE
            }
        }
        findViewById<AppCompatImageView>(R.id.mSmsClear)?.click {
            findViewById<EditText>(R.id.mSmsCode)?.setText("")
        }
        // isEmail is worked out again from the shown name on each tap, so the check request
        // matches the kind of account even if it was never set before.
        findViewById<AppCompatTextView>(R.id.next)?.click {
            var mName: CharSequence? = findViewById<AppCompatTextView>(R.id.mUserName)?.text
            code = findViewById<EditText>(R.id.mSmsCode)?.Text() ?:""
            isEmail = ValidatorUtil.isEmail(mName.toString())
            if(check()){
                return@click
            }
            // Both check requests use type 5, the same value the send button passes to sendCode.
            mName?.let {
                if (isEmail) {
                    requestLoginViewModel.checkEmailCode(CheckEmailCodeReq(email = mName.toString(), emailCode = code, type = 5))
                } else {
                    requestLoginViewModel.checkPhoneCode(CheckPhoneCodeReq(phone = mName.toString(), phoneCode = code, type = 5))
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.send_code)?.click {
            // With check(false) the blank-code test is skipped, so here check only hides the
            // keyboard and never blocks the send.
            if(check(false)){
                return@click
            }
            sendCode(5)
        }
    }
    private fun sendCode(type:Int){
        // With no network the method returns without a request or message, and the button stays
        // clickable.
        if (!isNetworkAvailable(this)) {
            return
        }

        isEmail = ValidatorUtil.isEmail(findViewById<AppCompatTextView>(R.id.mUserName)?.text.toString())
        if(isEmail){
            requestLoginViewModel.verifyEmailCode(VerifyEmailCodeReq(findViewById<AppCompatTextView>(R.id.mUserName)?.text.toString(),type = type))
        }else{
            requestLoginViewModel.verifyPhoneCode(VerifyPhoneCodeReq(findViewById<AppCompatTextView>(R.id.mUserName)?.text.toString(),type = type))
        }
    }
    /**
     * Each tick shows the current count and then lowers it. Starting from 60, the first tick fires
     * at once and shows 60, then count is 59. The tick that shows 2 lowers count to 1, which meets
     * the end test in that same tick. The button is then restored about 58 seconds after the first
     * tick, so the last label the user sees is 3.
     */
    private fun countdown() {
        // Disposing first stops a second timer from running beside the old one, which would lower
        // count twice per second.
        disposable?.dispose()
        disposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong: Long? ->
                    findViewById<AppCompatTextView>(R.id.send_code)?.text = String.format(
                        ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count)
                    findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = false
                    if (resources != null) {
                        findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(resources.getColor(R.color.color_803787F6))
                    }
                    findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                    // The prefix decrement means the comparison uses the lowered value. The button
                    // is re-enabled, count goes back to 60, and this subscription disposes itself.
                    if (--count <= 1) {
                        findViewById<AppCompatTextView>(R.id.send_code)?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                        findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = true
                        findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(_mActivity.getColor(R.color.color_598CF9))
                        findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(
                            R.drawable.btn_bg_blue_stroke
                        )
                        count = 60
                        disposable?.dispose()
                    }
                }
    }

    override fun onDestroy() {
        // Disposing here stops ticks from reaching this activity's views after it is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    // Returns true when the input is invalid and the action should stop
    private fun check(checkSms:Boolean = true): Boolean {
        // The keyboard is hidden on every call, including from the send button, before the
        // optional blank-code test.
        hideSoftKeyboard(this)
        if(checkSms && findViewById<EditText>(R.id.mSmsCode)?.Text().isNullOrBlank()){
            toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
            return true
        }
        return false
    }
}
