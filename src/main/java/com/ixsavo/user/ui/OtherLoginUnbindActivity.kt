/*
 * Shows whether the signed-in user has WeChat and QQ linked, and lets them link or unlink each
 * one. The two bind flags and the button labels come from the stored user info, which is re-read
 * on every resume and after each successful server reply. Linking WeChat sends an auth request
 * through the WeChat SDK, and the code that comes back on the "SEND_MSG_CODE" event bus is posted
 * to the server. Linking QQ runs the Tencent login, whose result returns through onActivityResult
 * to loginListener, which pulls out the access token and asks the server for the QQ user info.
 * Each server result overwrites the stored user info and keeps the existing login token.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.openaccount.util.CommonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_user.data.CodeLoginWeiXin
import com.ixsavo.module_user.data.QQLoginTokenLogin
import com.ixsavo.module_user.data.unBindThirdPartDTO
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentOtherLoginUnbindBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import org.json.JSONObject

class OtherLoginUnbindActivity : BaseActivity1<UserViewModel, FragmentOtherLoginUnbindBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Last user info read by upLoginButton. Its loginToken is carried into every LoginInfo built
     * from a server reply, so storing new user info keeps the current token.
     */
    var loginInfo: LoginInfo? = null

    private var WXApi: IWXAPI? = null
    var mTencent: Tencent? = null

    var token = ""
    var userId = ""

    /**
     * Only upLoginButton writes these flags. The click handlers read them to choose between
     * showing the unbind confirmation and starting a bind.
     */
    var isWeiXinBind = false
    var isQQBind = false


    override fun initView(savedInstanceState: Bundle?) {

        // Pads the title bar below the status bar and switches the status bar to dark icons for
        // the light page.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true)
            .init()
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }

    }

    override fun initData() {

        // WXApi and mTencent stay null until this runs. The bind methods check for null before
        // using them.
        WXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        WXApi?.registerApp("YOUR_WX_APP_ID")
        mTencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.tencent.sample.fileprovider")

    }

    override fun onResume() {
        super.onResume()
        // Refreshing here updates the labels when the user returns from the WeChat or QQ app or
        // from another screen.
        upLoginButton()
    }

    fun initEvent() {

        //监听微信授权成功  获取code
        LiveEventBus
            .get("SEND_MSG_CODE", String::class.java)
            .observe(this, Observer<String> {
                // A null or empty code is ignored, so no server request is made.
                if (!it.isNullOrEmpty()) {
                    WXLoginCode(it)

                }
            })

        //微信绑定
        findViewById<AppCompatTextView>(R.id.mWXBindTv)?.apply {

            click {
                // A linked account is unlinked only after the user confirms in the dialog. An
                // unlinked one starts the bind flow at once.
                if (isWeiXinBind) {
                    //解绑
                    OneTextDialog.Builder(_mActivity)
                        .no(
                            ELContext.getContext()
                                .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                        )
                        .yes(
                            ELContext.getContext()
                                .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        )
                        .title("")
                        .message(
                            ELContext.getContext()
                                .getString(R.string.resource_fce0e0bf9b15534e261e965914a2f695)
                        )

                        .setNegativeButton { it?.dismiss() }
                        .isBold(true)
                        .setPositiveButton { dialog, _ ->
                            unBindWeiXin()
                            // The dialog closes right after the request is sent. The outcome
                            // arrives later through unBindThirdPartDataState.
                            dialog?.dismiss()
                        }
                        .build()
                        ?.show()


                } else {
                    //绑定
                    bindWeiXin()
                }


            }
        }

        //QQ绑定
        findViewById<AppCompatTextView>(R.id.mQQBindTv)?.apply {
            click {
                if (isQQBind) {
                    //解绑
                    OneTextDialog.Builder(_mActivity)
                        .no(
                            ELContext.getContext()
                                .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                        )
                        .yes(
                            ELContext.getContext()
                                .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        )
                        .title("")
                        .message(
                            ELContext.getContext()
                                .getString(R.string.resource_20280d9b7014f5519efab29dbaddb85f)
                        )

                        .setNegativeButton { it?.dismiss() }
                        .isBold(true)
                        .setPositiveButton { dialog, _ ->
                            unBindQQ()
                            dialog?.dismiss()
                        }
                        .build()
                        ?.show()


                } else {
                    //绑定
                    bindQQ()
                }
            }

        }


    }

    override fun createObserver() {
        super.createObserver()

        // Any network failure from the request view model clears the loading indicator and shows
        // its message.
        requestLoginViewModel.networkExceptionDataState.observe(this, Observer<String> {
            hideLoading()
            toast(it)
        })

        requestLoginViewModel.wxLoginDataState.observe(this, Observer { resultState ->
            if (resultState.isSucces()) {


                // After WeChat is bound, the returned userInfo is stored with the current login
                // token. upLoginButton then re-reads it, so the WeChat label flips to bound.
                setUserInfo(
                    LoginInfo(
                        loginInfo?.loginToken,
                        resultState?.data?.userInfo,
                    )
                )

                upLoginButton()

            } else {
                toast(resultState.message)
            }
        })
        requestLoginViewModel.unBindThirdPartDataState.observe(this, Observer { resultState ->
            if (resultState.isSucces()) {


                // Both unbind calls share this observer. Here the response data is the user info
                // itself, not a wrapper with a userInfo field.
                setUserInfo(
                    LoginInfo(
                        loginInfo?.loginToken,
                        resultState?.data,
                    )
                )

                upLoginButton()

            } else {
                toast(resultState.message)
            }
        })
        requestLoginViewModel.qqLoginThirdUserInfoDataState.observe(this, Observer { resultState ->
            if (resultState.isSucces()) {

                // A successful QQ reply with null data leaves the stored info and the labels
                // unchanged.
                if (resultState.data != null) {
                    setUserInfo(
                        LoginInfo(
                            loginInfo?.loginToken,
                            resultState?.data?.userInfo,
                        )
                    )

                    upLoginButton()
                }
            } else {
                toast(resultState.message)
            }
        })

    }

    /**
     * 微信登陆拿到的code  请求服务器 登陆
     */
    private fun WXLoginCode(code: String) {
        // The request carries the stored user id and token, two fixed values of 2, the app key and
        // the WeChat code.
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        val xin =
            CodeLoginWeiXin(userId, userToken, 2, "YOUR_APP_KEY", 2, code)
        requestLoginViewModel.WXLoginCode(xin)
    }

    private fun bindWeiXin() {


        // Auth is requested only if the SDK client exists and the WeChat app is installed.
        // Otherwise a toast is shown and nothing is sent.
        if (WXApi != null && WXApi!!.isWXAppInstalled) {
            //执行跳转
            SendAuth.Req().apply {
                // The snsapi_userinfo scope asks WeChat for the user's profile, not just a silent
                // login.
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test"
            }.let { WXApi?.sendReq(it) }

        } else {
            toast(
                ELContext.getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883)
            )
        }
    }

    internal fun unBindWeiXin() {

        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // The type value 2 here is the one unBindQQ replaces with 1. Both unbind calls use the
        // same request and observer.
        val xin =
            unBindThirdPartDTO(userToken, 2, userId)
        requestLoginViewModel.unBindThirdPartDTO(xin)
    }

    private fun bindQQ() {

        // Both branches pass the same scope and landscape option. The branch without the QQ app
        // adds KEY_QRCODE so that the login can go ahead by QR code, and it also puts a flag on
        // this activity's own intent.
        if (mTencent != null && mTencent!!.isQQInstalled(this)) {
            Tencent.setIsPermissionGranted(true)
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Asks the SDK to restore landscape after login, but only while the activity is in
            // sensor-landscape orientation.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                map[Constants.KEY_RESTORE_LANDSCAPE] = true
            }
            map[Constants.KEY_SCOPE] = "all"
            mTencent?.login(this, loginListener, map);
        } else {
            Tencent.setIsPermissionGranted(true)
            intent.putExtra("KEY_FORCE_QR_LOGIN", true);
            val map: HashMap<String, Any> = HashMap<String, Any>()
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                map[Constants.KEY_RESTORE_LANDSCAPE] = true
            }
            map[Constants.KEY_SCOPE] = "all"
            map[Constants.KEY_QRCODE] = true
            mTencent?.login(this, loginListener, map);
        }

    }

    internal fun unBindQQ() {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        val xin =
            unBindThirdPartDTO(userToken, 1, userId)
        requestLoginViewModel.unBindThirdPartDTO(xin)
    }

    /**
     * The login call and onActivityResult both hand results to this same listener, so every QQ
     * result ends in initOpenidAndToken.
     */
    private var loginListener: IUiListener = object : BaseUiListener() {

        override fun doComplete(values: JSONObject) {
            initOpenidAndToken(values)
        }
    }

    private fun upLoginButton() {
        loginInfo = getUserInfo()
        // QQ counts as linked when qqOpenId is non-empty, and WeChat when openId is non-empty.
        // Both buttons use the same pair of bound and unbound labels.
        if (loginInfo?.userInfo?.qqOpenId.isNullOrEmpty()) {
            isQQBind = false

            findViewById<AppCompatTextView>(R.id.mQQBindTv).apply {
                this.text =
                    ELContext.getContext()
                        .getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
            }

        } else {
            isQQBind = true
            findViewById<AppCompatTextView>(R.id.mQQBindTv).apply {
                this.text =
                    ELContext.getContext()
                        .getString(R.string.resource_25d52dda39a5aabe64905cd99f3d3afd)
            }
        }

        if (loginInfo?.userInfo?.openId.isNullOrEmpty()) {
            isWeiXinBind = false
            findViewById<AppCompatTextView>(R.id.mWXBindTv).apply {
                this.text =
                    ELContext.getContext()
                        .getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
            }

        } else {
            isWeiXinBind = true
            findViewById<AppCompatTextView>(R.id.mWXBindTv).apply {
                this.text =
                    ELContext.getContext()
                        .getString(R.string.resource_25d52dda39a5aabe64905cd99f3d3afd)
            }
        }


    }


    private open class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            // The cast expects the SDK to report success as a JSONObject. An empty object shows a
            // toast and does not reach doComplete.
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                CommonUtils.toast(
                    ELContext.getContext()
                        .getString(R.string.resource_4db1b20bf6bcbe1bfd0cca94355128ba)
                )
                return
            }
            doComplete(jsonResponse)
        }

        protected open fun doComplete(values: JSONObject) {}

        /**
         * Errors and cancels are ignored, so a failed or dismissed QQ login leaves the page as it
         * was.
         */
        override fun onError(e: UiError) {}

        override fun onCancel() {}
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ login result request codes
        if (requestCode == 10102 ||
            requestCode == 11101
        ) {
            // The SDK reads the returned intent and reports the login outcome to loginListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }

        // The superclass still receives every result, including the QQ ones.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun initOpenidAndToken(jsonObject: JSONObject?) {
        // getString throws if any of the three keys is missing. The catch swallows that, so such a
        // response changes nothing.
        try {
            val token = jsonObject?.getString("access_token")
            val expires = jsonObject?.getString("expires_in")
            val openId = jsonObject?.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(
                    openId
                )
            ) {
                if (!token.isNullOrEmpty()) {
                    // The server lookup starts before the token and openid are saved into the SDK
                    // client below. Its reply goes to qqLoginThirdUserInfoDataState.
                    getQQThirdUserInfo(token)
                }

                // Stores the session in the SDK client so that later SDK calls use this token and
                // openid.
                mTencent?.setAccessToken(token, expires)
                mTencent?.openId = openId
            }
        } catch (e: Exception) {
        }
    }

    /**
     * QQ 从第三方服务器 获取用户信息
     */
    private fun getQQThirdUserInfo(accessToken: String) {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // Built like the WeChat request, but the fifth value is 1 instead of 2 and the QQ access
        // token takes the place of the WeChat code.
        val xin =
            QQLoginTokenLogin(userId, userToken, 2, "YOUR_APP_KEY", 1, accessToken)
        requestLoginViewModel.getQQLoginThirdUserInfo(xin)
    }

}
