/*
 * Settings screen for account, language, region, cache and the bound robot. It fills the
 * cache-size, language and region labels, fetches the selected device's robot properties, and
 * wires a click handler to each settings row. The properties fetch is asynchronous and stores its
 * result in robotAll. The delete-account handler reads robotAll later, so a tap before the fetch
 * succeeds takes the path with no device. Logout clears cookies, user info and the LOCAL_*
 * globals, then opens a login screen, and the privacy-agreement flag decides whether the IoT SDK
 * logout runs first.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.teprinciple.mailsender.Mail
import com.teprinciple.mailsender.MailSender
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.cRobotPos
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.DataCleanManagerUtils
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSettingBinding
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import android.content.Intent
import android.util.Log
import android.widget.TextView
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The view model and binding types come from the base class, which also supplies mViewBind,
 * _mActivity, toast and the loading helpers used below.
 */
class SettingActivity : BaseActivity1<UserViewModel, FragmentSettingBinding>() {
    /**
     * Holds the last robot properties parsed in getProData. It stays null if no device is selected
     * or the fetch or parse fails.
     */
    private var robotAll: RobotAllStatus? = null
    /**
     * Set from cRobotPos in initData and passed as the parcel to the logout page when the robot is
     * idle.
     */
    private var curlistDeviceBinded: DeviceBinded? = null
    /**
     * Sets up the status bar and the static labels, then ends by calling initEvent, so all click
     * handlers are attached once the labels are set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mViewBind.ll)
            statusBarDarkFont(true)
            init()
        }
        // Cache size is read once here and recomputed only after the clear-cache row is tapped.
        findViewById<AppCompatTextView>(R.id.mTotalCache)?.setText(
            DataCleanManagerUtils.getTotalCacheSize(
                _mActivity
            )
        )
        // Only Locale.CHINA and Locale.US change the label. Any other stored locale, or none,
        // leaves the layout's default text.
        val language = Hawk.get<Locale>("LANGUAGE")
        if (language == Locale.CHINA) {
            findViewById<AppCompatTextView>(R.id.languageText)?.setText(
                ELContext.getContext().getString(
                    R.string.resource_a91643b9fed3bbd652f502847f895236
                )
            );
        } else if (language == Locale.US) {
            findViewById<AppCompatTextView>(R.id.languageText)?.setText(
                ELContext.getContext().getString(
                    R.string.resource_f0cfce17f77b687144a1ab5abc8bbff9
                )
            );
        }
        // The region label is filled asynchronously. The stored code is matched against each
        // country's domainAbbreviation, and the first match's areaName is shown.
        val region = Hawk.get<String>("REGION")
        IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
            override fun onSucess(countries: MutableList<IoTSmart.Country>?) {
                val it = countries?.filter { it.domainAbbreviation.equals(region) }
                if (it?.isNotEmpty() == true) {
                    findViewById<AppCompatTextView>(R.id.regionText)?.setText(it[0].areaName);
                }
            }

            // On failure the region label keeps its layout text.
            override fun onFail(errorCode: String?, code: Int, msg: String?) {

            }
        }
        )

        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }


    /**
     * Exceptions are swallowed. With cRobotPos null nothing is fetched, so robotAll stays null.
     */
    override fun initData() {
        try {
            cRobotPos?.let { curlistDeviceBinded = it; getProData(it.iotId) }
        } catch (e: Exception) {

        }
    }

    /**
     * Requests the device's properties by iotId, then parses response.data into Data and wraps it
     * with status 200.
     */
    private fun getProData(iotId: String) {
        IPCManager.getInstance().getDevice(iotId).getRobotProperties(
            AliDefaultCallback(
                 { request, response ->
                    tag("物模型数据", "设置页面=$response")
                    // Runs on every response, including null and parse failures.
                    hideLoading()
                    if (response != null) {
                        try {
                            // A parse error is caught silently, so robotAll keeps its previous
                            // value.
                            val data = Gson().fromJson(
                                response.data.toString(), Data::class.java
                            )
                            robotAll = RobotAllStatus(200, data)
                            // The key is the iotId followed by "robotAllStatus", so each device
                            // gets its own cached copy.
                            Hawk.put("$iotId" + "robotAllStatus", robotAll)
                        } catch (e: Exception) {
                        }
                    }
                }
            )
        )

    }



