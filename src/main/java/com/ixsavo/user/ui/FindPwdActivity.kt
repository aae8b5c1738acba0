/*
 * Lets the user choose a new password: two password fields are checked live as the user types, and
 * pressing Next validates everything before sending a reset request. initView wires the listeners
 * through initEvent, and createObserver reacts to the request view model's results. The Next click
 * runs check(), builds a ForgetPasswordReq holding the MD5 of the new password and a kind flag,
 * and passes it to RequestLoginViewModel.forgetPassword. The outcome comes back through
 * forgetPasswordDataState.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.ForgetPasswordReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFindPwdBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import kotlinx.android.synthetic.main.fragment_find_pwd.*

class FindPwdActivity :  BaseActivity1<LoginViewModel, FragmentFindPwdBinding>() {

    // Runs the reset call. Requests go in through forgetPassword and results come back only
    // through the two LiveData streams observed in createObserver.
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    // Filled from the intent extras by FindPwdActivity$$ARouter$$Autowired
    @JvmField
    var phoneOrEmail: String? = null

    @JvmField
    var smsCode: String? = null

    @JvmField
    var type: String? = null



    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initEvent()

        mViewBind.mActionBar.setLeftClick {
            finish()
        }

    }

    override fun initData() {

    }



    fun initEvent() {
        mPwdAgainClear?.click {
            mPwdAgain?.setText("")
        }
        mPwdClear?.click {
            mPwd?.setText("")
        }

        // Both watchers recompute Next's state from both fields, so Next is clickable only while
        // neither field is blank, whichever one was edited last. Clickability is toggled rather
        // than enabled, and the background is swapped to match.
        mPwd?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (mPwd.Text().isNullOrBlank()||mPwdAgain.Text().isNullOrBlank()){
                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }else{
                    mNext?.isClickable = true
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                if (mPwd.Text().isNullOrBlank()) {
                    mPwdClear?.visibility = View.GONE
                } else {
                    mPwdClear?.visibility = View.VISIBLE
                }

                // Red marking applies only to non-blank text that fails isPassword, and an empty
                // field goes back to the neutral line colour. The shared tips label follows
                // whichever field was edited last, so a valid second field can turn it grey while
                // the first is still invalid.
                if (!ValidatorUtil.isPassword(mPwd.Text())&& !mPwd.Text().isNullOrBlank()){
                    mPwdline?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    tips?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
                }else{
                    mPwdline?.setBackgroundColor(_mActivity?.getColor(R.color.bg_line)!!)
                    tips?.setTextColor(_mActivity?.getColor(R.color.color_FF555555)!!)
                }
            }
        })

        mPwdAgain?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (mPwd.Text().isNullOrBlank()||mPwdAgain.Text().isNullOrBlank()){
                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }else{
                    mNext?.isClickable = true
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                if (mPwdAgain.Text().isNullOrBlank()) {
                    mPwdAgainClear?.visibility = View.GONE
                } else {
                    mPwdAgainClear?.visibility = View.VISIBLE
                }

                if (!ValidatorUtil.isPassword(mPwdAgain.Text())&& !mPwdAgain.Text().isNullOrBlank()){
                    mPwdAgainline?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    tips?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
                }else{
                    mPwdAgainline?.setBackgroundColor(_mActivity?.getColor(R.color.bg_line)!!)
                    tips?.setTextColor(_mActivity?.getColor(R.color.color_FF555555)!!)
                }
            }
        })

        // The clear icon is shown only for the field that has focus and non-empty text, and it
        // hides as soon as focus leaves.
        mPwd?.setOnFocusChangeListener { v, hasFocus -> onPwdFocusChanged(v,hasFocus) }
        mPwdAgain?.setOnFocusChangeListener { v, hasFocus -> onPwdAgainFocusChanged(v,hasFocus) }

        mEye?.click {
            // isSelected serves as the "password visible" flag. Unselected means masked, so a
            // click switches to plain text and selects the icon. The current text is then passed
            // back through Text after the transformation is swapped.
            if (!mEye.isSelected) {
                mPwd?.transformationMethod= HideReturnsTransformationMethod.getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = true
            } else {
                mPwd?.transformationMethod= PasswordTransformationMethod.getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = false
            }
        }

        mEyeAgain?.click {
            if (!mEyeAgain.isSelected) {
                mPwdAgain?.transformationMethod= HideReturnsTransformationMethod.getInstance()
                mPwdAgain?.Text(mPwdAgain?.Text())
                mEyeAgain?.isSelected = true
            } else {
                mPwdAgain?.transformationMethod= PasswordTransformationMethod.getInstance()
                mPwdAgain?.Text(mPwdAgain?.Text())
                mEyeAgain?.isSelected = false
            }
        }
        mNext?.click {
            // check() returns true when the input is rejected, so true ends the click; check() has
            // already shown any message.
            if (check()) return@click

            val phone = phoneOrEmail!!;
            val code = smsCode!!;
            val dataReq = if (ValidatorUtil.isEmail(phone)) {
                ForgetPasswordReq(Hawk.get("CODE"), mPwd.Text().md5(),1,phone,code)
            } else {
                ForgetPasswordReq(Hawk.get("CODE"), mPwd.Text().md5(),2,phone,code)
            }
            requestLoginViewModel.forgetPassword(dataReq)
        }
    }

    // The first field's clear button shows only while the field has focus and non-blank text;
    // losing focus always hides it.
    private fun onPwdFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (mPwd.Text().isNullOrBlank()) {
                mPwdClear?.visibility = View.GONE
            } else {
                mPwdClear?.visibility = View.VISIBLE
            }
        } else {
            mPwdClear?.visibility = View.GONE
        }
    }

    // Applies the same focus rule to the confirmation field and its clear button.
    private fun onPwdAgainFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (mPwdAgain.Text().isNullOrBlank()) {
                mPwdAgainClear?.visibility = View.GONE
            } else {
                mPwdAgainClear?.visibility = View.VISIBLE
            }
        } else {
            mPwdAgainClear?.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A network failure ends the loading indicator and shows the error text.
        requestLoginViewModel.networkExceptionDataState.observe(this){
            hideLoading()
            toast(it)
        }

        // On success, opens route "/User/ResultFragment" with 2. Otherwise it shows the server's
        // message and the screen stays open.
        requestLoginViewModel.forgetPasswordDataState.observe(this){ result ->
            if (result.isSucces) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/ResultFragment",2
                )
            }else{
                toast(result.message)
            }
        }

    }


    // Hides the keyboard, then checks in order and stops at the first problem, returning true to
    // reject. A blank phoneOrEmail or smsCode rejects with no toast, which is also why the !! at
    // the call site holds. The password must be non-blank and pass isPassword, and both failures
    // share one message. The confirmation must be non-blank and equal to the password by string
    // comparison.
    private fun check(): Boolean {
        hideSoftKeyboard()
        if (phoneOrEmail.isNullOrBlank()) {
            return true
        }
        if (smsCode.isNullOrBlank()) {
            return true
        }
        if (mPwd.Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (!ValidatorUtil.isPassword(mPwd.Text())) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (mPwdAgain.Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }
        if (mPwdAgain.Text() != mPwd?.Text()) {
            toast(ELContext.getContext().getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }
        return false
    }


}
