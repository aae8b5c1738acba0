/*
 * Lets the user pick a Wi-Fi network and enter its password before binding a device. initView asks
 * for location and network permissions, and only when all are granted does it call getWifiInfo.
 * getWifiInfo merges cached and freshly scanned SSIDs into the shared list shown by the adapter,
 * then setWifi fills the SSID field from the current connection and restores any saved password.
 * Tapping a row fills the fields the same way. Next optionally saves the password, then opens
 * "/robot/binddevice" with the SSID and password.
 */
package com.ixsavo.module_robot.ui.add

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.thanosfisherman.wifiutils.WifiUtils
import com.ixsavo.module_base.WIFI_PWD
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBindDeviceWifiBinding
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

class BindDeviceWifiActivity :
    BaseActivity1<AddDeviceViewModel, ActivityBindDeviceWifiBinding>() {

    var adapter: ZAdapter<String>? = null
    /**
     * Backing list for the adapter. Entries are only appended and duplicates are skipped, so SSIDs
     * from earlier scans stay across repeated onResume calls.
     */
    var list: MutableList<String> = mutableListOf()

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initPermissionX()
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()

        mViewBind.tipsTv?.loadHtml(ELContext.context.getString(R.string.resource_5934ab97eddaad90adbf1f02920e06ee))

        adapter = providerAdapter()
        mViewBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.mRecyclerView.adapter = adapter
        // Shows or hides the dropdown of known networks.
        mViewBind.mChangeWifi.click {
            mViewBind.mRecyclerView.visibility =
                if (mViewBind.mRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Flips the persisted remember flag and updates the checkbox image. The flag is one global
        // setting, not one per network.
        mViewBind.mRememberPwd.click {
            val check = !Hawk.get(WIFI_PWD, false)
            Hawk.put(WIFI_PWD, check)
            mViewBind.cbIv.setImageResource(if (check) R.mipmap.checked_ok else R.mipmap.checked_no)
        }
        mViewBind.mNext.click() {
            // The password is stored under the SSID text itself as the Hawk key, which setWifi and
            // row clicks read back. For example, SSID "Home" with password "abc" stores key "Home"
            // → "abc".
            if (Hawk.get(WIFI_PWD, false)) {
                Hawk.put(mViewBind.mWifiName.text.toString(), mViewBind.mPwd?.text.toString())
            }
            JumpUtils.JumpActivity(
                this,
                "/robot/binddevice",
                mViewBind.mWifiName.text.toString(),
                mViewBind.mPwd?.text.toString()
            )
        }
        mViewBind.mActionBar.setLeftClick {
            this.finish()
        }
    }

    private fun initPermissionX() {
        // getWifiInfo runs from here only if every listed permission is granted.
        // onForwardToSettings is empty, so permanently denied permissions get no further prompt.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, _ ->
                val message = ELContext.context.getString(R.string.resource_4bfbe2823737fbc722cd0cb58e808088)
                val deniedTip = ELContext.context.getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                scope.showRequestReasonDialog(
                    deniedList,
                    message,
                    deniedTip,
                    ELContext.context.getString(
                        R.string.resource_f737abc2b51798d285f512590b0d7d36
                    )
                )
            }
            .onForwardToSettings { _, _ ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    getWifiInfo()
                }
            }
    }

    /**
     * Fills the list from two sources: the SSIDs saved after the last non-empty scan, and a new
     * scan.
     */
    private fun getWifiInfo() {
        try {
            // SSIDs cached from the previous scan are shown until the new scan returns
            val wifiList = Hawk.get("WIFI_LIST", emptyList<String>())
            // The scan result arrives asynchronously, so the cached entries added below normally
            // appear first. A non-empty result replaces the cache under "WIFI_LIST", while an
            // empty result leaves it untouched.
            WifiUtils.withContext(this).scanWifi { scanResults ->
                    if (scanResults.isNotEmpty()) {
                        val tmp = scanResults.map { it.SSID }
                        Hawk.put("WIFI_LIST", tmp)
                        tmp.forEach {
                            if (!list.contains(it)) {
                                list.add(it)
                            }
                            adapter?.submitList(list)
                        }
                    }
                }.start()
            // Adds the SSIDs from the previous scan, skipping any already in the list.
            if (!wifiList.isNullOrEmpty()) {
                wifiList.forEach {
                    if (!list.contains(it)) {
                        list.add(it)
                    }
                    adapter?.submitList(list)
                }
            }
        } catch (_: Exception) {
        }

        // Runs even if scanning threw, since the exception is swallowed above.
        setWifi()
    }

    private fun setWifi() {
        // Returns early when the field already has text, so an SSID the user typed or chose is not
        // overwritten when onResume calls this again.
        if (!findViewById<EditText>(R.id.mWifiName)?.text.isNullOrBlank()) return
        val currentWifi = AddDeviceBiz.getInstance().getCurrentSsid(this)
        // An SSID containing "unknown ssid" is left out of the field. A null SSID also passes this
        // test and is handed to Text.
        if (currentWifi?.contains("unknown ssid") != true) {
            findViewById<EditText>(R.id.mWifiName)?.Text(currentWifi)
        }
        val currentWifiName = findViewById<EditText>(R.id.mWifiName)?.text.toString()
        // restore the password saved for this network when "remember password" is on
        if (currentWifiName.isNotBlank()) {
            val pwd: String? = Hawk.get(findViewById<EditText>(R.id.mWifiName)?.text.toString())
            val check = Hawk.get("WIFI_PWD", false) as Boolean
            // Clears the password first, so a previous network's password does not stay when
            // nothing is saved for this one.
            findViewById<EditText>(R.id.mPwd)?.setText("")
            if (check) {
                findViewById<AppCompatImageView>(R.id.cb_iv).setImageResource(R.mipmap.checked_ok)
                if (!pwd.isNullOrBlank()) {
                    findViewById<EditText>(R.id.mPwd).Text(pwd)
                }
            } else {
                findViewById<AppCompatImageView>(R.id.cb_iv).setImageResource(R.mipmap.checked_no)
            }
        }
    }


    private fun providerAdapter(): ZAdapter<String> {
        // Each row shows one SSID. A click fills the SSID field, hides the list, resets the arrow
        // icon and, if remember is on, fills the saved password. Unlike setWifi, it leaves the
        // password field unchanged when no password is saved for that SSID.
        return ZAdapter<String>(R.layout.cell_wifi) { view, _, item ->
            view.findViewById<AppCompatTextView>(R.id.mWifiNameCell)?.setText(item)
            view.click {
                if (findViewById<EditText>(R.id.mWifiName) != null) {
                    findViewById<EditText>(R.id.mWifiName).Text(item)
                }
                findViewById<RecyclerView>(R.id.mRecyclerView)?.visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.mChangeWifi)
                    .setImageResource(R.mipmap.wifiarrow)
                val pwd: String? = Hawk.get(item)
                val check = Hawk.get("WIFI_PWD", false) as Boolean
                if (check) {
                    if (!pwd.isNullOrBlank()) {
                        findViewById<EditText>(R.id.mPwd).Text(pwd)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the networks on every resume, including the first one, whatever the permission
        // result. The contains checks keep the list free of duplicates.
        getWifiInfo()
    }

}
