/*
 * Drives a sign-up step where the user enters a phone number or email address, requests a
 * verification code, and has it checked before moving on to a registration route with that address
 * and code. The isEmail flag, flipped by the two tab handlers, decides which request type check,
 * sendCode and the next button build. Requests go through RequestLoginViewModel, and the observers
 * registered in createObserver turn results into toasts, navigation or a per-mode RxJava countdown
 * on the matching send button, disposed in onDestroy. Region state lives in Hawk under REGION,
 * CODE and SELECT_REGION; picking a region other than CN hands off to
 * InternatioanlSendCodeActivity.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.hideSoftKeyboard
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_user.data.CheckEmailCodeReq
import com.ixsavo.module_user.data.CheckPhoneCodeReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSendCodeBinding
import com.ixsavo.user.ui.international.InternatioanlSendCodeActivity
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class SendCodeActivity : BaseActivity1<UserViewModel, FragmentSendCodeBinding>() {
    /**
     * Sets dark status bar icons, starts the asynchronous region lookup, then wires every click
     * and text listener; the region label keeps whatever text it had until the lookup callback
     * fills it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setRegion()
        initEvent()

    }

    override fun initData() {

    }


    /**
     * 设置地区
     */
    private fun setRegion() {
        // REGION is read before either lookup so the non-CHINA branch can match it against the
        // returned list; when SELECT_REGION is anything other than the exact string CHINA,
        // including null when nothing was stored, the else branch runs.
        val region = Hawk.get<String>("REGION")
        if (Hawk.get<String>("SELECT_REGION") == "CHINA") {
            // In this branch the stored REGION is ignored: the list is filtered to entries whose
            // domainAbbreviation equals CN and only the first match is used. If the list is null
            // or nothing matches, no key is written and the label is left as it was.
            IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
                override fun onSucess(countrys: MutableList<IoTSmart.Country>?) {
                    countrys?.filter {
                        it.domainAbbreviation.equals("CN")
                    }?.apply {
                        if (this.isNotEmpty()) {
                            findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text =
                                this[0].areaName
                            Hawk.put(
                                "REGION",
                                this[0].domainAbbreviation,
                            )
                            // The country code string is converted with toInt, so CODE holds an
                            // Int, or null when the entry has no code.
                            Hawk.put(
                                "CODE",
                                this[0]?.code?.toInt(),
                            )
                            Hawk.put("SELECT_REGION", "CHINA")
                        }
                    }
                }

                // A failed lookup is ignored, leaving the label and all three Hawk keys at their
                // previous values.
                override fun onFail(message: String?, errorCode: Int, detail: String?) {

                }
            })
        } else {
            // Outside China the entry matching the stored REGION is kept; otherwise the first
            // entry of the returned list becomes the default region.
            IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
                override fun onSucess(countrys: MutableList<IoTSmart.Country>?) {
                    // Example: with REGION stored as US and a list containing a US entry, that
                    // entry is used; with REGION null or not in the list, element 0 is used
                    // instead.
                    val country = countrys?.firstOrNull { it.domainAbbreviation == region }
                        ?: countrys?.get(0)
                    findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text =
                        country
                            ?.areaName
                    Hawk.put("REGION", country?.domainAbbreviation)
                    Hawk.put("CODE",
                        country?.code?.toInt())
                    // SELECT_REGION becomes OTHERS here without looking at the chosen
                    // abbreviation, so it is set even if the picked entry is CN.
                    Hawk.put("SELECT_REGION", "OTHERS")
                }

                override fun onFail(message: String?, errorCode: Int, detail: String?) {

                }
            })
        }
    }

    /**
     * 按手机号/邮箱切换发送按钮与标签字体
     */
    private fun setTime() {
        // Only the send buttons' visibility and the tab typefaces are reconciled here; colors,
        // hints and underline views are set by the tab click handlers, which call this as their
        // last step.
        if (isEmail) {
            mViewBind.sendCode.visibility = View.GONE
            mViewBind.sendCodeEmail.visibility = View.VISIBLE
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
        } else {
            mViewBind.sendCode.visibility = View.VISIBLE
            mViewBind.sendCodeEmail.visibility = View.GONE
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * 更新数据
     */
    private fun updateRegion(country: IoTSmart.Country?) {
        // REGION and CODE are written before the branch, so they hold the new selection even when
        // this activity is about to be replaced. A null country has a null abbreviation, which is
        // not CN, so it takes the international branch with null values stored.
        Hawk.put("REGION", country?.domainAbbreviation)
        Hawk.put("CODE", country?.code?.toInt())
        if (country?.domainAbbreviation == "CN") {
            Hawk.put("SELECT_REGION", "CHINA")
            // When the CN entry has no areaName, a string resource is shown as the label instead.
            findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text =
                country?.areaName ?: ELContext.context.getString(R.string.resource_china)
        } else {
            Hawk.put("SELECT_REGION", "OTHERS")

            // 非中国地区跳转到国际版页面
            val intent = Intent(this@SendCodeActivity, InternatioanlSendCodeActivity::class.java)
            // The international screen is started and this one finished, so the user continues
            // there and this screen is no longer on the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * 初始化界面，绑定事件
     */
    fun initEvent() {

        /**
         * 切换地区
         */
        findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion)?.let {
            // Tapping the region label first shows a confirmation dialog; only its positive button
            // opens the IoTSmart country picker, whose selection goes to updateRegion. The
            // negative button only dismisses.
            it.click {
                val showDialog = OneTextDialog
                    .Builder(this)
                    .yes(ELContext.context.getString(R.string.change_region_message_get))
                    .title(getString(R.string.change_region_tip))
                    .message(getString(R.string.change_region_message))
                    .setNegativeButton { it.dismiss() }
                    .setPositiveButton { it, _ ->
                        it.dismiss()
                        IoTSmart.showCountryList(object : IoTSmart.ICountrySelectCallBack {

                            override fun onCountrySelect(country: IoTSmart.Country?) {
                                updateRegion(country)
                            }
                        })
                    }
                    .build()
                showDialog?.show()
            }
        }

        /**
         * 用户协议
         */
        val local: Locale? = Hawk.get("LANGUAGE")
        // The language is read from Hawk once, when events are bound; a value equal to
        // Locale.CHINA opens one agreement page and any other value, including null, opens the
        // other. This link opens without a network check.
        mViewBind.mUserAgreement?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(_mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.context.getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),
                    "https://h5.vendor.example/eureka/Privacy/index/id/1.html")
            } else {
                JumpUtils.JumpActivity(_mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.context.getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),
                    "https://h5.vendor.example/eureka/en/Privacy/index/id/1.html")
            }
        }

        /**
         * 隐私政策
         */
        mViewBind.mPrivacy?.clickNoOneRepeat {
            // Unlike the agreement link, the privacy link refuses to open while offline and shows
            // a toast instead.
            if (!isNetworkAvailable()) {
                toast(ELContext.context.getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@clickNoOneRepeat
            }
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(_mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.context.getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                    "https://h5.vendor.example/eureka/Privacy/index/id/2.html")
            } else {
                JumpUtils.JumpActivity(_mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.context.getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),
                    "https://h5.vendor.example/eureka/en/Privacy/index/id/2.html")
            }

        }

        /**
         * 选择用户协议
         */
        mViewBind.mUserPrivacy?.clickNoOneRepeat {
            if (!isNetworkAvailable()) {
                toast(ELContext.context.getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@clickNoOneRepeat
            }
            // mUserPrivacy and mUserPrivacyIv flip the same isSelece flag and icon, so either view
            // toggles agreement; the text view needs network, the icon does not. check() reads
            // isSelece before a code may be verified.
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
            }
        }
        /**
         * 选择用户协议
         */
        mViewBind.mUserPrivacyIv?.click {
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
            }
        }


        /**
         * 返回登录
         */
        mViewBind.mLoginLl?.click {
            // Goes back to LoginActivity and finishes this screen, the same way onBackPressed
            // does.
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        /**
         * 选择手机号
         */
        val selectPhone = findViewById<AppCompatTextView>(R.id.select_phone)
        // Switching tabs clears both input fields, so text typed in one mode is never validated or
        // sent under the other mode's rules; setTime runs last to settle the send buttons.
        selectPhone.click {

            mViewBind.selectPhone?.setTextColor(color(R.color.text_blue))
            mViewBind.selectEmail?.setTextColor(color(R.color.text_666666))
            mViewBind.mUserName?.hint = ELContext.context.getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
            isEmail = false
            mViewBind.sendCodeEmail?.visibility = View.GONE
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
            mViewBind.sendCode?.visibility = View.VISIBLE
            mViewBind.mUserName.setText("")
            findViewById<View>(R.id.select_phone_line)?.visibility = View.VISIBLE
            findViewById<View>(R.id.select_email_line)?.visibility = View.GONE
            mViewBind.smsCode?.setText("")
            setTime()
        }

        /**
         * 选择邮箱
         */
        mViewBind.selectEmail.click {
            // Mirrors the phone tab for email mode; sendCode ends up GONE and setTime then shows
            // sendCodeEmail and bolds the email label.
            mViewBind.selectPhone?.setTextColor(color(R.color.text_666666))
            mViewBind.selectEmail?.setTextColor(color(R.color.text_blue))
            mViewBind.mUserName.setText("")
            mViewBind.mUserName?.hint = ELContext.context.getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
            mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
            isEmail = true
            mViewBind.sendCode?.visibility = View.VISIBLE
            mViewBind.sendCode?.visibility = View.GONE
            selectPhone?.typeface = Typeface.DEFAULT
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
            findViewById<View>(R.id.select_phone_line)?.visibility = View.GONE
            findViewById<View>(R.id.select_email_line)?.visibility = View.VISIBLE
            mViewBind.smsCode?.setText("")
            setTime()
        }

        /**
         * 发送验证码
         */
        mViewBind.sendCode.clickNoOneRepeat {
            // The phone send button uses the non-repeating click helper while the email one uses
            // plain click; both apply the same network and address checks.
            if (!isNetworkAvailable()) {
                toast(ELContext.context.getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@clickNoOneRepeat
            }

            // check(false) validates only the address, so neither the code field nor the agreement
            // tick is required to request a code. A true result means a toast has already been
            // shown.
            if (check(false)) {
                return@clickNoOneRepeat
            }
            // Type 1 is passed into the request unchanged; sendCode picks phone or email from
            // isEmail, not from which button was pressed.
            sendCode(1)
        }

        /**
         * 发送验证码
         */
        mViewBind.sendCodeEmail?.click {
            if (!isNetworkAvailable()) {
                toast(ELContext.context.getString(R.string.resource_89997f46901847da28da56c11dafd518))
                return@click
            }

            if (check(false)) {
                return@click
            }
            sendCode(1)
        }

        /**
         * 监听输入框
         */
        mViewBind.mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The clear icon shows only while the field has non-blank text, read through
                // Text() rather than the charSequence argument.
                if (mViewBind.mUserName.Text().isNotBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }
            }
        })
        // Losing focus always hides the clear icon; gaining focus shows it only when there is
        // text, so the icon follows the focused field.
        mViewBind.mUserName?.setOnFocusChangeListener { view, b ->
            if (b) {
                if (mViewBind.mUserName.Text().isNotBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }
            } else {
                mViewBind.mClear?.visibility = View.GONE
            }

        }


        /**
         * 监听输入框
         */
        mViewBind.smsCode?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The next button's background reflects both fields, but only edits to the code
                // field re-evaluate it; it is visual only, since the next handler validates on its
                // own.
                if (mViewBind.mUserName.Text().isNotBlank() &&
                    mViewBind.smsCode.Text().isNotBlank()) {
                    mViewBind.mNext?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }

                if (mViewBind.smsCode.Text().isNotBlank()) {
                    mViewBind.mSmsClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mSmsClear?.visibility = View.GONE
                }
            }
        })
        mViewBind.smsCode?.setOnFocusChangeListener { view, b ->
            if (b) {
                if (mViewBind.smsCode.Text().isNotBlank()) {
                    mViewBind.mSmsClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mSmsClear?.visibility = View.GONE
                }
            } else {
                mViewBind.mSmsClear?.visibility = View.GONE
            }

        }

        /**
         * 清除文字
         */
        mViewBind.mClear?.click {
            // setText("") fires the watcher above, which then hides this icon.
            mViewBind.mUserName?.setText("")
        }

        /**
         * 清除文字
         */
        mViewBind.mSmsClear?.click {
            mViewBind.smsCode?.setText("")
        }


        /**
         * next
         */
        mViewBind.mNext?.click {
            // The next button reports being offline through ToastUtil with its own message
            // resource, unlike the other offline checks.
            if (!isNetworkAvailable()) {
                ToastUtil.showTextToas(this@SendCodeActivity,
                    ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@click
            }

            // Full check: valid address, non-blank code and the agreement tick must all pass.
            if (check()) {
                return@click
            }
            val userName = mViewBind.mUserName.Text()
            // code is kept in a field because the check observers forward it to the registration
            // route together with the user name.
            code = mViewBind.smsCode.Text()
            if (isEmail) {
                // Both check requests use type 1, the same type used when the code was sent.
                val req = CheckEmailCodeReq(userName, code, type = 1)
                requestLoginViewModel.checkEmailCode(req)
            } else {
                val req2 = CheckPhoneCodeReq(userName, code, type = 1)
                requestLoginViewModel.checkPhoneCode(req2)
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode(type: Int) {
        // Offline returns silently here, because both callers have already tested the network and
        // shown a toast.
        if (!isNetworkAvailable()) {
            return
        }
        if (isEmail) {
            // The code is requested for whatever is in the user name field at this moment, which
            // check has just validated.
            val req = VerifyEmailCodeReq(mViewBind.mUserName.Text(), type)
            requestLoginViewModel.verifyEmailCode(req)
        } else {
            val req2 = VerifyPhoneCodeReq(mViewBind.mUserName.Text(), type)
            requestLoginViewModel.verifyPhoneCode(req2)
        }
    }

    /**
     * Returns true when input is rejected, after showing one toast for the first failure found;
     * false lets the caller proceed. The keyboard is hidden first so the toast is not covered.
     * Blank is tested before format, so an empty field gets the prompt rather than a format error.
     * Example: email mode with text abc gives the format toast; with checkSms true, a valid
     * address and an empty code, the code prompt appears and the agreement is not yet checked.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard()

        if (isEmail) {
            if (mViewBind.mUserName.Text().isNullOrBlank()) {
                toast(ELContext.context.getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(mViewBind.mUserName.Text())) {
                toast(ELContext.context.getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {
            if (mViewBind.mUserName.Text().isNullOrBlank()) {
                toast(ELContext.context.getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(mViewBind.mUserName.Text())) {
                toast(getString(R.string.resource_phone_error))
                return true
            }

        }

        if (checkSms) {
            if (mViewBind.smsCode.Text()
                    .isNullOrBlank()) {
                toast(getString(R.string.resource_enter_verification_code))
                return true
            }
            if (!isSelece) {
                toast(getString(R.string.resource_agree_user_agreement))
                return true
            }
        }

        return false
    }


    /**
     * Back always opens LoginActivity and finishes this screen instead of returning to whatever
     * screen started it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    /**
     * Both interval subscriptions are stopped before the base cleanup so no tick touches mViewBind
     * after the activity is gone.
     */
    override fun onDestroy() {
        phoneDisposable?.dispose()
        emailDisposable?.dispose()
        super.onDestroy()
    }


    /**
     * Created lazily by the activity viewModels delegate and shared by the request calls in
     * initEvent and the observers below.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        // Network errors hide any loading indicator and show the message as a toast.
        requestLoginViewModel.networkExceptionDataState.observe(this) { it ->
            hideLoading()
            toast(it)
        }

        requestLoginViewModel.checkEmailCodeDataState.observe(this) {
            // On success the registration route gets the user name read from the field now and the
            // code saved when next was pressed; on failure only the server message is shown.
            if (it.isSucces) {
                toast(ELContext.context.getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                JumpUtils.JumpActivity(_mActivity,
                    "/User/RegisterFragment", mViewBind.mUserName.Text(), code)
            } else {
                toast(it.message)
            }
        }
        requestLoginViewModel.checkPhoneCodeDataState.observe(this) {
            if (it.isSucces) {
                toast(ELContext.context.getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                JumpUtils.JumpActivity(_mActivity,
                    "/User/RegisterFragment", mViewBind.mUserName.Text(), code)
            } else {
                toast(it.message)
            }
        }

        requestLoginViewModel.verifyEmailCodeDataState.observe(this) {
            // On a successful send the counter is reset to 60 and the send time is stored in Hawk
            // under a mode-specific key before the countdown starts; a failure only shows the
            // message and leaves the button enabled.
            if (it.isSucces) {
                toast(ELContext.context.getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                emailCount = 60
                Hawk.put<Long?>("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                emailCountdown()
            } else {
                toast(it.message)
            }
        }
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this) {
            if (it.isSucces) {
                toast(ELContext.context.getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                phoneCount = 60
                Hawk.put<Long?>("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                phoneCountdown()
            } else {
                toast(it.message)
            }
        }
    }


    /**
     * Each holds the running countdown so it can be replaced by a new send or disposed in
     * onDestroy; null until the first successful send.
     */
    var phoneDisposable: Disposable? = null
    var emailDisposable: Disposable? = null

    /**
     * Chooses phone or email for validation, requests and button visibility; false means phone
     * mode.
     */
    var isEmail = false
    /**
     * Number shown on each send button while counting down; reset to 60 before each countdown and
     * when it ends.
     */
    var phoneCount = 60
    var emailCount = 60
    /**
     * Whether the agreement tick is set; check() refuses to verify a code while this is false.
     */
    var isSelece = false
    /**
     * Holds the code entered when next was pressed so the check observers can forward it.
     */
    var code: String = "123456"

    private fun phoneCountdown() {

        // Any earlier countdown is disposed first so two timers never decrement phoneCount
        // together.
        phoneDisposable?.dispose()

        // interval with zero initial delay ticks at once, so the button changes right after the
        // send instead of a second later; observeOn moves each tick to the main thread for the
        // view updates.
        phoneDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                phoneCount--
                mViewBind.sendCode?.text = String.format(ELContext.context.getString(R.string.resource_523273bad8de79a61792749f20541ae1), phoneCount)
                mViewBind.sendCode?.isClickable = false

                mViewBind.sendCode?.setTextColor(color(R.color.color_803787F6))
                mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)

                // Trace: the first tick turns 60 into 59 and each later tick subtracts one; the
                // tick that reaches 1, about 58 seconds in, restores label, color, background and
                // clickability, resets the counter and disposes the subscription, so 1 never stays
                // on screen.
                if (phoneCount <= 1) {
                    mViewBind.sendCode?.text = ELContext.context.getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    phoneCount = 60
                    mViewBind.sendCode?.isClickable = true
                    mViewBind.sendCode?.setTextColor(color(R.color.color_598CF9))
                    mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    phoneDisposable?.dispose()
                }
            }
    }

    /**
     * Runs the same sequence as phoneCountdown on sendCodeEmail with emailCount and its own
     * disposable, so the phone and email countdowns run independently.
     */
    private fun emailCountdown() {

        emailDisposable?.dispose()

        emailDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                emailCount--
                mViewBind.sendCodeEmail?.text =
                    String.format(ELContext.context.getString(R.string.resource_8eb07a7f3f823cd37eebe50af9501db7),
                        emailCount)
                mViewBind.sendCodeEmail?.isClickable = false
                mViewBind.sendCodeEmail?.setTextColor(color(R.color.color_803787F6))
                mViewBind.sendCodeEmail?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)

                // Same threshold as the phone countdown: the reset happens on the tick that brings
                // emailCount to 1.
                if (emailCount <= 1) {
                    mViewBind.sendCodeEmail?.text =
                        ELContext.context.getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    emailCount = 60
                    mViewBind.sendCodeEmail?.isClickable = true
                    mViewBind.sendCodeEmail?.setTextColor(color(R.color.color_598CF9))
                    mViewBind.sendCodeEmail?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    emailDisposable?.dispose()
                }
            }
    }


}
