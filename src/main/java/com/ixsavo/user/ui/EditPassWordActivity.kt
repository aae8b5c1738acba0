/*
 * Runs a change-password screen with three fields: the current password, the new password and its
 * confirmation. Text watchers on each field re-check all three on every edit. They enable the
 * confirm button only when none is blank, show a clear icon for a non-empty field, and turn a
 * field's underline and the shared hint label red when its text fails ValidatorUtil.isPassword.
 * Tapping confirm runs check(), then sends MD5 hashes of the new and current passwords through
 * RequestLoginViewModel. createObserver reacts to the reply by wiping the stored session and
 * opening a login screen chosen by the saved region.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_user.data.EditPasswordReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPasswordBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

/**
 * @desc 修改密码页
 */
class EditPassWordActivity: BaseActivity1<UserViewModel, FragmentEditPasswordBinding>()  {
    /**
     * Separate from the base class's UserViewModel; it carries the edit-password request and both
     * reply streams observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Exposed as a plain field so it can be assigned from outside; isEmail is derived from it only
     * once, in initView, so a later assignment is not reflected there.
     */
    @JvmField
    var phoneOrEmail: String? = null
    var isEmail = false
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        findViewById<ActionBar>(R.id.mActionBar).setLeftClick {
            finish()
        }
        // A null phoneOrEmail is checked as the empty string; isEmail then picks which message the
        // forgot-password dialog shows.
        isEmail = ValidatorUtil.isEmail(phoneOrEmail?:"")
        initEvent()
    }

    /**
     * Left empty; the screen loads nothing up front and only acts on user input.
     */
    override fun initData() {

    }

    /**
     * Only wires listeners and changes no field text, so it must run after the layout exists;
     * initView calls it last.
     */
    fun initEvent(){
        findViewById<EditText>(R.id.mOldPassWord)?.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Same three-field blank test in all three watchers, so the button state is
                // correct whichever field was edited last; e.g. old "a1", new "", confirm "b2"
                // leaves the button unclickable.
                if(Text(findViewById(R.id.mOldPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNewPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNew2PassWord)).isNullOrBlank()){
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                else{
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                }
                // The clear icon follows the field's emptiness while typing; the focus listener
                // below hides it again when the field loses focus.
                if(Text(findViewById<EditText>(R.id.mOldPassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
                val pwd = Text(findViewById<EditText>(R.id.mOldPassWord))
                //验证密码
                if(!ValidatorUtil.isPassword(pwd)  && !pwd.isNullOrBlank()){
                    // appCompatTextView4 is one label shared by all three fields; whichever
                    // watcher ran last decides its colour.
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
                    findViewById<View>(R.id.mOldPassWordLine).setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                }
                else {
                    // Unlike the new and confirm watchers, this branch greys the shared label
                    // without regard to the other fields' validity.
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.color_FF888888)!!)
                    findViewById<View>(R.id.mOldPassWordLine).setBackgroundColor(_mActivity?.getColor(R.color.color_FFE6E6E6)!!)
                }
            }
        })
        // Editing the new password re-validates both the new and the confirmation field, since
        // either one's state drives the shared label.
        findViewById<EditText>(R.id.mNewPassWord)?.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if(Text(findViewById(R.id.mOldPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNewPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNew2PassWord)).isNullOrBlank()){
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                else{
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                }
                if(Text(findViewById<EditText>(R.id.mNewPassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.visibility = View.GONE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.visibility = View.VISIBLE
                }
                // Validity of the new password alone; whether it matches the confirmation is
                // checked only in check().
                val pwd = Text(findViewById<EditText>(R.id.mNewPassWord))
                //验证密码
                if(!ValidatorUtil.isPassword(pwd) && !pwd.isNullOrBlank()){
                    findViewById<View>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
                }
                else {
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.color_FF888888)!!)
                    findViewById<View>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.color_FFE6E6E6)!!)
                }
                val pwd2 = Text(findViewById<EditText>(R.id.mNew2PassWord))
                //验证密码
                if(!ValidatorUtil.isPassword(pwd2) && !pwd2.isNullOrBlank()){
                    findViewById<View>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
                }
                else {
                    // The label is greyed only if the new password is also valid or blank, so a
                    // valid confirmation cannot clear a red flag raised by an invalid new
                    // password; e.g. new "x", confirm "abc123" keeps the label red.
                    if(ValidatorUtil.isPassword(pwd) || pwd.isNullOrBlank()) {
                        findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.color_FF888888)!!)
                    }
                    findViewById<View>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.color_FFE6E6E6)!!)
                }
            }
        })
        // Mirrors the new-password watcher so both fields' states are refreshed whichever one
        // changes.
        findViewById<EditText>(R.id.mNew2PassWord)?.addTextChangedListener(object : DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if(Text(findViewById(R.id.mOldPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNewPassWord)).isNullOrBlank()
                    || Text(findViewById(R.id.mNew2PassWord)).isNullOrBlank()){
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                else{
                    findViewById<AppCompatTextView>(R.id.mSure)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                }

                if(Text(findViewById<EditText>(R.id.mNew2PassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.visibility = View.GONE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.visibility = View.VISIBLE
                }
                val pwd = Text(findViewById<EditText>(R.id.mNewPassWord))
                //验证密码
                if(!ValidatorUtil.isPassword(pwd)  && !pwd.isNullOrBlank()){
                    findViewById<View>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)

                }
                else {
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.color_FF888888)!!)
                    findViewById<View>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.color_FFE6E6E6)!!)
                }
                val pwd2 = Text(findViewById<EditText>(R.id.mNew2PassWord))
                //验证密码
                if(!ValidatorUtil.isPassword(pwd2) && !pwd2.isNullOrBlank()){
                    findViewById<View>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
                    findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)

                }
                else {
                    // Same guard as in the new-password watcher: the label goes grey only when
                    // neither the new nor the confirmation field is invalid.
                    if(ValidatorUtil.isPassword(pwd) || pwd.isNullOrBlank()) {
                        findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.color_FF888888)!!)
                    }
                    findViewById<View>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.color_FFE6E6E6)!!)

                }
            }
        })
        // The clear icon is shown only while the field both has focus and holds text; losing focus
        // always hides it.
        findViewById<EditText>(R.id.mOldPassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if(!Text(findViewById(R.id.mOldPassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                }
            }
            else{
                findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.mNewPassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if(!Text(findViewById(R.id.mNewPassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.visibility = View.VISIBLE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.visibility = View.GONE
                }
            }
            else{
                findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.mNew2PassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if(!Text(findViewById(R.id.mNew2PassWord)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.visibility = View.VISIBLE
                }
                else{
                    findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.visibility = View.GONE
                }
            }
            else{
                findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.visibility = View.GONE
            }
        }
        // Setting the text to empty fires that field's watcher, which hides the icon and greys the
        // underline again.
        findViewById<AppCompatImageView>(R.id.mPwdClear)?.click {
            findViewById<EditText>(R.id.mOldPassWord)?.setText("")
        }
        findViewById<AppCompatImageView>(R.id.mNewPwdClear)?.click {
            findViewById<EditText>(R.id.mNewPassWord)?.setText("")
        }
        findViewById<AppCompatImageView>(R.id.mNew2PwdClear)?.click {
            findViewById<EditText>(R.id.mNew2PassWord)?.setText("")
        }
        // check() returns true when input is rejected, so the request is built only on false.
        findViewById<AppCompatTextView>(R.id.mSure)?.click {
            if(!check()){
                // Token and user id are read at tap time, so the request carries the current
                // session values.
                val ut = getUserToken()
                val userId = com.ixsavo.module_base.util.getUserId()
                // Passwords are sent only as MD5 hashes, new first and current later; the meaning
                // of each slot is fixed by the EditPasswordReq constructor's argument order.
                val req =  EditPasswordReq(
                    md5(Text(findViewById(R.id.mNewPassWord))),3,"","",
                    md5(Text(findViewById(R.id.mOldPassWord))),null,userId,ut,
                )
                requestLoginViewModel.editPassword(req)
            }
        }

        // The dialog only shows which email or phone number the account uses; both buttons just
        // dismiss it and nothing is reset here.
        findViewById<AppCompatTextView>(R.id.mForgetPassword)?.click {
            var content = ""
            // The format string is filled with phoneOrEmail; a null value is passed through
            // unchanged to String.format.
            content = if(isEmail){
                String.format(ELContext.getContext().getString(R.string.your_account_is_logged_in_by_email),phoneOrEmail)
            } else{
                String.format(ELContext.getContext().getString(R.string.your_account_is_logged_in_by_phone_num),phoneOrEmail)
            }

            // yes() sets the cancel label and no() the confirm label; the positive and negative
            // handlers both only dismiss.
            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.cancel))
                .no(ELContext.getContext().getString(R.string.confirm2))
                .title(ELContext.getContext().getString(R.string.reset_passport))
                .message(content)
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton {
                    it.dismiss()
                }
                .build()?.show()

        }
        // The icon's selected flag is the only record of whether the field is shown in plain text:
        // unselected means hidden, so a tap reveals it and marks it selected.
        findViewById<AppCompatImageView>(R.id.mEye)?.click {
            if(!findViewById<AppCompatImageView>(R.id.mEye).isSelected){
                findViewById<EditText>(R.id.mOldPassWord)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Writes the field's current text back through the Text extension right after the
                // transformation method is swapped.
                findViewById<EditText>(R.id.mOldPassWord)?.Text(findViewById<EditText>(R.id.mOldPassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = true
            }
            else{
                findViewById<EditText>(R.id.mOldPassWord)?.transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mOldPassWord)?.Text(findViewById<EditText>(R.id.mOldPassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = false
            }
        }
        // Same show/hide toggle as the current-password eye, applied to the new-password field.
        findViewById<AppCompatImageView>(R.id.mNewPassWordEye)?.click {
            if(!findViewById<AppCompatImageView>(R.id.mNewPassWordEye).isSelected){
                findViewById<EditText>(R.id.mNewPassWord)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mNewPassWord)?.Text(findViewById<EditText>(R.id.mNewPassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mNewPassWordEye)?.isSelected = true
            }
            else{
                findViewById<EditText>(R.id.mNewPassWord)?.transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mNewPassWord)?.Text(findViewById<EditText>(R.id.mNewPassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mNewPassWordEye)?.isSelected = false
            }
        }
        // Same toggle for the confirmation field; each eye keeps its own selected state.
        findViewById<AppCompatImageView>(R.id.mNew2PassWordEye)?.click {
            if(!findViewById<AppCompatImageView>(R.id.mNew2PassWordEye).isSelected){
                findViewById<EditText>(R.id.mNew2PassWord)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mNew2PassWord)?.Text(findViewById<EditText>(R.id.mNew2PassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mNew2PassWordEye)?.isSelected = true
            }
            else{
                findViewById<EditText>(R.id.mNew2PassWord)?.transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mNew2PassWord)?.Text(findViewById<EditText>(R.id.mNew2PassWord)?.let { Text(it) })
                findViewById<AppCompatImageView>(R.id.mNew2PassWordEye)?.isSelected = false
            }
        }

    }

    /**
     * Must call super first so the base class's observers are also registered.
     */
    override fun createObserver() {
        super.createObserver()
        // Any network failure hides the loading indicator and shows the error text as a toast.
        requestLoginViewModel.networkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        // A successful change ends the current session on this device and sends the user to log in
        // again.
        requestLoginViewModel.editPasswordDataState.observe(this) { it ->
            if (it.isSucces) {
                toast(ELContext.getContext().getString(R.string.reset_success))
                // Saves the account string under "LOGIN_INPUT" in Hawk storage before the session
                // data below is cleared.
                Hawk.put("LOGIN_INPUT",phoneOrEmail)
                // Clearing the cookie jar and the user info drops the old session state before the
                // login screen opens.
                NetworkApi.INSTANCE.cookieJar.clear()
                setUserInfo(null)
                // The id and token globals are set back to strings equal to their own names, and
                // the cached user info to null.
                LOCAL_USER_ID = "LOCAL_USER_ID"
                LOCAL_TOKEN = "LOCAL_TOKEN"
                LOCAL_LOGIN_USER_INFO = null
                // Region "CN" opens the login fragment route and passes phoneOrEmail along; any
                // other or missing region opens the international login route without it.
                if(Hawk.get<String>("REGION") == "CN") {
                    JumpUtils.JumpActivity(_mActivity, "/User/LoginFragment", phoneOrEmail)
                }else{
                    JumpUtils.JumpActivity(_mActivity, "/User/InternationalLoginActivity")
                }
            } else {
                // On failure nothing is cleared; only the server's message is shown.
                toast(it.message)
            }
        }
    }

    /**
     * Runs ordered checks and stops at the first failure, returning true to block the request and
     * false only when all pass.
     */
    private fun check(): Boolean {
        // All three fields blank is rejected silently with no toast, so tapping confirm on an
        // untouched form does nothing.
        if (Text(findViewById<EditText>(R.id.mOldPassWord)).isNullOrBlank()
            && findViewById<EditText>(R.id.mNewPassWord)?.let { Text(it) }.isNullOrBlank()
            && Text(findViewById<EditText>(R.id.mNew2PassWord)).isNullOrBlank()
        ) {
            return true
        }
        // Each remaining blank field gets its own toast, checked in screen order: current, then
        // new, then confirmation.
        if (Text(findViewById<EditText>(R.id.mOldPassWord)).isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.please_enter_the_original_password))
            return true
        }
        if (findViewById<EditText>(R.id.mNewPassWord)?.let { Text(it) }.isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.enter_new_password))
            return true
        }
        if (Text(findViewById<EditText>(R.id.mNew2PassWord)).isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.confirm_new_password))
            return true
        }
        // Mismatch is tested before the password rules; e.g. new "abc123" and confirm "abc124"
        // turn both lines and the label red and stop here, even if both would pass isPassword.
        if (Text(findViewById<EditText>(R.id.mNewPassWord)) != findViewById<EditText>(R.id.mNew2PassWord)?.let { Text(it) }) {
            findViewById<View>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
            findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)

            findViewById<View>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
            findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
            toast(ELContext.getContext().getString(R.string.new_password_and_confirm_new_password_are_inconsistent))
            return true
        }
        // Only the new password is checked against ValidatorUtil.isPassword here; the confirmation
        // equals it by this point.
        if(!ValidatorUtil.isPassword(Text(findViewById<EditText>(R.id.mNewPassWord)) )){
            toast(ELContext.getContext().getString(R.string.the_password_consists_of_6_12_digits_letters))
            return true
        }

        // The length limit is checked last and covers all three fields, including the current
        // password, which no earlier step measures; e.g. a 13-character current password is
        // rejected here.
        if((Text(findViewById<EditText>(R.id.mOldPassWord)).length > 12)
            || (Text(findViewById<EditText>(R.id.mNewPassWord)).length > 12)
            || (Text(findViewById<EditText>(R.id.mNew2PassWord)).length > 12)){
            toast(ELContext.getContext().getString(R.string.You_can_enter_up_to_12_digits_letters))
            return true
        }

        // Reached only when every check passes, which lets the confirm click send the request.
        return false
    }
}
