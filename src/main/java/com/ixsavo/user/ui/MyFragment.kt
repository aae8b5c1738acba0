/*
 * Shows the signed-in user's avatar, name and id with menu entries that route to other screens,
 * and sets the badge on the robot-upgrade entry. Each resume reloads the stored user, asks
 * RequestUserViewModel for the account's robots and for the latest app version, and createObserver
 * handles both replies. Each owned, active robot then gets its own OTA query; a pending upgrade
 * sets robotUpdatePending and the badge. The version reply can reset the badge only while no robot
 * upgrade is pending. LiveEventBus events from avatar upload, profile edit and login refresh the
 * header without waiting for a resume.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.UserInfo
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.ext.util.compareTo
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.hide
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentMyNewBinding
import com.ixsavo.user.ui.viewmodel.request.RequestUserViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The ViewModel and binding types come from BaseFragment1, which supplies mViewBind and mActivity
 * used throughout.
 */
class MyFragment : BaseFragment1<UserViewModel, FragmentMyNewBinding>() {

    // 获得相关的ViewModel
    private val requestUserViewModel: RequestUserViewModel by viewModels()

    // Set when an OTA reply reports a pending robot upgrade for the current robot list.
    private var robotUpdatePending = false

    override fun initData() {

    }

    /**
     * Click handlers are wired before the bus observers. The observers use this fragment as
     * lifecycle owner, so they stop delivering once it is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initEvent()
        val mHead = requireView().findViewById<AppCompatImageView>(R.id.mHead)
        mHead.circle(R.mipmap.ic_launcher)
        // Each event looks the view up again through requireView(), so it writes to whichever view
        // is current when it arrives.
        LiveEventBus.get("UPLOAD_SUCCESS", String::class.java).observe(this) { data ->
            data?.let {
                requireView().findViewById<AppCompatImageView>(R.id.mHead)
                    ?.circle(it, R.mipmap.ic_launcher_round)
            }
        }

        LiveEventBus.get("EDIT_USERINFO_SUCCESS", UserInfo::class.java)
            .observe(this, Observer<UserInfo> { data ->
                data?.let {
                    //更新昵称
                    requireView().findViewById<AppCompatTextView>(R.id.mName)?.text = data.nickName
                }

            })
        LiveEventBus.get("LOGIN_SUCCESS", LoginInfo::class.java)
            .observe(this, Observer<LoginInfo> { data ->
                data?.let {
                    requireView().findViewById<AppCompatImageView>(R.id.mHead)
                        ?.circle(it.userInfo?.avatar, R.mipmap.ic_launcher_round)
                    // Same naming rule as getUser: a null or blank nickname falls back to userName
                    // passed through hide(3, 4).
                    if (it.userInfo?.nickName.isNullOrBlank()) {
                        requireView().findViewById<AppCompatTextView>(R.id.mName)?.text =
                            it.userInfo?.userName?.hide(3, 4)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.mName)?.text =
                            it.userInfo?.nickName
                    }
                    // The id line is a string resource prefix followed directly by snowId,
                    // matching what getUser writes on resume.
                    requireView().findViewById<AppCompatTextView>(R.id.mPhone)?.text =
                        ELContext.getContext().getString(R.string.resource_83a9dbfe437139df34a960696f43105e) + it.userInfo?.snowId
                }

            })
    }

    /**
     * Walks child index by index, parsing both sides as Int with null read as 0, and returns true
     * at the first index where compareList is smaller. For example, ["1","2","0"] against
     * ["1","3"] is equal at 0 and 2 < 3 at 1, so it returns true. Equal lists return false. A null
     * child throws on !!, compareList must have at least as many entries as child, and non-numeric
     * parts throw NumberFormatException.
     */
    fun compareTo(compareList: List<String>?, child: List<String>?): Boolean {
        for (i in child?.indices!!) {
            if ((compareList?.get(i)?.toInt() ?: 0) > (child?.get(i)?.toInt() ?: 0)) return false
            if ((compareList?.get(i)?.toInt() ?: 0) < (child?.get(i)?.toInt() ?: 0)) return true
            if (compareList?.get(i)?.toInt() == child?.get(i)?.toInt()) continue
        }
        return false
    }

