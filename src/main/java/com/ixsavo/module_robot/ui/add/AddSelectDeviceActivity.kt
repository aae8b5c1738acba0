/*
 * Lists nearby soft-AP devices that the user can pick to bind. Each scan result is turned into
 * FoundDeviceListItem1 entries and handed to DeviceAddHandler.filterDevice; its onFilterComplete
 * callback fills AddDeviceAdapter, and onSupportDeviceSuccess gives the adapter the supported list
 * fetched once after creation. Two RxJava timers share foundDeviceListItems: a 20 s timer restarts
 * the scan while nothing has been found, and a 65 s timer either stops both timers or shows a
 * dialog that leads to another setup route. Timers are disposed on pause and destroy, and they are
 * restarted on resume.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType
import com.aliyun.alink.business.devicecenter.api.discovery.IDiscoveryListener
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.OneShortTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ali.AddDeviceAdapter
import com.ixsavo.module_robot.ali.DeviceAddHandler
import com.ixsavo.module_robot.ali.OnDeviceAddListener
import com.ixsavo.module_robot.ali.bean.FoundDeviceListItem1
import com.ixsavo.module_robot.ali.bean.SupportDeviceListItem
import com.ixsavo.module_robot.databinding.AddDeviceActivityBinding
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.router.JumpUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/**
 * Implements OnDeviceAddListener so DeviceAddHandler, created with this activity, can report the
 * supported list, filter results and toasts back here.
 */