    fun initEvent() {
        // The send-email row starts hidden and appears only after a long press on this background
        // view.
        mViewBind.mBgRound.setOnLongClickListener(View.OnLongClickListener {
            mViewBind.mSendEmail.visibility = View.VISIBLE
            true
        })
        mViewBind.mSendEmail.clickNoOneRepeat {
            //邮件服务将本地日志文件发送到邮箱
            showBlackLoading("邮件发送中")
            // The mail body is the current user info as JSON, and the log file from LogUtils' file
            // config is attached.
            val mail = Mail().apply {
                //设置邮箱服务器信息
                mailServerHost = "smtp.qq.com"
                mailServerPort = "587"
                //设置邮件发送地址
                fromAddress = "sender@mail.example" //此处填你的发件邮箱
                //设置邮箱账户及密码
                password = "YOUR_MAIL_PASSWORD"
                //设置邮件接收地址
                toAddress = arrayListOf("sender@mail.example") //收件箱
                subject = "SampleBot"
                content = Gson().toJson(getUserInfo())

                val logFile = LogUtils.getLog2FileConfig().logFile
                attachFiles = arrayListOf(logFile)
            }
            MailSender.getInstance().sendMail(mail)
            // The loading overlay is hidden on a fixed 2000 ms delay, not when sending ends. A
            // failed send therefore shows the same result.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside run ends this one-shot timer. Its task runs off the main
                    // thread, so hideLoading is posted back with runOnUiThread.
                    timer.cancel()
                    // 在这里编写你希望在2秒后执行的代码
                    runOnUiThread {
                        hideLoading()
                    }
                }
            }, 2000) // 2秒的延迟
        }

        //推送消息
        findViewById<RelativeLayout>(R.id.mMsg)?.click(callback = {
            JumpUtils.JumpActivity(_mActivity, "/User/MsgSettingFragment")
        })
        //语言，区域
        findViewById<RelativeLayout>(R.id.mLang)?.click(callback = {
            JumpUtils.JumpActivity(_mActivity, "/User/LanguageFragment", 0x001)
        })
        // Both buttons only dismiss the dialog, so the region is not changed from this screen.
        findViewById<RelativeLayout>(R.id.mRegion)?.click(callback = {
            val language = Hawk.get<Locale>("LANGUAGE")
            val dialog = OneTextDialog.Builder(_mActivity)
                .message(ELContext.getContext().getString(R.string.resource_change_region_tip1))
                .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
            dialog?.show()

        })
        findViewById<RelativeLayout>(R.id.mFastMap)?.click(callback = {
            JumpUtils.JumpActivity(_mActivity, "/User/FastMapActivity")

        })
        //清除缓存
        findViewById<RelativeLayout>(R.id.mCache)?.click(callback = {
            toast(ELContext.getContext().getString(R.string.resource_c81f50ef4fd6e1b1a0b84cdb5765ca2c))
            DataCleanManagerUtils.clearAllCache(_mActivity)
            findViewById<AppCompatTextView>(R.id.mTotalCache)?.setText(
                DataCleanManagerUtils.getTotalCacheSize(
                    _mActivity
                )
            )
        })
        // As with the region row, both buttons only dismiss the dialog.
        findViewById<RelativeLayout>(R.id.mFactory)?.click(callback = {
            val dialog = OneTextDialog.Builder(_mActivity)
                .message(ELContext.getContext().getString(R.string.resource_647a24136e4c63f5bf49202d20b83a7f))
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
            }
            .build()
            dialog?.show()

        })
        //注销账号
        findViewById<AppCompatTextView>(R.id.mRemoveTv)?.click {
            // When robotAll is null (not yet loaded, no device, or fetch failed), the else branch
            // opens the logout page without a device.
            if (robotAll != null) {
                val workMode = robotAll?.data?.workMode
                val workstatus = robotAll?.data?.workStationState
                // If workMode's value is one of these listed codes, the default tip layout is
                // shown and navigation is blocked. A null workMode falls through to the
                // station-state check.
                when (workMode?.value) {
                    2, 10, 11, 13, 19, 17 -> {
                        _mActivity?.showCustomAlertDialog(
                            R.layout.dialog_logout_tips,
                            { dialog ->
                                dialog.findViewById<TextView>(R.id.mGetIt)?.click(callback = {
                                    dialog.dismiss()
                                })
                            },
                        )
                    }


                    else -> {
                        // The same tip layout is used for any listed station state, but its text
                        // is swapped to a different string. A null or unlisted state allows
                        // navigation.
                        when (workstatus?.value) {
                            1, 2, 3, 4, 5, 6, 8 -> {
                                //警告
                                _mActivity?.showCustomAlertDialog(
                                    R.layout.dialog_logout_tips,
                                    { dialog ->
                                        dialog.findViewById<TextView>(R.id.mGetIt)?.click(callback = {
                                            dialog.dismiss()
                                        })
                                        dialog.findViewById<TextView>(R.id.mContent)?.text =
                                            ELContext.getContext().getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd)
                                    },
                                )
                            }

                            else -> {
                                // The robot passed both checks, so the bound device is handed to
                                // the logout page.
                                JumpUtils.JumpActivityWithParceble(
                                    _mActivity,
                                    "/User/LogoutActivity",
                                    curlistDeviceBinded
                                )
                            }
                        }
                    }
                }
            } else {
                JumpUtils.JumpActivity(_mActivity, "/User/LogoutActivity")
            }
        }
        //退出登录
        findViewById<AppCompatTextView>(R.id.mLogout)?.click(callback = {
            val dialog = OneTextDialog.Builder(_mActivity)
                .message(ELContext.getContext().getString(R.string.resource_5b1a0bc7a9a787eab58b7861d3ed364a))
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // Only after privacy agreement does the IoT SDK logout run. Otherwise only
                    // local state is cleared.
                    if (isAgreePrivacy() == true) {
                        LoginBusiness.logout(object : ILogoutCallback {
                            override fun onLogoutSuccess() {
                                // Cleanup happens only after the SDK confirms logout. On failure
                                // the user stays logged in locally.
                                NetworkApi.INSTANCE.cookieJar.clear()
                                setUserInfo(null)
                                // The token and user-id globals are reset to their own name
                                // strings, not to null.
                                LOCAL_USER_ID = "LOCAL_USER_ID"
                                LOCAL_TOKEN = "LOCAL_TOKEN"
                                LOCAL_LOGIN_USER_INFO = null
                                val country = Hawk.get<String>("REGION")
                                LiveEventBus.get("LOGOUT_SUCCESS").post(true)
                                Log.e("onLogoutSuccess", "country" + country)
                                // Region "CN" goes to LoginActivity. Any other value, including
                                // null, goes to InternationalLoginActivity.
                                if (country == "CN") {
                                    val intent = Intent(
                                        this@SettingActivity,
                                        LoginActivity::class.java
                                    )
                                    // A new-task flag is set because startActivity is called from
                                    // inside the SDK callback.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        this@SettingActivity,
                                        InternationalLoginActivity::class.java
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                                // Finishing here removes the settings screen from the back stack
                                // after the login screen is started.
                                this@SettingActivity.finish()

                            }

                            // Only a toast is shown, and no local state is changed.
                            override fun onLogoutFailed(code: Int, msg: String?) {
                                toast(ELContext.getContext().getString(R.string.resource_56a4477a2291806978721c736b810608))
                            }
                        })
                    } else {
                        // This mirrors the success cleanup but posts no LOGOUT_SUCCESS event and
                        // does not finish this activity.
                        NetworkApi.INSTANCE.cookieJar.clear()
                        setUserInfo(null)
                        LOCAL_USER_ID = "LOCAL_USER_ID"
                        LOCAL_TOKEN = "LOCAL_TOKEN"
                        LOCAL_LOGIN_USER_INFO = null
                        JumpUtils.JumpActivity(_mActivity, "/User/LoginFragment")
                    }
                }
                .build()
            dialog?.show()

        })


    }

}
