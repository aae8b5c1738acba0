/*
 * Shows the account-removal screen where the user picks reasons, gathers phone, app, user and
 * bound-device details, and sends both to the server when the user confirms. initView builds the
 * reason list and wires the events, while initData asks the view model for the reasons and fills
 * hashMap from cached robot status and a device info lookup. Checkbox and text changes update list
 * and turn the remove button on or off. On confirm, the checked reasons and hashMap as JSON are
 * posted, and the observers in createObserver fill the list, report errors and end the session.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.mark_0_7
import com.ixsavo.module_base.mark_16_23
import com.ixsavo.module_base.mark_8_15
import com.ixsavo.module_base.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.LOCAL_TOKEN
import com.ixsavo.module_base.LOCAL_USER_ID
import com.ixsavo.module_base.CommonReq
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.util.SystemUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_user.data.LogoutReason
import com.ixsavo.module_user.data.RemoveUserReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLogoutReasonBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.util.Locale

class LogoutReasonActivity : BaseActivity1<UserViewModel, FragmentLogoutReasonBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    var adapter: ZAdapter<LogoutReason>? = null
    /**
     * Holds the reasons from the server, whose isChecked flags the row listeners set by position,
     * plus the free-text entry added on confirm.
     */
    val list = mutableListOf<LogoutReason>()
    /**
     * Maps localized label strings to device, app and user details; it is cleared and refilled in
     * initData, given one more entry by getOta, and sent as JSON with the removal request.
     */
    val hashMap = HashMap<String, String>()
    /**
     * Remembers the free-text entry last added to list so a repeat confirm can remove it before
     * adding a new one.
     */
    private var otherReason: LogoutReason? = null

    /**
     * Injected under the "FIRSTTAG" key; when it is null, the device entries in hashMap and the
     * firmware lookup are skipped.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null

    var mMotherboardName = ""

    /**
     * Sets up the status bar and the user id label, attaches the adapter with a vertical layout,
     * then registers the events; the list stays empty until the reasons arrive in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            ImmersionBar.with(this@LogoutReasonActivity)
                .titleBar(ll)
                .statusBarDarkFont(true)
                .init()
        }
        // The label is the string resource followed by snowId; with no user info loaded, Kotlin
        // string concatenation appends the text "null".
        findViewById<AppCompatTextView>(R.id.mLogoutUserId)?.text =
            ELContext.getContext().getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f) + userInfo?.userInfo?.snowId
        adapter = providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(get_mActivity())
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        initEvent()
    }

    /**
     * Requests the reasons, then builds hashMap from the RobotAllStatus cached in Hawk under the
     * iotId followed by "robotAllStatus", and ends by starting the asynchronous firmware lookup.
     */
    override fun initData() {
        requestLoginViewModel.getCancelFeedBackByUserId(CommonReq(com.ixsavo.module_base.util.getUserId(), userToken))
        val get =
            Hawk.get<RobotAllStatus>("${deviceBinded?.iotId}" + "robotAllStatus")
        val lightVersion =
            get?.data?.ledBoardVersion?.value
        // Each part is the raw value masked with one mark constant and shifted right by 0, 8 or
        // 16, then the three are joined with dots. With no cached value each part is null, so
        // light reads "null.null.null" until the fallback below replaces it.
        val lightFirstVersion = lightVersion?.and(mark_0_7)?.shr(0)
        val lightSecondVersion = lightVersion?.and(mark_8_15)?.shr(8)
        val lightThreeVersion = lightVersion?.and(mark_16_23)?.shr(16)
        var light =
            "$lightFirstVersion" + "." + "$lightSecondVersion" + "." + "$lightThreeVersion"
        // A version is cached only when it was read and none of its three parts is 0. A missing
        // value or an exact "0.0.0" falls back to the last cached value. For example, 1.0.3 is
        // sent as is but not stored.
        if (lightVersion != null && lightFirstVersion != 0 && lightSecondVersion != 0 && lightThreeVersion != 0) {
            Hawk.put("LIGHT_VERSION", light)
        } else {
            if (lightVersion == null || light == "0.0.0") {
                light = Hawk.get("LIGHT_VERSION", "0.0.0")
            }
        }

        // Follows the same rules as the light version, cached under its own key.
        val baseVersion =
            get?.data?.workStationVersion?.value
        val baseFirstVersion = baseVersion?.and(mark_0_7)?.shr(0)
        val baseSecondVersion = baseVersion?.and(mark_8_15)?.shr(8)
        val baseThreeVersion = baseVersion?.and(mark_16_23)?.shr(16)
        var base = "$baseFirstVersion" + "." + "$baseSecondVersion" + "." + "$baseThreeVersion"
        if (baseVersion != null && baseFirstVersion != 0 && baseSecondVersion != 0 && baseThreeVersion != 0) {
            Hawk.put("BASE_STATION_VERSION", base)
        } else {
            if (baseVersion == null || base == "0.0.0") {
                base = Hawk.get("BASE_STATION_VERSION", "0.0.0")
            }
        }
        val appVersionName = this.getAppVersionName()
        val macAddress = get?.data?.MACAddress?.value
        val wifiIp = get?.data?.wifiIp?.value
        val wifi_AP_BSSID = get?.data?.WIFI_AP_BSSID?.value

        // Clearing first means a rerun leaves no device entries behind once deviceBinded is null.
        hashMap.clear()

        // Product, serial, device name, both versions and network details are added only for a
        // bound device, with the names and serial uppercased in the default locale.
        if(deviceBinded!=null){
            hashMap[ELContext.getContext().getString(R.string.resource_8faa8fce3e45115e71de0ca5251786fc)] = deviceBinded?.productName?.uppercase(Locale.getDefault()).orEmpty()
            hashMap[ELContext.getContext().getString(R.string.resource_522fd7e149fc27a9fa0c56d44b6f5d26)] = get?.data?.customSn?.value?.toString()?.uppercase(Locale.getDefault()) ?: ""
            hashMap[ELContext.getContext().getString(R.string.resource_7788dd8b6dd74b410fc179c87cb731cc)] = deviceBinded?.deviceName?.uppercase(Locale.getDefault()).orEmpty()
            hashMap[ELContext.getContext().getString(R.string.resource_aba05dcbd76b150f87f15d2376479514)] = light
            hashMap[ELContext.getContext().getString(R.string.resource_68197d3877ee696ee617de63bc90a7ba)] = base
            hashMap[ELContext.getContext().getString(R.string.resource_595d4f868e983d6477d99b587a6708d3)] = macAddress.orEmpty()
            hashMap[ELContext.getContext().getString(R.string.resource_beec44b9dd8cb1e49e195329b006f5f0)] = wifiIp.orEmpty()
            hashMap[ELContext.getContext().getString(R.string.resource_50e8de080881e866a50ac864e3ea1f46)] = wifi_AP_BSSID.orEmpty()

        }

        // App, phone and user details are added whether or not a device is bound.
        hashMap[ELContext.getContext().getString(R.string.resource_e37f8f37057e8270da92f3ce3cc6358b)] = appVersionName.orEmpty()
        hashMap[ELContext.getContext().getString(R.string.resource_1f94c029a133c7899654bb7df9f578b2)] = "Android"
        hashMap[ELContext.getContext().getString(R.string.resource_fcc78afca96db9eb178205f6059c351b)] = SystemUtil.getDeviceBrand()
        hashMap[ELContext.getContext().getString(R.string.resource_23e2779e9ff2729610320a81480bfed1)] = SystemUtil.getSystemModel()
        hashMap[ELContext.getContext().getString(R.string.resource_6f6a4da71aa66dd419668410471a44eb)] = SystemUtil.getSystemVersion()
        hashMap[ELContext.getContext().getString(R.string.resource_1d6bf4326082e584bd32b450bd9be858)] = userInfo?.userInfo?.userName.orEmpty()
        hashMap[ELContext.getContext().getString(R.string.resource_9bc6c73799b0062930130150aa627533)] = userInfo?.userInfo?.snowId.orEmpty()

        getOta()
    }


    /**
     * Looks up the device info and, only on a non-null response with code 200, parses
     * response.data's string form with Gson into ThingInfo and stores its firmwareVersion in
     * hashMap. Any other result leaves that key absent, as does a confirm made before the callback
     * returns.
     */
    private fun getOta() {
        deviceBinded?.iotId ?: return
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getThingInfo(AliDefaultCallback { iotId, response ->
                if (response != null) {
                    if (response.code == 200) {
                        val thingInfo = Gson().fromJson(
                            response.data.toString(),
                            ThingInfo::class.java
                        )
                        thingInfo?.run {
                            hashMap[ELContext.getContext().getString(R.string.resource_798d3c510e491e191bc180b6a9608a42)] = firmwareVersion?.toString() ?: ""
                        }
                    }

                }
            })
    }

    /**
     * Binds each row's text and checkbox to a LogoutReason and keeps the remove button's state in
     * step with the checkboxes.
     */
    private fun providerAdapter(): ZAdapter<LogoutReason> =
        ZAdapter<LogoutReason>(R.layout.dialog_reason) { data, position, item ->
            data.findViewById<AppCompatTextView>(R.id.mExtraAccountTv)?.text = item.cancelFeedback
            data.findViewById<CheckBox>(R.id.mExtraAccountCb)?.apply {
                // The old listener is removed before isChecked is set, so a recycled row does not
                // write this item's state into the position it showed before.
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked == true
            }
            data.findViewById<CheckBox>(R.id.mExtraAccountCb)
                ?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (position < list.size) {
                        list[position].isChecked = isChecked
                    }

                    // The button is off only when no reason is checked and the free text is blank;
                    // one checked box or any non-blank text turns it on.
                    if (list.filter { item1 -> item1.isChecked == true }
                            .isEmpty() && findViewById<EditText>(R.id.mOtherTv)?.Text().isNullOrBlank()) {
                        findViewById<AppCompatTextView>(R.id.mSureRemove)?.isEnabled = false
                        findViewById<AppCompatTextView>(R.id.mSureRemove)?.setTextColor(resources.getColor(
                            R.color.color_80FF4849))
                    } else {
                        findViewById<AppCompatTextView>(R.id.mSureRemove)?.isEnabled = true
                        findViewById<AppCompatTextView>(R.id.mSureRemove)?.setTextColor(
                            resources.getColor(
                                R.color.color_FFFF4849))
                    }
                }
        }

    /**
     * Wires the back action, the free-text watcher and the remove button's confirm dialog.
     */
    fun initEvent() {
        mViewBind.mActionBar?.setLeftClick {
            // Back navigates to the settings route rather than just closing this screen.
            JumpUtils.JumpActivity(get_mActivity(), "/User/SettingFragment")
        }
        findViewById<EditText>(R.id.mOtherTv)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Applies the same enable rule as the row listener on every text change, so typing
                // can enable the button with no box checked.
                if (list.filter { item1 -> item1.isChecked == true }
                        .isEmpty() && findViewById<EditText>(R.id.mOtherTv)?.Text().isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.isEnabled = false
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.setTextColor(resources.getColor(
                        R.color.color_80FF4849))
                } else {
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.isEnabled = true
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.setTextColor(resources.getColor(
                        R.color.color_FFFF4849))
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.mSureRemove)?.click {
            // Only the positive button sends the request; the negative one just closes the dialog.
            OneTextDialog.Builder(get_mActivity())
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_54c9b6307e0bd2b83bc9c9625f2d22a5))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // The free text is added as a checked reason when it is not blank, replacing
                    // the entry added by an earlier confirm.
                    otherReason?.let { list.remove(it) }
                    val otherText = findViewById<EditText>(R.id.mOtherTv)?.Text() ?: ""
                    otherReason = if (otherText.isBlank()) null else
                        LogoutReason(
                            otherText,
                            0,
                            true
                        )
                    otherReason?.let { list.add(it) }
                    // Only checked entries are sent, so unchecked server reasons are dropped while
                    // the free-text entry, always checked, is kept.
                    val removeUserReq = RemoveUserReq(list.filter { it.isChecked == true }, BaseJsonParseUtils.mGson?.toJson(hashMap), com.ixsavo.module_base.util.getUserId(), userToken)
                    requestLoginViewModel.removeUser(removeUserReq)
                }
                .setNegativeButton { dialog ->
                    dialog.dismiss()
                }
                .build()
                ?.show()
        }
    }

    /**
     * Observes the view model's network errors, the reason list and the removal result.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.run {
            // Network errors close the loading state and show the message.
            networkExceptionDataState.observe(this@LogoutReasonActivity) {
                hideLoading()
                toast(it)
            }
            getCancelFeedDataState.observe(this@LogoutReasonActivity) {
                // The list is replaced only on success, and the adapter is given the same list
                // object the row listeners change.
                if (it.isSucces) {
                    list.clear()
                    list.addAll(it.data)
                    adapter?.submitList(list)
                }
            }
            // Local session data is reset only after account removal succeeds and the IPC
            // unregister then returns code 200. Otherwise the user stays signed in here and the
            // failure's message is shown.
            removeUserDataState.observe(this@LogoutReasonActivity) {
                if (it.isSucces) {
                    // 反注册ipc
                    IPCManager.getInstance().getDevice("")
                        .unregister(AliDefaultCallback { iotId, response ->
                            if (response!=null){
                                if (response.code==200){
                                    LOCAL_USER_ID = "LOCAL_USER_ID"
                                    LOCAL_TOKEN = "LOCAL_TOKEN"
                                    LOCAL_LOGIN_USER_INFO = null
                                    NetworkApi.INSTANCE.cookieJar.clear()
                                    userInfo = null
                                    JumpUtils.JumpActivity(get_mActivity(), "/User/LogoutResultActivity")
                                    return@AliDefaultCallback
                                }
                            }
                            // Reached when the response is null or its code is not 200, so the
                            // message can be null.
                            toast(response?.message)
                        })
                } else {
                    toast(it.message)
                }
            }
        }
    }
}
