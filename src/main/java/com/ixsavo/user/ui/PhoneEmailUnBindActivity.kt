/*
 * Shows a screen that removes a bound phone number or email from the signed-in account. The
 * current value is shown read-only, the user enters a code and confirms in a dialog, and a request
 * then goes to RequestLoginViewModel. In initData the type field picks the mode, which sets the
 * hint, tip and icon. isEmail then chooses the dialog text, the request method and the request's
 * numeric flag. The two LiveData observers in createObserver handle the results: they update the
 * stored user info, broadcast it and close the screen.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_user.data.UnBindUserInfoReq
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentUnbindPhoneeamilBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class PhoneEmailUnBindActivity : BaseActivity1<UserViewModel, FragmentUnbindPhoneeamilBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Set from type in initData. Until then it is false, so anything that reads it earlier takes
     * the phone path.
     */
    var isEmail: Boolean = false
    /**
     * Shown in the username field, which is then disabled. A null value leaves the field empty.
     */
    @JvmField
    var phoneOrEmail: String? = null
    /**
     * Filled from stored user info in initData but not read again here. The success observers
     * reload the user info themselves.
     */
    var loginInfo: LoginInfo? = null
    @JvmField
    var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()


    }

    override fun initData() {
        loginInfo = getUserInfo()
        // Only the exact value 2 selects email. For example, type 3 falls to the phone branch.
        isEmail = type == 2
        if (isEmail) {
            findViewById<EditText>(R.id.mUserName)?.hint =
                ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
            // Both branches use the same title resource. Only the hint, tip and icon differ
            // between modes.
            findViewById<TextView>(R.id.mActionBar).text =
                ELContext.getContext().getString(R.string.resource_c5b5421d732ba29dc5a947b8bbf86c6f)
            findViewById<TextView>(R.id.tips).text =
                ELContext.getContext().getString(R.string.resource_3467b11201ca5b224a81057cf672323f)
            findViewById<AppCompatImageView>(R.id.mBindUserName)?.setImageResource(R.mipmap.login_email)
        } else {
            findViewById<EditText>(R.id.mUserName)?.hint =
                ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            findViewById<TextView>(R.id.mActionBar).text =
                ELContext.getContext().getString(R.string.resource_c5b5421d732ba29dc5a947b8bbf86c6f)
            findViewById<TextView>(R.id.tips).text =
                ELContext.getContext().getString(R.string.resource_3efcd855832b121a8f1a7312c5b50596)
            findViewById<AppCompatImageView>(R.id.mBindUserName)?.setImageResource(R.mipmap.login_account)
        }
        // The field is filled and then disabled, so the user sees which value will be unbound but
        // cannot edit it.
        findViewById<EditText>(R.id.mUserName).Text = phoneOrEmail
        findViewById<EditText>(R.id.mUserName).isEnabled = false
    }

    fun initEvent() {
        findViewById<FrameLayout>(R.id.back)?.click {
            finish()
        }

        // Shows the clear icon only while the username has non-blank text. The bind button gets
        // the active background only when both username and code are non-blank, where blank means
        // null, empty or whitespace only.
        findViewById<EditText>(R.id.mUserName)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (findViewById<EditText>(R.id.mUserName).Text.isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                }
                if (findViewById<EditText>(R.id.mUserName).Text.isNullOrBlank() || findViewById<EditText>(R.id.mSmsCode).Text.isNullOrBlank()) {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.button_selector)
                }
            }
        })

        // Hides the clear icon whenever the field loses focus. On gaining focus it shows the icon
        // only if the text is non-blank.
        findViewById<EditText>(R.id.mUserName)?.setOnFocusChangeListener { _, hasFocus ->
            run {
                if (hasFocus) {
                    if (findViewById<EditText>(R.id.mUserName).Text.isNullOrBlank()) {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                    } else {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                }
            }
        }
        // Repeats the username watcher's button check, so typing a code turns the button active
        // once the username is already filled.
        findViewById<EditText>(R.id.mSmsCode)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (findViewById<EditText>(R.id.mUserName).Text.isNullOrBlank() || findViewById<EditText>(R.id.mSmsCode).Text.isNullOrBlank()) {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.button_selector)
                }
            }
        })



        // Blank fields do not block the click: the background change is only visual, and a blank
        // code still reaches the dialog. Only the positive button sends the request; the negative
        // handler is empty.
        findViewById<TextView>(R.id.mBind)?.click {

            // The default message is the phone one; the email case replaces it.
            var tips = ELContext.getContext().getString(R.string.resource_59ec206dfeb71ffabc283233f0888108)
            if (isEmail) {
                tips = ELContext.getContext().getString(R.string.resource_792801c1267f0634e07efed4addf69f9)
            }
            OneTextDialog.Builder(_mActivity).yes(
                ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
            ).no(
                ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
            )
                .message(
                    tips
                ).isBold(false).setPositiveButton { _, _ ->
                    unBindPhoneOrEmail()
                }.setNegativeButton {
                }.build()?.show()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A network exception hides the loading indicator and toasts the message. The two result
        // observers below do not call hideLoading.
        requestLoginViewModel.networkExceptionDataState.observe(this, { msg ->
            hideLoading()
            toast(msg)
        })


        // Email result. On success the stored email is set to an empty string, saved, and posted
        // on EDIT_USERINFO_SUCCESS for listeners, and the screen closes. On failure only the
        // returned message is shown and the screen stays open.
        requestLoginViewModel.unbindUserInfoDataState.observe(this) {
            if (it.isSucces) {
                toast(
                    ELContext.getContext().getString(R.string.resource_b2968f7b9277fbcb559d7863ba76e2ff)
                )
                // Reloads the stored info instead of using the loginInfo field. If it is null, the
                // safe calls skip the update and null is both saved and posted.
                var loginInfo = getUserInfo()
                loginInfo?.userInfo?.email = ""
                setUserInfo(loginInfo)
                LiveEventBus.get("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }

        // Same flow as the email observer, but it blanks the phone field instead.
        requestLoginViewModel.unbindPhoneUserInfoDataState.observe(this) {
            if (it.isSucces) {
                toast(
                    ELContext.getContext().getString(R.string.resource_b2968f7b9277fbcb559d7863ba76e2ff)
                )
                var loginInfo = getUserInfo()
                loginInfo?.userInfo?.phone = ""
                setUserInfo(loginInfo)
                LiveEventBus.get("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }

    }


    /**
     * Sends the code field's text through md5 together with the stored user id and token. The
     * numeric flag in the request is 1 on the email path and 2 on the phone path.
     */
    private fun unBindPhoneOrEmail() {
        var userToken = getUserToken()
        var userId = com.ixsavo.module_base.util.getUserId()
        if (isEmail) {
            requestLoginViewModel.unBindUserInfo(
                UnBindUserInfoReq(
                    md5(findViewById<EditText>(R.id.mSmsCode).Text), 1, userId, userToken
                )
            )
        } else {
            requestLoginViewModel.unBindPhoneUserInfo(
                UnBindUserInfoReq(
                    md5(findViewById<EditText>(R.id.mSmsCode).Text), 2, userId, userToken
                )
            )
        }

    }

}
