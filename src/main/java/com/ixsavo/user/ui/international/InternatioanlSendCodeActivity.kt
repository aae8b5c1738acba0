/*
 * Runs an email verification-code screen: the user enters an email address, requests a code, types
 * it in, ticks the agreement box and continues. initView restores the resend countdown from a
 * timestamp kept in Hawk, loads the region label through IoTSmart and wires the listeners. Region
 * choices persist REGION, CODE and SELECT_REGION in Hawk, and picking CN hands over to
 * SendCodeActivity. Requests go through RequestLoginViewModel, and createObserver reacts to their
 * results: a sent code stores the send time and starts the RxJava countdown, and a checked code
 * opens the register route with the email and code. The count field and the disposable are shared
 * by setTime, countdown and the send observer, and countdown disposes any earlier interval before
 * starting a new one.
 */
package com.ixsavo.user.ui.international

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_user.data.CheckEmailCodeReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentInternationalSendCodeBinding
import com.ixsavo.user.ui.SendCodeActivity
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class InternatioanlSendCodeActivity :
    BaseActivity1<LoginViewModel, FragmentInternationalSendCodeBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Holds the running countdown subscription. countdown replaces it, and setTime, the
     * countdown's own end step and onDestroy dispose it.
     */
    var disposable: Disposable? = null
    /**
     * State of the agreement checkbox. Both the row and the icon toggle it, and check refuses to
     * continue while it is false.
     */
    var isSelece = false
    /**
     * Seconds left before the email send button is usable again. countdown shows this value and
     * then decrements it; it is reset to 60 when a countdown ends or a new code is sent.
     */
    var count = 60
    /**
     * Overwritten with the typed code each time mNext passes check. It is read again when the
     * check result arrives, so that value is forwarded to the register route.
     */
    var code = "123456"
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTime()
        setRegion()
        initEvent()
    }

    /**
     * When SELECT_REGION is CHINA, this only looks up the display name for the stored REGION.
     * Otherwise it keeps the country matching the stored REGION, or defaults to the first country
     * returned, and saves REGION, CODE and SELECT_REGION as OTHERS. On failure the label keeps its
     * layout text.
     */
    private fun setRegion() {
        val region = Hawk.get<String>("REGION")
        var isCurrent  = Hawk.get<String>("SELECT_REGION") == "CHINA"
        if (isCurrent) {
            IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
                override fun onSucess(countrys: List<IoTSmart.Country>?) {
                    countrys?.filter {
                        it.domainAbbreviation.equals(region)
                    }?.apply {
                        if (isNotEmpty()) {
                            findViewById<AppCompatTextView>(R.id.sendCodeSelectRegionOutside).text =
                                get(0).areaName
                        }
                    }
                }

                override fun onFail(p0: String?, p1: Int, p2: String?) {
                }

            })
        } else {
            IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
                override fun onSucess(countrys: List<IoTSmart.Country>?) {
                    val country = countrys?.firstOrNull { it.domainAbbreviation == region }
                        ?: countrys?.get(0)
                    findViewById<AppCompatTextView>(R.id.sendCodeSelectRegionOutside).text =
                        country?.areaName
                    Hawk.put("REGION", country?.domainAbbreviation)
                    Hawk.put("CODE", country?.code?.toInt())
                    Hawk.put("SELECT_REGION", "OTHERS")
                }

                override fun onFail(p0: String?, p1: Int, p2: String?) {
                }

            })
        }
    }

    /**
     * Switches the UI to email mode and resumes any countdown still running from an earlier send.
     * Elapsed seconds come from the saved send time. For example, a send 25 s ago gives count = 60
     * − 25 = 35, and the timer restarts at 35. If no time was saved, the default 0L makes the
     * elapsed time huge, so no countdown starts.
     */
    private fun setTime() {
        findViewById<AppCompatTextView>(R.id.send_code).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.send_code_email).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.select_email)?.typeface = Typeface.DEFAULT_BOLD
        var time = Hawk.get("IS_EMAILSEND_CODE_TIME", 0L)
        time = (System.currentTimeMillis() - time) / 1000
        if (time >= 60) {
            count = 60
            // Stops a timer that may still be running from an earlier countdown once the 60 s
            // window has passed.
            disposable?.dispose()
        } else {
            count = 60 - time.toInt()
            countdown()
        }
    }


    /*
       选择地区
    */
    fun updateRegion(c: IoTSmart.Country?) {
        Hawk.put("REGION", c?.domainAbbreviation)
        Hawk.put("CODE", c?.code?.toInt())
        //如果选择为中国地区，则跳转到国内的界面
        if (c?.domainAbbreviation == "CN") {
            Hawk.put("SELECT_REGION", "CHINA")
            val intent = Intent(this@InternatioanlSendCodeActivity, SendCodeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            Hawk.put("SELECT_REGION", "OTHERS")
            val region = c?.areaName?:ELContext.getContext().getString(R.string.resource_china)
            findViewById<AppCompatTextView>(R.id.sendCodeSelectRegionOutside).text = region
        }
    }

    /**
     * Wires every click, text and focus listener. It runs once from initView, so the values it
     * captures, such as language, are fixed for the life of the screen.
     */
    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.sendCodeSelectRegionOutside)?.click {
            OneTextDialog.Builder(this@InternatioanlSendCodeActivity)
                .yes(ELContext.getContext()
                    .getString(R.string.change_region_message_get)).title(
                    getString(
                        R.string.change_region_tip
                    )
                ).message(getString(R.string.change_region_message))
                .setNegativeButton {

                }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // The country picker reports its choice through updateRegion, which may close
                    // this activity when CN is chosen.
                    IoTSmart.showCountryList(object : IoTSmart.ICountrySelectCallBack {
                        override fun onCountrySelect(country: IoTSmart.Country?) {
                            updateRegion(country)
                        }
                    })
                }
                .build()
                ?.show()
        }
        // Read once here. Locale equality means only a stored Locale.CHINA (zh_CN) selects the
        // first URL in each link handler; every other locale, including other Chinese variants,
        // gets the second.
        val language  = Hawk.get<Locale>("LANGUAGE")
        //跳转到用户协议界面
        findViewById<TextView>(R.id.mUserAgreement)?.click {
            if (language == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/Privacy/index/id/1.html"
                )
            }else{
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/en/Privacy/index/id/1.html"
                )
            }

        }
        //跳转到隐私声明界面
        findViewById<TextView>(R.id.mPrivacy)?.clickNoOneRepeat {
            if (language == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/Privacy/index/id/2.html"
                )
            }else{
                JumpUtils.JumpActivity(
                    get_mActivity(),
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/en/Privacy/index/id/2.html"
                )
            }
        }
        //勾选《用户协议》/《隐私声明》
        findViewById<LinearLayout>(R.id.mUserPrivacy)?.clickNoOneRepeat {
            // The row and the icon run the same toggle, so a tap on either flips isSelece and
            // swaps the icon between checked_ok and checked_no.
            isSelece = !isSelece
            if (isSelece){
                findViewById<ImageView>(R.id.mUserPrivacyIv)?.apply {
                    setImageResource(R.mipmap.checked_ok)
                }
            }else{
                findViewById<ImageView>(R.id.mUserPrivacyIv)?.apply {
                    setImageResource(R.mipmap.checked_no)
                }
            }
        }
        //勾选《用户协议》/《隐私声明》
        findViewById<ImageView>(R.id.mUserPrivacyIv)?.clickNoOneRepeat {
            isSelece = !isSelece
            if (isSelece){
                findViewById<ImageView>(R.id.mUserPrivacyIv)?.apply {
                    setImageResource(R.mipmap.checked_ok)
                }
            }else{
                findViewById<ImageView>(R.id.mUserPrivacyIv)?.apply {
                    setImageResource(R.mipmap.checked_no)
                }
            }
        }
        //跳转到登录界面
        findViewById<LinearLayout>(R.id.mLoginLl)?.clickNoOneRepeat {
            val intent = Intent(this@InternatioanlSendCodeActivity, InternationalLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        //选择邮箱验证
        findViewById<AppCompatTextView>(R.id.select_email).clickNoOneRepeat {
            get_mActivity()?.let { activity ->
                findViewById<AppCompatTextView>(R.id.select_phone)?.setTextColor(activity.getColor(R.color.text_666666))
                findViewById<AppCompatTextView>(R.id.select_email)?.setTextColor(activity.getColor(R.color.text_blue))
            }
            findViewById<EditText>(R.id.mUserName).setText("")
            findViewById<EditText>(R.id.mUserName)?.hint = ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
            findViewById<AppCompatImageView>(R.id.mLoginTypeIv)?.setImageResource(R.mipmap.login_email)
            findViewById<AppCompatTextView>(R.id.send_code_email)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.send_code)?.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.select_phone)?.typeface = Typeface.DEFAULT
            findViewById<AppCompatTextView>(R.id.select_email)?.typeface = Typeface.DEFAULT_BOLD
            findViewById<View>(R.id.select_phone_line)?.visibility = View.GONE
            findViewById<View>(R.id.select_email_line)?.visibility = View.VISIBLE
            setTime()
        }
        //发送验证码
        findViewById<AppCompatTextView>(R.id.send_code).click {
            // check(false) only validates the email address, so a code can be requested before a
            // code is typed or the agreement is ticked. Both send buttons request type 1.
            if (check(false)) {
                return@click
            }
            sendCode(1)
        }
        //发送邮箱验证码
        findViewById<AppCompatTextView>(R.id.send_code_email)?.click {
            if (check(false)) {
                return@click
            }
            sendCode(1)
        }
        //邮箱号变化监听
        findViewById<EditText>(R.id.mUserName)?.addTextChangedListener(object : DefaultTextWatcher() {
            // Shows the clear icon only while the email field has non-blank content.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Text(findViewById<EditText>(R.id.mUserName)).apply {
                    if (isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mClear)?.apply {
                            visibility = View.GONE
                        }
                    }else{
                        findViewById<AppCompatImageView>(R.id.mClear)?.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        // When the field loses focus the clear icon is hidden even if it has text; regaining focus
        // shows it again when the text is non-blank.
        findViewById<EditText>(R.id.mUserName)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                Text(findViewById<EditText>(R.id.mUserName)).apply {
                    if (isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mClear)?.apply {
                            visibility = View.GONE
                        }
                    }else{
                        findViewById<AppCompatImageView>(R.id.mClear)?.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }else{
                findViewById<AppCompatImageView>(R.id.mClear)?.apply {
                    visibility = View.GONE
                }

            }
        }
        //验证码输入监听
        findViewById<EditText>(R.id.smsCode)?.addTextChangedListener(object : DefaultTextWatcher() {
            // Fires only on code edits. mNext takes the button_selector background only when both
            // the email and the code are non-blank, and the light-blue one otherwise. Editing the
            // email alone does not restyle the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Text(findViewById<EditText>(R.id.mUserName)).apply {
                    if (this?.isNullOrBlank() == true){
                        findViewById<TextView>(R.id.mNext)?.apply {
                            setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                        }
                    }else{
                        Text(findViewById<EditText>(R.id.smsCode)).apply {
                            if (isNullOrBlank()){
                                findViewById<TextView>(R.id.mNext)?.apply {
                                    setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                                }
                            }else{
                                findViewById<TextView>(R.id.mNext)?.apply {
                                    setBackgroundResource(R.drawable.button_selector)
                                }
                            }
                        }
                    }
                }
                Text(findViewById<EditText>(R.id.smsCode)).apply {
                    if (isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.apply {
                           visibility = View.GONE
                        }
                    }else{
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        // Same focus rule as the email field, applied to the code's clear icon.
        findViewById<EditText>(R.id.smsCode)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                Text(findViewById<EditText>(R.id.smsCode)).apply {
                    if (isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.apply {
                            visibility = View.GONE
                        }
                    }else{
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }else{
                findViewById<AppCompatImageView>(R.id.mSmsClear)?.apply {
                    visibility = View.GONE
                }

            }
        }
        //清除邮箱输入
        findViewById<AppCompatImageView>(R.id.mClear)?.click {
            // setText("") fires the text watcher, which then hides the clear icon.
            findViewById<EditText>(R.id.mUserName)?.apply {
                setText("")
            }
        }
        //清除验证码输入
        findViewById<AppCompatImageView>(R.id.mSmsClear)?.click {
            findViewById<EditText>(R.id.smsCode)?.apply {
                setText("")
            }
        }
        findViewById<TextView>(R.id.mNext)?.clickNoOneRepeat {
            // Full check: email present and well formed, code present and agreement ticked. The
            // first failure shows a toast and stops the submit.
            if (check()){
                return@clickNoOneRepeat
            }
            val userName = Text(findViewById<EditText>(R.id.mUserName))
            // Saved in the field so the checkEmailCode observer can pass the same code on to the
            // register route.
            code = Text(findViewById<EditText>(R.id.smsCode))
            userName?.apply {
                val req = CheckEmailCodeReq(
                    userName, code, type = 1
                )
                requestLoginViewModel.checkEmailCode(req)
            }
        }
    }

    /**
     * Network failures from any request only hide the loading state and show the message; the
     * countdown is not touched.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.networkExceptionDataState.observe(this) {
            hideLoading()
            toast(it)
        }
        requestLoginViewModel.checkEmailCodeDataState.observe(this) {
           if (it.isSucces()){
               ToastUtil.showImageToas(
                   get_mActivity(),
                   ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)
               )
               // The email is read from the field at the moment the result arrives, while the code
               // comes from the field set at submit time.
               JumpUtils.JumpActivity(get_mActivity(),"/User/RegisterFragment",Text(findViewById<EditText>(R.id.mUserName)),code)
           }else{
               toast(it.getMessage())
           }
        }
        requestLoginViewModel.verifyEmailCodeDataState.observe(this) {
            if (it.isSucces()){
                ToastUtil.showImageSmsToas(
                    get_mActivity(),
                    ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3)
                )
                // A confirmed send resets the window to 60 s and saves the send time, so setTime
                // can resume the countdown if the screen is rebuilt or the email tab is selected
                // again.
                count = 60
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            }else{
                toast(it.getMessage())
            }
        }
    }

    /**
     * interval(0, 1 s) fires its first tick at once, and ticks are observed on the main thread
     * because they update views. Each tick shows count in the format string, disables the button
     * and greys it out.
     */
    private fun countdown() {
        disposable?.dispose()
        disposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                        val str =
                            ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15)
                        text = String.format(str, count)
                    }
                    findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                        isClickable = false
                    }
                    findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                        setTextColor(get_mActivity()?.getColor(R.color.color_803787F6)!!)
                    }
                    findViewById<AppCompatTextView>(R.id.send_code_email)?.setBackgroundResource(
                        R.drawable.btn_bg_50grey_stroke
                    )
                    // Predecrement: starting at 60 the ticks show 60, 59, …, 2. On the tick that
                    // shows 2, count drops to 1, the button is restored, count returns to 60 and
                    // the interval is disposed. Starting from setTime's 35, it shows 35 down to 2.
                    if (--count <= 1) {
                        findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                            text =
                                ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                        }
                        findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                            isClickable = true
                        }
                        findViewById<AppCompatTextView>(R.id.send_code_email)?.apply {
                            setTextColor(get_mActivity()?.getColor(R.color.color_598CF9)!!)
                        }
                        findViewById<AppCompatTextView>(R.id.send_code_email)?.setBackgroundResource(
                            R.drawable.btn_bg_blue_stroke
                        )
                        count = 60
                        disposable?.dispose()
                    }

                }
    }

    /**
     * Returns without any message when there is no network. Otherwise it sends the email with the
     * given type, and the result reaches the verifyEmailCodeDataState observer.
     */
    private fun sendCode(type: Int) {
        if (!isNetworkAvailable(this)){
            return
        }
        val req = VerifyEmailCodeReq(
            Text(findViewById<EditText>(R.id.mUserName)),
            type
        )
        requestLoginViewModel.verifyEmailCode(req)
    }

    /**
     * Returns true when the input is invalid and the caller must stop. It hides the keyboard
     * first, then checks in order: blank email, bad email format, and, only when checkSms is true,
     * blank code and then the unticked agreement. Each failure shows its own string.
     */
    private fun check(checkSms:Boolean = true):Boolean{
        hideSoftKeyboard(this)
        if (Text(findViewById<EditText>(R.id.mUserName)).isNullOrBlank()){
            toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
            return true
        }
        if (!ValidatorUtil.isEmail(Text(findViewById<EditText>(R.id.mUserName)))) {
            toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
            return true
        }
        if (checkSms){
            if (Text(findViewById<EditText>(R.id.smsCode)).isNullOrBlank()){
                toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true
            }
            if (!isSelece) {
                toast(ELContext.getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
                return true
            }
        }
        return false
    }
    override fun initData() {
    }

    override fun onDestroy() {
        // Disposing here stops the interval from touching this activity's views after it is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Back always opens InternationalLoginActivity in a new task and finishes this screen, the
     * same as the mLoginLl link, instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, InternationalLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

}
