/*
 * Shows the app's version and lists the firmware version of each robot on the account. initData
 * loads the device list, and createObserver starts one thing-info request per device. Each reply
 * that parses is added to mList and sent to the adapter, so rows appear one by one in reply order.
 * A hidden tap sequence on the version text flips a stored server flag, logs out and exits. A
 * toggle button shows or hides the detail section.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.OtaChild
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.util.getAppVersionCode
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityUpdataSecondBinding
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import kotlinx.coroutines.launch

/**
 *     detail  :应用升级
 */

class UpDataSecondActivity : BaseActivity<RequestUpdataViewModel, ActivityUpdataSecondBinding>() {

    /**
     * Fast taps counted so far on the version text; it resets to zero after a gap of more than
     * 5000 ms.
     */
    var count = 0
    /**
     * Time in milliseconds of the previous tap, used to measure the gap to the next one.
     */
    var countTime = 0L
    private val requestUpdataViewModel by viewModels<RequestUpdataViewModel>()
    var mAdapter: ZAdapter<OtaChild>? = null
    /**
     * Shared by every getOta reply; createObserver empties it each time the device list is
     * reloaded.
     */
    val mList: MutableList<OtaChild> = mutableListOf()
    /**
     * Starts true, so the detail section is shown when the screen opens.
     */
    private var isOpen = true
    override fun initData() {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mDatabind.mActionBar.setLeftClick { finish() }
        // Shows name and code together, for example 1.2.0(120).
        mDatabind.mAppData.text = "${_mActivity?.getAppVersionName()}(${_mActivity.getAppVersionCode()})"
        // Tapping the version more than five times within short intervals offers switching the server environment
        mDatabind.mAppData.setOnClickListener {
            // The first tap leaves count at 0. Each tap within 5 s of the one before adds one. It
            // takes seven taps to pass 5, and every further fast tap shows the dialog again.
            if (System.currentTimeMillis() - countTime > 5000) {
                count = 0
            } else {
                count++
            }
            countTime = System.currentTimeMillis()
            if (count > 5) {
                // An unset flag reads as "0", so a fresh install counts as prod.
                val isProd = Hawk.get("IS_PROD_URL", "0") == "0"
                val message =
                    ELContext.getContext().getString(R.string.resource_10b96ca0655a877d11f22883d39ded7b) + " " +
                            (if (isProd) ELContext.getContext().getString(R.string.resource_dd1f3e4519536be2e0c5c757d97eea1f) else ELContext.getContext().getString(
                                R.string.resource_2458c5342137de9ab278c02936560d62
                            )) + " " +
                            ELContext.getContext().getString(R.string.resource_b47fc98a182fe15a707bb596d5ea79a8) + "，"
                val dialog = OneTextDialog.Builder(_mActivity)
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .title(ELContext.getContext().getString(R.string.resource_de63536e3649845696a718ba6eaaa6f2))
                    .message(message)
                    .isBold(false)
                    .setPositiveButton { dialog, message ->
                        dialog.dismiss()
                        // Writes the opposite value, so each confirmation switches to the other
                        // environment.
                        if (isProd) {
                            Hawk.put("IS_PROD_URL", "1")
                        } else {
                            Hawk.put("IS_PROD_URL", "0")
                        }
                        // Cookies, user info and stored ids are cleared and the app exits only on
                        // a successful logout. On failure the flag is restored and the error shown,
                        // and the app keeps running.
                        LoginBusiness.logout(object : ILogoutCallback {
                            override fun onLogoutSuccess() {
                                NetworkApi.INSTANCE.cookieJar.clear()
                                setUserInfo(null)
                                // The ids are reset to these fixed strings rather than emptied.
                                LOCAL_USER_ID = "LOCAL_USER_ID"
                                LOCAL_TOKEN = "LOCAL_TOKEN"
                                AppUtils.exitApp()
                            }

                            override fun onLogoutFailed(code: Int, error: String) {
                                // Puts back the value that was read before the dialog opened.
                                Hawk.put("IS_PROD_URL", if (isProd) "0" else "1")
                                ToastUtils.showShort(error)
                            }
                        })
                    }
                    .setNegativeButton { it.dismiss() }.build()
                dialog?.show()
            }
        }
        // Starts the device list load whose result homeDataState delivers to createObserver.
        requestUpdataViewModel.getRobotByAccount(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = providerAdapter()
        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDatabind.mRecyclerView.adapter = mAdapter

        // Both views are hidden first, then the isOpen branch below decides their final state.
        mDatabind.mData.visibility = View.GONE
        mDatabind.view.visibility = View.GONE
        if (isOpen) {
            mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_sq)
            mDatabind.mData.visibility = View.VISIBLE
            mDatabind.view.visibility = View.VISIBLE
        } else {
            mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_zk)
            mDatabind.mData.visibility = View.GONE
            mDatabind.view.visibility = View.GONE
        }

        // Each tap flips isOpen and sets the icon and both views from the new value.
        mDatabind.mWdzk.click {
            isOpen = !isOpen
            if (isOpen) {
                mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_sq)
                mDatabind.mData.visibility = View.VISIBLE
                mDatabind.view.visibility = View.VISIBLE
            } else {
                mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_zk)
                mDatabind.mData.visibility = View.GONE
                mDatabind.view.visibility = View.GONE
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestUpdataViewModel.homeDataState.observe(this) {
            // The list is cleared even when the reply failed or was empty, so the old rows are
            // dropped from mList.
            mList.clear()
            if (it.isSuccess) {
                if (!it.listData.isNullOrEmpty()) {
                    // One request per device. Replies arrive separately, so the row order follows
                    // reply order, not list order.
                    it.listData?.forEach { deviceBinded ->
                        getOta(deviceBinded.iotId, deviceBinded.deviceName, deviceBinded.nickName)
                    }
                }
            }
        }
    }

    private fun getOta(deviceBindedId: String, deviceBindedName: String, nickName: String) {
        // Only a reply with code 200 whose data parses to a ThingInfo adds a row. Other replies
        // add nothing and show no message.
        IPCManager.getInstance().getDevice(deviceBindedId)
            .getThingInfo(AliDefaultCallback { request, response ->
                lifecycleScope.launch {
                    if (response?.code == 200) {
                        val gson = Gson()
                        // The data is turned into a string and parsed again with Gson to map it
                        // onto ThingInfo.
                        val thigInfo: ThingInfo? =
                            gson.fromJson(
                                response.data.toString(),
                                ThingInfo::class.java
                            )
                        if (thigInfo != null) {
                            val otaChild = OtaChild(
                                thigInfo.firmwareVersion,
                                nickName
                            )
                            mList.add(otaChild)
                            if (mList.isNotEmpty()) {
                                mAdapter?.submitList(mList)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Each row binds the item's deviceName and firmwareVersion into its two text views.
     */
    private fun providerAdapter(): ZAdapter<OtaChild> {
        return ZAdapter<OtaChild>(R.layout.item_upodata_second) { itemView, position, item ->
            itemView.findViewById<AppCompatTextView>(R.id.mRobotName).text = item.deviceName
            itemView.findViewById<AppCompatTextView>(R.id.mAppData).text = item.firmwareVersion
        }
    }

}