class AddSelectDeviceActivity :
    BaseActivity1<AddDeviceViewModel, AddDeviceActivityBinding>(),
    OnDeviceAddListener {
    private val TAG = AddSelectDeviceActivity::class.java.simpleName
    private var addDeviceAdapter: AddDeviceAdapter? = null
    private var deviceAddHandler: DeviceAddHandler? = null


    /**
     * Read from the FIRSTTAG and SECENDTAG extras and passed on unchanged, both to the bind route
     * and to the reset route.
     */
    var wifiName: String? = null
    var wifiPassword: String? = null

    private var discoveryTimer: Disposable? = null
    private var findTimer: Disposable? = null
    /**
     * Null until the first scan callback, then replaced by each new batch. Both timers read it to
     * decide whether anything has been found.
     */
    var foundDeviceListItems: MutableList<FoundDeviceListItem1>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar)
            .statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        if (intent != null) {
            wifiName = intent.getStringExtra("FIRSTTAG")
            wifiPassword = intent.getStringExtra("SECENDTAG")
        }

        deviceAddHandler = DeviceAddHandler(this)
        val rvDevice: RecyclerView = findViewById(R.id.rv_device)
        rvDevice.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        addDeviceAdapter = this@AddSelectDeviceActivity?.let { AddDeviceAdapter(it) }
        rvDevice.adapter = addDeviceAdapter
        addDeviceAdapter?.setOnClickButtonListener(object :
            AddDeviceAdapter.OnClickButtonListener {
            // Sends the Wi-Fi extras and the chosen item, as a Parcelable under THIRDTAG, to the
            // bind route; this screen stays open.
            override fun onConfirmClick(view: View, deviceInfo: FoundDeviceListItem1) {
                val bundle = Bundle()
                bundle.putString("FIRSTTAG", wifiName)
                bundle.putString("SECENDTAG", wifiPassword)
                bundle.putParcelable("THIRDTAG", deviceInfo)
                ARouter.getInstance()
                    .build("/robot/binddevice")
                    .with(bundle)
                    .navigation()
            }

            override fun onCancelClick(view: View, deviceInfo: DeviceInfo) {

            }
        })
    }

    /**
     * When isFrist is true, shows the list, hides the empty view and shows loading. When it is
     * false, the timer is restarting the scan silently. Either way, the adapter's local devices
     * and the handler are reset before each scan.
     */
    internal fun startDiscovery(isFrist: Boolean) {
        if (isFrist) {
            mViewBind.rvDevice?.visibility = View.VISIBLE
            mViewBind.mNotDevice?.visibility = View.GONE
            showBlackLoading(ELContext.getContext().getString(R.string.resource_60f5c025fe16724db1d0b2dea146294c))
        }
        addDeviceAdapter?.resetLocalDevice()
        deviceAddHandler?.reset()
        // The provisioning config is set before discovery starts. The AP prefix list holds the one
        // entry added below, and soft-AP Wi-Fi recovery is ignored.
        val mProvisionConfigCenter = ProvisionConfigCenter.getInstance()
        val mProvisionConfigParams = ProvisionConfigParams()
        mProvisionConfigParams.deviceApPrefixList = ArrayList<String>()
        mProvisionConfigParams.deviceApPrefixList.add("eureka_")
        mProvisionConfigParams.ignoreSoftAPRecoverWiFi = true
        mProvisionConfigCenter.setProvisionConfiguration(mProvisionConfigParams)
        val discoveryTypes =
            EnumSet.of(DiscoveryType.SOFT_AP_DEVICE)
        LocalDeviceMgr.getInstance()
            .startDiscovery(this, discoveryTypes,
                null,
                object : IDiscoveryListener {
                    override fun onDeviceFound(
                        type: DiscoveryType,
                        deviceInfos: List<DeviceInfo>
                    ) {
                        // Loading is hidden on the first callback, even if the batch is empty.
                        hideLoading()
                        // A fresh list is built for each callback, so an empty batch after a
                        // non-empty one sets the count the timers check back to zero.
                        foundDeviceListItems = ArrayList()
                        for (deviceInfo in deviceInfos) {
                            val item = FoundDeviceListItem1()
                            // deviceStatus is set only for these two discovery types. Any other
                            // type leaves it at the item's default.
                            if (DiscoveryType.LOCAL_ONLINE_DEVICE === type) {
                                item.deviceStatus = "need_bind"
                            } else if (DiscoveryType.CLOUD_ENROLLEE_DEVICE === type) {
                                item.deviceStatus = "need_connect"
                            }
                            item.discoveryType = type
                            item.deviceInfo = deviceInfo
                            item.deviceName = deviceInfo.deviceName
                            item.productKey = deviceInfo.productKey
                            foundDeviceListItems?.add(item)
                        }
                        deviceAddHandler?.filterDevice(foundDeviceListItems)
                    }

                })
    }

    /**
     * The supported device list is requested once per creation, not on every resume.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        deviceAddHandler?.getSupportDeviceListFromSever()
    }

    /**
     * Each return to the foreground starts a visible scan and the 65 s timer, which also starts
     * the 20 s restart chain. onPause disposes the timers but does not stop discovery.
     */
    override fun onResume() {
        super.onResume()
        startDiscovery(true)
        cutDown()
    }

    // Restarts discovery every 20 seconds as long as no device has been found
    internal fun startDiscoveryCutDown() {
        // Disposing the previous timer keeps only one 20 s restart pending, even when cutDown and
        // the timer itself both call this.
        discoveryTimer?.dispose()
        discoveryTimer =
            Observable.timer(20 * 1000.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    lifecycleScope.launch {
                        if (foundDeviceListItems != null) {
                            // A non-empty list ends the chain. Otherwise discovery is stopped,
                            // restarted without loading, and this method re-arms itself. With
                            // nothing found, restarts happen at 20, 40 and 60 s before the 65 s
                            // timer fires.
                            if (foundDeviceListItems?.size!! > 0) {

                            } else {
                                LocalDeviceMgr.getInstance().stopDiscovery()
                                startDiscovery(false)
                                startDiscoveryCutDown()
                            }
                        } else {
                            LocalDeviceMgr.getInstance().stopDiscovery()
                            startDiscovery(false)
                            startDiscoveryCutDown()
                        }
                    }
                }
    }

    // After 65 seconds without a found device, shows the reset dialog
    private fun cutDown() {
        // Disposing first means repeated calls from resume or the retry button restart the 65 s
        // window from zero.
        findTimer?.dispose()
        findTimer =
            Observable.timer(65 * 1000.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (foundDeviceListItems != null) {
                        if (foundDeviceListItems?.size!! > 0) {
                            // Once devices exist, both timers are stopped and the scan keeps
                            // running.
                            discoveryTimer?.dispose()
                            findTimer?.dispose()
                        } else {
                            hideLoading()
                            jumpToReset()
                        }
                    } else {
                        hideLoading()
                        jumpToReset()
                    }

                }
        // Starting the restart chain here means callers only need cutDown to arm both timers.
        startDiscoveryCutDown()
    }

    /**
     * Stops the restart chain and discovery before showing the dialog, so no scan or restart runs
     * behind it.
     */
    private fun jumpToReset() {
        discoveryTimer?.dispose()
        LocalDeviceMgr.getInstance().stopDiscovery()
        // The dialog cannot be cancelled. The negative button only dismisses it, which leaves the
        // screen idle until the retry button or the next resume.
        OneShortTextDialog.Builder(_mActivity)
            .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .message(getString(R.string.not_search_device))
            .canCannel(false)
            .setNegativeButton {
                it.dismiss()
            }
            .setPositiveButton { dialog, message ->
                dialog.dismiss()
                // The positive button carries the same Wi-Fi name and password to the other setup
                // route and closes this screen.
                JumpUtils.JumpActivity(
                    this,
                    "/robot/AddDeviceActivity1",
                    wifiName,
                    wifiPassword
                )
                finish()
            }.build()?.show()
    }

    override fun onPause() {
        super.onPause()
        findTimer?.dispose()
        discoveryTimer?.dispose()
    }

    /**
     * Besides the timers, discovery is stopped and the handler is told the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        findTimer?.dispose()
        discoveryTimer?.dispose()
        deviceAddHandler?.onDestory()
        LocalDeviceMgr.getInstance().stopDiscovery()
    }

    override fun showToast(message: String) {
        // Empty messages are dropped, so callers can pass them without showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this@AddSelectDeviceActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportDeviceSuccess(mSupportDeviceListItems: List<SupportDeviceListItem>) {
        addDeviceAdapter?.setSupportDevices(mSupportDeviceListItems)
    }

    override fun onFilterComplete(foundDeviceListItems: List<FoundDeviceListItem1>) {
        addDeviceAdapter?.addLocalDevice(foundDeviceListItems)
    }

    override fun initData() {
        mViewBind.run {
            mAgen.click {
                // cutDown re-arms both timers before the visible scan starts.
                cutDown()
                startDiscovery(true)
            }
        }

        // Any NODEVEICE event shows the reset dialog, whatever its Boolean payload. It is
        // delivered only while this activity's lifecycle allows observing.
        LiveEventBus
            .get("NODEVEICE", Boolean::class.java)
            .observe(this, androidx.lifecycle.Observer {
                jumpToReset()
            })
    }
}