    /**
     * Failures are dropped silently. Only a reply with code 200 and non-null data can change
     * anything, and nothing here sets the flag back to false.
     */
    private fun getOta(itemId: String, deviceName: String) {
        IPCManager.getInstance().getDevice(itemId).getOtaListInfo(
            deviceName,
            object : IoTCallback {
                override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                }

                override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
                    // lifecycleScope runs on the main dispatcher, so the badge write below happens
                    // on the UI thread even though the SDK callback may not.
                    lifecycleScope.launch {
                        if (ioTResponse != null) {
                            if (ioTResponse.code == 200 && ioTResponse.data != null) {
                                val ota = ioTResponse?.data.let {
                                    // The response data is turned back into text with toString()
                                    // and parsed by Gson into Ota.
                                    Gson().fromJson(it.toString(), Ota::class.java)
                                }
                                if (ota != null) {
                                    if (ota.status == "TO_BE_UPGRADED") {
                                        robotUpdatePending = true
                                        mViewBind.mRobotUpLoadImage.run {
                                            this.setImageResource(R.mipmap.icon_mine_us)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            })
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every return to this screen, so the header, robot list and version badge are
     * refreshed each time, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        //读取本地用户信息
        getUser()
        //查询机器人
        getRobotByAccount()
        requestUserViewModel.checkVersion()
    }

    /**
     * 获取机器人列表
     */
    private fun getRobotByAccount() {
        val credentialManage =
            IoTCredentialManageImpl.getInstance(mActivity.application)
        // The robot query is skipped when no credential manager instance is available. In that
        // case the robot observer is not triggered by this resume.
        if (credentialManage != null) {
            requestUserViewModel.getRobotByAccount(false)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestUserViewModel.run {
            // This observer and checkVersionCallBack both write mRobotUpLoadImage. The version
            // result does not clear the icon while a robot upgrade is pending.
            requestDataState.observe(this@MyFragment) { resultState ->
                if (resultState.isSuccess) {
                    // Each successful robot list clears the flag, so it reflects only OTA replies
                    // for the latest list. The badge itself is reset here only when the list is
                    // empty.
                    robotUpdatePending = false
                    if (resultState.isEmpty)
                        mViewBind.mRobotUpLoadImage.run {
                            this.setImageResource(R.mipmap.icon_mine_gx_n)
                        }
                    else {
                        // Only devices whose status and owned fields are both 1 are queried. Every
                        // query answers on its own, and any single pending reply is enough to show
                        // the badge.
                        resultState.listData
                            ?.filter {
                                it.status == 1
                            }?.filter {
                                it.owned == 1
                            }?.forEach { item ->
                                getOta(item.iotId, item.deviceName)
                            }
                    }
                }
            }
            // If the installed version name is null, the !! throws, the empty catch swallows it,
            // and the badge keeps its current state.
            checkVersionCallBack.observe(this@MyFragment) { resultState ->
                if (resultState.isSuccess) {
                    try {
                        //最新的版本号
                        val versionNameList = resultState.data?.versionName?.split(".")?.toList()
                        //当前版本
                        val currentVersionName = mActivity.getAppVersionName()?.split(".")!!.toList()

                        // This is the imported one-argument extension, not the two-argument member
                        // above. A true result shows icon_mine_us, otherwise icon_mine_gx_n unless
                        // a robot upgrade is pending.
                        if (currentVersionName.compareTo(versionNameList)) {
                            mActivity.runOnUiThread {
                                mViewBind.mRobotUpLoadImage.run {
                                    this.setImageResource(R.mipmap.icon_mine_us)
                                }
                            }
                        } else if (!robotUpdatePending) {
                            mViewBind.mRobotUpLoadImage.run {
                                this.setImageResource(R.mipmap.icon_mine_gx_n)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The language is read once when this runs, so a later language change only takes effect after
     * the view is initialised again.
     */
    fun initEvent() {
        mViewBind.mSetting?.click {
            JumpUtils.JumpActivity(mActivity, "/User/SettingFragment")
        }
        val local = Hawk.get<Locale>("LANGUAGE")
        mViewBind.mProductSharing?.click {
            // Exact equality with Locale.CHINA picks the Chinese page; every other locale,
            // including null, opens the English page.
            if (local == Locale.CHINA)
                JumpUtils.JumpActivity(
                    mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                    "https://h5.vendor.example//eureka/Use/index.html"
                )
            else
                JumpUtils.JumpActivity(
                    mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                    "https://h5.vendor.example//eureka/en/Use/index.html"
                )
        }
        mViewBind.mProduct?.click {
            JumpUtils.JumpActivity(mActivity, "/User/ProductSharingFragment")
        }
        mViewBind.mAboutUs?.click {
            JumpUtils.JumpActivity(mActivity, "/User/AboutFragment")
        }
        mViewBind.mHelp?.click {
            JumpUtils.JumpActivity(mActivity, "/User/HelpAndFeedbackFragment")
        }
        // The avatar, name and id line all open the same profile settings screen.
        mViewBind.mHead?.click { JumpUtils.JumpActivity(mActivity, "/User/MySettingFragment") }
        mViewBind.mName?.click { JumpUtils.JumpActivity(mActivity, "/User/MySettingFragment") }
        mViewBind.mPhone?.click { JumpUtils.JumpActivity(mActivity, "/User/MySettingFragment") }
        mViewBind.mRobotUpLoad.click { JumpUtils.JumpActivity(mActivity, "/robot/RobotUpdataActivity") }
        mViewBind.mVoiceControl?.click { JumpUtils.JumpActivity(mActivity, "/User/VoiceControlActivity") }
        mViewBind.mSharedManagementlll.setOnClickListener {
            JumpUtils.JumpActivity(mActivity, "/robot/MySharedManagerActivity") }
    }

    /**
     * 从本地仓库读取用户信息，用户登录注册存数据保证读取
     */
    private fun getUser() {
        // Any failure reading or applying the stored user is swallowed, which leaves the header as
        // it was.
        try {
            var info = getUserInfo()
            mViewBind.mHead?.circle(info?.userInfo?.avatar, R.mipmap.ic_launcher_round)
            if (info?.userInfo?.nickName.isNullOrBlank()) {
                mViewBind.mName?.text = info?.userInfo?.userName?.hide(3, 4)
            } else {
                mViewBind.mName?.text = info?.userInfo?.nickName
            }
            mViewBind.mPhone?.text =
                com.ixsavo.module_base.ELContext.getContext()
                    .getString(R.string.resource_83a9dbfe437139df34a960696f43105e) + info?.userInfo?.snowId
        } catch (e: java.lang.Exception) {

        }
    }


    companion object {
        /**
         * Creates the fragment with no arguments; everything it shows is loaded in initView and
         * onResume.
         */
        fun newInstance() = MyFragment()

    }
}
