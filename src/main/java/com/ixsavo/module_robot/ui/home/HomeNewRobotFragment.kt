/*
 * Shows the user's bound devices as a horizontally paged list with a dot indicator, and runs the
 * app update prompt. Loading starts in lazyLoadData: getRobotByAccount reads the IoT credential
 * identity, synchronizeAppInfo sends it with the stored user id and token, and a successful sync
 * makes the view model fetch the device list, whose result goes through homeDataState. A later
 * per-device settings result sets clean-mode flags on matching entries of listDeviceBinded, stores
 * the selected device and pushes the list to the adapter. LiveEventBus events for bind, unbind,
 * delete and status changes re-run these fetches. When the server reports a newer version, an
 * update dialog opens; the install permission check leads to downloadApk, which writes its
 * progress into that dialog and calls installApk when the download completes.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.maning.updatelibrary.InstallUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.StatusEventBean
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.clearCRobotPos
import com.ixsavo.module_base.util.setCRobotPos
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentNewRobotHomeBinding
import com.ixsavo.module_robot.ui.adapter.HomeRobotChildAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch

/**
 * 设备列表页面
 */
class HomeNewRobotFragment : BaseFragment1<RobotHomeViewModel, FragmentNewRobotHomeBinding>(),
    IoTTokenInvalidListener, InstallUtils.InstallPermissionCallBack {
    /**
     * Kept so showUnBindDialog can return early instead of opening a second unbind dialog while
     * one is still showing.
     */
    private var dialog:AlertDialog? = null
    /**
     * Set to true on every UNBINDDEVICE event, whatever operation it carries; nothing in this
     * class reads it back.
     */
    var isBind = false
    private var loadsir: LoadService<Any>? = null
    /**
     * Index of the device page treated as selected; the settings observer stores listDeviceBinded
     * at this index via setCRobotPos, but only when the index is inside the list.
     */
    internal var recyclerViewSelectPos  = 0
    /**
     * The open update prompt: checked to avoid stacking a second prompt, given progress text
     * during download, and dismissed when the download fails.
     */
    private var updateAlertDialog: AlertDialog? = null
    internal val homeRobotChildAdapter by lazy {
        HomeRobotChildAdapter()
    }

    var mDataList = arrayListOf<String>()
    /**
     * The device list that the settings observer mutates in place and then hands to the adapter,
     * so flags set there show on the next bind.
     */
    internal var listDeviceBinded = arrayListOf<DeviceBinded>()
    internal var nickNameList = arrayListOf<String>()
    internal val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Download address used by onGranted; the version observer replaces it with the first version
     * tip's updateUrl when that is present, otherwise resets it to this default.
     */
    var updataApkUrl: String? = "https://apk-download.example/common/apk/app.apk"
    /**
     * Remembered by synchronizeAppInfo so that the sync observer can write the same identity into
     * the stored user info.
     */
    var IoTIdentity:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The load service wraps the refresh layout; its retry callback is empty, so tapping retry
        // does nothing.
        loadsir = mViewBind.mSmartRefreshLayout.loadServiceInit {
            // 点击重试时触发的操作
        }

        // These three views all open the same add-device screen.
        mViewBind.mRobotInto.click {
            JumpUtils.JumpActivity(mActivity, "/robot/AddDeviceActivity1")
        }

        mViewBind.mRobotAdd.click {
            // 添加设备
            JumpUtils.JumpActivity(mActivity, "/robot/AddDeviceActivity1")

        }

        mViewBind.mBindRobot.click {
            JumpUtils.JumpActivity(mActivity, "/robot/AddDeviceActivity1")
        }

        // Pull-to-refresh passes false, so no blocking loader is shown; it still goes through the
        // credential sync rather than fetching devices directly.
        mViewBind.mSmartRefreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                getRobotByAccount(false);
            }
        })

        homeRobotChildAdapter.setDeviceNameClick { deviceBinded, position ->
            showModifyName(deviceBinded, position)
        }

        // Opening a device needs network first; only a device whose status is 1 opens the details
        // screen, and any other status shows the offline dialog instead.
        homeRobotChildAdapter.setGoDetails { deviceBinded, position ->
            isNetworkAvailable(mActivity).let {
                if (it) {
                    if (deviceBinded.status != 1) {
                        mActivity.showCustomAlertDialog(
                            R.layout.dialog_offline,
                            ReconnectDialogBinder(homeRobotChildAdapter)
                        )
                    } else {
                        JumpUtils.JumpActivityWithParceble(
                            mActivity,
                            "/robot/RobotDetailsActivity",
                            deviceBinded
                        )
                    }
                } else {
                    ToastUtil.showTextToas(
                        mActivity,
                        ELContext.context.getString(R.string.resource_89997f46901847da28da56c11dafd518)
                    )
                }
            }
        }

        // A horizontal LinearLayoutManager combined with PagerSnapHelper makes the list snap one
        // device per page; SnapScrollListener gets the same helper and this fragment.
        val manager = LinearLayoutManager(
            mActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        mViewBind.mSwipeRecyclerView.layoutManager = manager
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mViewBind.mSwipeRecyclerView)
        mViewBind.mSwipeRecyclerView.adapter = homeRobotChildAdapter
        mViewBind.mSwipeRecyclerView.addOnScrollListener(SnapScrollListener(pagerSnapHelper, this))
    }

    /**
     * When b is true a loading overlay is shown first. If there is no credential manager, or its
     * identity is null or empty, no request is sent.
     */
    private fun getRobotByAccount(b: Boolean) {
        if(b){
            showBlackLoading("")
        }
        var iotCredentialManage =
            IoTCredentialManageImpl.getInstance(appContext) as IoTCredentialManage?
        if(iotCredentialManage != null){
            if(iotCredentialManage.ioTCredential.identity != null && iotCredentialManage.ioTCredential.identity.isNotEmpty()){
                synchronizeAppInfo(iotCredentialManage.ioTCredential.identity)
            }
        }

    }

    /**
     * Its result arrives in synchronizeAppInfoDataState, whose observer fetches the device list
     * and saves the identity into the user info.
     */
    internal fun synchronizeAppInfo(IoTIdentity:String) {
        this.IoTIdentity = IoTIdentity
        var userToken = getUserToken()
        var userId = getUserId()
        var synchronizeAppInfoReq = SynchronizeAppInfoReq(IoTIdentity,userId,userToken)
        requestHomeViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
    }

    /**
     * Rebuilds the dots on each call: hidden for a null list or one with one item or fewer;
     * otherwise the dot at position is an orange 14dp square and the rest are gray 6dp, each after
     * the first with an 18dp left margin. Example: three items with position 1 give gray 6dp,
     * orange 14dp, gray 6dp.
     */
    internal fun setIndicators(position: Int, bannerList: ArrayList<String>?) {
        if (null == bannerList || bannerList.size <= 1) {
            mViewBind.mIndicator.visibility = View.GONE
            return
        }
        mViewBind.mIndicator.visibility = View.VISIBLE
        // Clearing is needed because every call adds a full set of dots; without it dots would
        // pile up on each page change.
        mViewBind.mIndicator.removeAllViews()
        for (i in bannerList.indices) {
            val view = View(context)
            view.background = if (position == i) resources.getDrawable(
                R.drawable.shape_indicator_orange
            ) else resources.getDrawable(R.drawable.shape_indicator_gray)
            var params: LinearLayout.LayoutParams
            params = if (position == i) {
                LinearLayout.LayoutParams(ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f))
            } else {
                LinearLayout.LayoutParams(ConvertUtils.dp2px(6f), ConvertUtils.dp2px(6f))
            }
            params.gravity = Gravity.CENTER_VERTICAL
            if (i != 0) params.leftMargin = ConvertUtils.dp2px(18f)
            view.layoutParams = params
            mViewBind.mIndicator.addView(view)
        }
    }

    /**
     * The first visible load shows the loading overlay and also starts the version check.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getRobotByAccount(true)
        requestHomeViewModel.checkVersion()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every item on each resume without fetching anything.
        homeRobotChildAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) {
            RobotDataRefreshAction(this, it).invoke()
        }
        requestHomeViewModel.systemSettingCallback.observe(viewLifecycleOwner) { state ->
            tag("物模型数据", "动态配置数据返回结果=" + Gson().toJson(state))
            if (state.isSuccess) {
                // Runs only when the result holds a non-empty systemSettings list. Each setting is
                // matched against every device whose iotId equals state.iotId; the whole entity is
                // cached for that id, and VacuumOrSweep or VacuumBeforeMop with value 1 turns the
                // matching flag on. Flags are only set to true here, never cleared.
                if (state.data != null && !(state.data as SystemSettingListEntity?)?.systemSettings.isNullOrEmpty()) {
                    for (systemSettingsBean in (state.data as SystemSettingListEntity?)?.systemSettings!!) {
                        for (binded in listDeviceBinded) {
                            if (state.iotId != binded.iotId) {
                                continue
                            }
                            setSystemSettinCache(state.iotId, (state.data as SystemSettingListEntity))
                            if (systemSettingsBean.systemFunKey == "VacuumOrSweep" && systemSettingsBean.systemFunValue == 1) {
                                binded.setCleanMode(true)
                            }
                            if (systemSettingsBean.systemFunKey == "VacuumBeforeMop" && systemSettingsBean.systemFunValue == 1) {
                                binded.setVacuumBeforeMopCleanMode(true)
                            }
                        }

                    }

                }
                // Done on every successful result, even one with no settings: an empty list clears
                // the stored device, an in-range index stores that device, and an out-of-range
                // index leaves the stored device unchanged.
                if (listDeviceBinded.isEmpty()) {
                    clearCRobotPos()
                } else if (listDeviceBinded.size > recyclerViewSelectPos) {
                    setCRobotPos(listDeviceBinded[recyclerViewSelectPos])
                }
                homeRobotChildAdapter.setList(listDeviceBinded)
                tag("物模型数据", "动态配置设置数据=" + Gson().toJson(listDeviceBinded))
            }
        }

        // Only a successful sync triggers the device fetch and copies IoTIdentity into the saved
        // user info.
        requestHomeViewModel.synchronizeAppInfoDataState.observe(this){it:ApiResponse<Any>? ->
            if (it?.isSucces==true){
                requestHomeViewModel.getRobotByAccount(true)
                val userInfo = getUserInfo()
                userInfo?.userInfo?.aliIdentityId=IoTIdentity
                setUserInfo(userInfo)
            }
        }
        // Version strings are split on dots, and compareTo(current, server) returns true only when
        // the server's version is higher.
        requestHomeViewModel.checkVersionCallBack.observe(this) { state ->
            if (state.isSuccess) {
                if (state.data != null) {
                    try {
                        val version: ZbVersion = state.data as ZbVersion
                        var l = version.versionName?.split(".")
                        // A null app version name makes this line throw; the empty catch below
                        // swallows it, so no prompt appears.
                        var v = getAppVersionName(mActivity)?.split(".")!!.toList()
                        // 存在新 版本升级
                        if (compareTo(v, l)) {
                            updataApkUrl = if (version.versionTips?.getOrNull(0)?.updateUrl != null) {
                                version.versionTips?.getOrNull(0)?.updateUrl!!
                            } else {
                                "https://apk-download.example/common/apk/app.apk"
                            }
                            // Prevents a second prompt when checkVersion runs again, for example
                            // after a failed download, while the first is still open.
                            if (updateAlertDialog?.isShowing == true) {
                                return@observe
                            }
                            updateAlertDialog =  mActivity?.let {
                                // The dialog sits at the bottom and can be closed by tapping
                                // outside only when isForce is not 1.
                                ShowAlertDialog(
                                    it,
                                    R.layout.dialog_update,
                                    UpdateDialogViewBinder(state, this),
                                    Gravity.BOTTOM,
                                    version.isForce != 1  // 点击外边是否可以关闭
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Refetches directly through the view model, skipping the credential sync, and only when
        // the event value is true.
        LiveEventBus.get("WIFIUNBIND", Boolean::class.java).observe(this) { um ->
            if (um) {
                requestHomeViewModel.getRobotByAccount(true, true)
            }
        }

        // A new binding reloads through the full sync path with the loading overlay.
        LiveEventBus.get("BIND_SUCCESS", Boolean::class.java).observe(this) {
            getRobotByAccount(true)
        }

        LiveEventBus.get("DELETE_DEVICE", String::class.java).observe(this) { _ ->
            requestHomeViewModel.getRobotByAccount(true, true)
        }

        LiveEventBus.get("UNBINDDEVICE", NotifyBean::class.java).observe(this) { value: NotifyBean? ->
            isBind = true
            // A null value or any operation other than "Unbind" compares false here, so no refetch
            // happens.
            if (value?.value?.operation.equals("Unbind")) {
                requestHomeViewModel.getRobotByAccount(true, true)
            }
        }

        LiveEventBus.get("HOME_REFRESH_EVENT", EventRobotBean::class.java).observe(this) {
            // The event is serialized to JSON and triggers a refresh only when the text contains
            // "BatteryState" anywhere, as a key or a value.
            val str = BaseJsonParseUtils.mGson.toJson(it)
            if (str.contains("BatteryState"))
                getRobotByAccount(false)
        }

        LiveEventBus.get("HOME_REFRESH_STATUS_EVENT", StatusEventBean::class.java)
            .observe(this) {
                getRobotByAccount(false)
            }
    }



    override fun initData() {
        super.initData()
    }




    /**
     * Exactly one of the two containers is visible at a time.
     */
    internal fun showEmpty(isEmpty: Boolean) {
        mViewBind.mHaveDataCon.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mViewBind.mNotHaveCon.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun showUnBindDialog() {
        if(dialog != null && dialog?.isShowing == true)return
        dialog = mActivity?.showCustomAlertDialog(R.layout.dialog_wifi_unbind, ShowUnBindDialogInit)
    }

    private fun showModifyName(deviceBinded: DeviceBinded, position: Int) {
        // The rename dialog cannot be dismissed by back or outside tap; ModifyNameDialogInit
        // receives the device, this fragment and the position.
        mActivity.showCustomAlertDialog(
            R.layout.dialog_robot_rename_device,
            ModifyNameDialogInit(deviceBinded, this, position),
            cancelable = false
        )
    }

    /**
     * The device handle comes from IPCManager by iotId. The callbacks switch to the UI thread with
     * runOnUiThread before touching views or the view model.
     */
    internal fun setDeviceName(deviceBinded: DeviceBinded, nameText: String, position: Int) {
        val device = IPCManager.getInstance().getDevice(deviceBinded.iotId)
        device.setDeviceName(nameText, object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                mActivity.runOnUiThread {
                    ToastUtil.showTextToas(mActivity, e?.message ?: "")
                }
            }
            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                mActivity.runOnUiThread {
                    // 修改完后更新列表
                    requestHomeViewModel.getRobotByAccount(true)
                    // 修改存储的昵称
                    val robotNickName = getRobotNickName()
                    // The new name is appended, not substituted, so earlier names stay in the
                    // saved list and repeats are added again; nothing is saved when the stored
                    // list is null.
                    if (robotNickName?.list != null) {
                        robotNickName.list?.add(nameText)
                        setRobotNickNameList(robotNickName)
                    }
                    // The local object, the saved name for this iotId and the device's extended
                    // data all get the new name, alongside the refetch above.
                    deviceBinded.nickName = nameText
                    setRobotName(deviceBinded.iotId, nameText)
                    setExtendedData(deviceBinded, nameText)
                }
            }
        })
    }

    /**
     * Compares segment by segment along child; a missing or non-numeric segment counts as 0. The
     * first differing segment decides: child larger returns true, smaller returns false, and all
     * equal returns false. Examples: 1.2.3 against 1.3.0 is true at the second segment; 1.2
     * against 1.2.0 is false; 1.10 against 1.9 is false since 10 > 9. Extra segments of
     * compareList beyond child's length are ignored.
     */
    fun compareTo(compareList: List<String>?, child: List<String>?): Boolean {
        for (i in child!!.indices) {
            val bm = compareList?.getOrNull(i)?.toIntOrNull() ?: 0
            val xm = child[i].toIntOrNull()
            if (bm > xm ?: 0) {
                return false
            } else if (bm < xm ?: 0) {
                return true
            }
            if (i == child.indices.last) {
                return false
            }
        }
        return false
    }

    internal fun initInstaller() {
        // The outcome comes back through onGranted or onDenied below.
        InstallUtils.checkInstallPermission(mActivity, this@HomeNewRobotFragment)
    }

    /**
     * 下载
     */
    fun downloadApk(url: String?) {
        InstallUtils.with(mActivity)
            .setApkUrl(url)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {}
                // Installation starts as soon as the download reports its local path.
                override fun onComplete(path: String?) {

                    installApk(path)
                }

                override fun onLoading(total: Long, current: Long) {
                    // Integer percent of bytes received; for current 512 and total 2048 this gives
                    // 25, shown on the dialog's ok button as "更新中25%".
                    var pro = current * 100 / total
                    updateAlertDialog?.findViewById<TextView>(R.id.ok)?.setText("更新中$pro%")
                }

                // After a failed download the prompt closes and the version check runs again, so a
                // new prompt can open.
                override fun onFail(e: Exception?) {
                    ToastUtil.showTextToas(mActivity, e?.message ?: "")
                    updateAlertDialog?.dismiss()
                    requestHomeViewModel.checkVersion()
                }
                override fun cancle() {}
            })
            .startDownload()
    }

    private fun setExtendedData(deviceBinded: DeviceBinded?, nameText: String) {
        // Stores the new name as the device's extended data; the result is ignored.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setExtendedData(nameText, AliDefaultCallback { _, _ -> })
    }

    @JvmName("installApk")
    fun installApk(path: String?) {
        //path 为本地路径

        InstallUtils.installAPK(mActivity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {}
            override fun onFail(e: Exception?) {}
        })
    }


    /**
     * Token invalidation is not handled; the method is empty.
     */
    override fun onIoTTokenInvalid() {
        // IoT Token 失效
    }

    override fun onGranted() {
        // Downloads whatever URL the version observer last stored.
        downloadApk(updataApkUrl)
    }

    override fun onDenied() {
        // Explains the denial; its button dismisses the dialog and asks for the permission again
        // through initInstaller.
        OneTextDialog.Builder(mActivity)
            .yes(ELContext.context.getString(R.string.resource_ca8b9a9484af96a2366b4f4b8ffa30a1))
            .message(ELContext.context.getString(R.string.resource_69fcb9d21dce1063407ad28824227c73))
            .setPositiveButton { dialog, _ ->
                dialog.dismiss()
                initInstaller()
            }
            .build()?.show()
    }

}
