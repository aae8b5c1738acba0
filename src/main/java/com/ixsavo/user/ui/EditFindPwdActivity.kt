/*
 * Handles the step of setting a new password by reading two password fields, giving feedback while
 * the user types, and sending the request. Text watchers on both fields control the Next button's
 * look and clickability, the clear buttons and the red error colouring. Focus listeners show a
 * clear button only on a focused field that has text. When Next is pressed, check() validates the
 * input first. If it passes, the md5 of the password is sent with the stored code, the account
 * type, phoneOrEmail and smsCode through requestLoginViewModel, and createObserver acts on the
 * reply.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.ForgetPasswordReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPwdBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_edit_pwd.*

class EditFindPwdActivity : BaseActivity1<UserViewModel, FragmentEditPwdBinding>() {

    // This activity-scoped instance both sends forgetPassword and holds the two states observed in
    // createObserver, so the request and its observers share one object.
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    // This is the account identifier for the request. check() rejects a blank value, and the
    // submit code picks type 1 when ValidatorUtil.isEmail accepts it, otherwise type 2.
    var phoneOrEmail: String? = null
    // It is passed unchanged as the last ForgetPasswordReq argument. If it is blank, check()
    // blocks submission without showing a toast.
    var smsCode: String? = null

    override fun initData() {

    }

    // Gives the status bar dark icons, attaches all input listeners through initEvent, and makes
    // the action bar's left button close the screen.
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()
        mViewBind.mActionBar.setLeftClick{
            finish()
        }

    }

    fun initEvent() {

        mPwdAgainClear?.click {
            mPwdAgain?.setText("")
        }

        mPwdClear?.click {
            mPwd?.setText("")
        }


        // Each edit of the first field re-evaluates both fields, so Next is enabled only when both
        // are non-blank. For example, "abc" with an empty second field leaves Next not clickable,
        // with the light-blue background.
        mPwd?.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (Text(mPwd) == null || Text(mPwd)!!.isBlank() || Text(mPwdAgain) == null || Text(
                        mPwdAgain
                    )!!.isBlank()
                ) {
                    mNext?.setClickable(false)
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    mNext?.setClickable(true)
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                if (Text(mPwd) == null || Text(mPwd)!!.isBlank()) {
                    mPwdClear?.setVisibility(View.GONE)
                } else {
                    mPwdClear?.setVisibility(View.VISIBLE)
                }

                // The red error appears only for non-empty text that fails isPassword, so clearing
                // the field also clears the error. The tips view is shared with the second
                // watcher, so its colour follows whichever field was edited last.
                if (!ValidatorUtil.isPassword(Text(mPwd)) && (Text(mPwd) != null && !Text(mPwd)!!.isBlank())) {
                    mPwdline?.setBackgroundColor(color(R.color.bg_red))
                    tips?.setTextColor(color(R.color.bg_red))
                } else {
                    mPwdline?.setBackgroundColor(color(R.color.bg_line))
                    tips?.setTextColor(color(R.color.color_FF555555))
                }

            }
        })

        // This mirrors the first watcher for the confirmation field. The Next logic is repeated so
        // that editing either field keeps the button state in step with both.
        mPwdAgain?.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (Text(mPwd) == null || Text(mPwd)!!.isBlank() || Text(mPwdAgain) == null || Text(
                        mPwdAgain
                    )!!.isBlank()
                ) {
                    mNext?.setClickable(false)
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    mNext?.setClickable(true)
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                if (Text(mPwdAgain) == null || Text(mPwdAgain)!!.isBlank()) {
                    mPwdAgainClear?.setVisibility(View.GONE)
                } else {
                    mPwdAgainClear?.setVisibility(View.VISIBLE)
                }

                if (!ValidatorUtil.isPassword(Text(mPwdAgain)) && (Text(mPwdAgain) != null && !Text(
                        mPwdAgain
                    )!!.isBlank())
                ) {
                    mPwdAgainline?.setBackgroundColor(color(R.color.bg_red))
                    tips?.setTextColor(color(R.color.bg_red))
                } else {
                    mPwdAgainline?.setBackgroundColor(color(R.color.bg_line))
                    tips?.setTextColor(color(R.color.color_FF555555))
                }

            }
        })




        // Losing focus always hides the clear button. Gaining focus shows it only if the field
        // already has text, and the text watcher updates it while typing.
        mPwd?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (Text(mPwd) != null && !Text(mPwd)!!.isBlank()) {
                        mPwdClear?.setVisibility(View.VISIBLE)
                    } else {
                        mPwdClear?.setVisibility(View.GONE)
                    }
                } else {
                    mPwdClear?.setVisibility(View.GONE)
                }
            }

        mPwdAgain?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (Text(mPwdAgain) != null && !Text(mPwdAgain)!!.isBlank()) {
                        mPwdAgainClear?.setVisibility(View.VISIBLE)
                    } else {
                        mPwdAgainClear?.setVisibility(View.GONE)
                    }
                } else {
                    mPwdAgainClear?.setVisibility(View.GONE)
                }
            }


        // check() returns true when the input must be rejected, so the click handler stops there
        // in that case.
        mNext?.click {

            if (check()) {
                return@click
            }

            var code: Int = Hawk.get("CODE")
            // Only the md5 digest of the new password goes into the request, never the typed text.
            var password = Text(mPwd).md5()

            // account type: 1 = e-mail, 2 = phone
            val reg: ForgetPasswordReq?
            if (ValidatorUtil.isEmail(phoneOrEmail !!)){
                 reg = ForgetPasswordReq(code, password, 1, phoneOrEmail!!,smsCode!!)
            }else{
                 reg = ForgetPasswordReq(code, password, 2, phoneOrEmail!!,smsCode!!)
            }

            requestLoginViewModel.forgetPassword(reg)
        }
    }

    // A network exception hides the loading indicator and toasts the message. A reply with
    // isSucces opens the route "/User/ResultFragment" with argument 2, and any other reply toasts
    // its message.
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.networkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        requestLoginViewModel.forgetPasswordDataState.observe(this) {
            if (it.isSucces){
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/ResultFragment",
                    2
                )
            }else{
                toast(it.message)
            }

        }
    }



    // Returns true to mean "stop". The checks run in this order: the account and code, the
    // password's presence, the password format, the confirmation's presence, then whether the two
    // match. The first failure ends the method.
    private fun check(): Boolean {

        hideSoftKeyboard()

        // A missing account or code returns without any toast, unlike every later check.
        if (phoneOrEmail.isNullOrBlank() || smsCode.isNullOrBlank()){
            return true
        }

        // The blank test runs before isPassword, and both failures show the same string resource.
        if (Text(mPwd).isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (!ValidatorUtil.isPassword(Text(mPwd))) {
            toast(ELContext.context.getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }

        if (Text(mPwdAgain).isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }

        // This compares the raw texts of the two fields. The confirmation is not passed to
        // isPassword here, but it must equal a password that has already passed that check.
        if (Text(mPwdAgain) != Text(mPwd)) {
            toast(ELContext.context.getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }

        return false
    }
}
