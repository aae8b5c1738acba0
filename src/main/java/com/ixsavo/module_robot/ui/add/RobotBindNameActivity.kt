/*
 * Lets the user name the device identified by iotId, then saves that name to the device. Pressing
 * next asks requestHomeViewModel for the account's robots, and the observer in createObserver
 * receives the result. It gathers the nicknames of the other robots, rejects a name that is
 * already taken, and then writes both the extended data and the device name. The mainOpened flag,
 * shared by both write callbacks, makes sure the main screen opens at most once per save attempt.
 * Pressing back writes a fixed string resource as the extended data instead.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.RobotNickList
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBindDeviceNameBinding
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class RobotBindNameActivity : BaseActivity<AddDeviceViewModel, ActivityBindDeviceNameBinding>() {


    /**
     * Every write targets this device id. When it is null or empty, next only marks the input as
     * an error and sends no request.
     */
    var iotId: String? = null
    /**
     * Cleared before each save attempt and claimed by openMainOnce, so that two successful
     * callbacks cannot open the main screen twice.
     */
    private val mainOpened = AtomicBoolean(false)
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title bar mhead below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
            .titleBar(mDatabind.mhead)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        mDatabind.mBack.clickNoOneRepeat { onBackPressed() }
        mDatabind.mClear.clickNoOneRepeat { mDatabind.nickName.setText("") }
        mDatabind.next.clickNoOneRepeat {
            // A blank name or a missing device id turns the hint and underline red. Nothing is
            // requested.
            if (mDatabind.nickName.Text().isNullOrBlank() || iotId.isNullOrEmpty()) {
                mDatabind.mErrorHint.setTextColor(resources.getColor(R.color.text_red))
                mDatabind.mLine.setBackgroundResource(R.color.text_red)
            } else {
                if (mDatabind.nickName.Text().length > 12) {
                    ToastUtil.showTextToas(
                        _mActivity,
                        ELContext.getContext().getString(R.string.resource_4181e490954aa711104cff1419db10aa)
                    )
                    mDatabind.mErrorHint.visibility = View.VISIBLE
                }
                // The loading overlay is hidden in the homeDataState observer, where the duplicate
                // check and the save actually happen.
                showBlackLoading("")
                requestHomeViewModel.getRobotByAccount(true)
            }
        }
        // Strips emoji from the input, in addition to the character check in the watcher below.
        InputUtil.filterEmoji(mDatabind.nickName)
        mDatabind.nickName.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // A name that passes isChineseOrEnNum gets a grey underline and a grey hint. Any
                // other input turns both red.
                if (ValidatorUtil.isChineseOrEnNum(mDatabind.nickName.Text())) {
                    mDatabind.mLine.setBackgroundResource(R.color.bg_line)
                    mDatabind.mErrorHint.visibility = View.VISIBLE
                    mDatabind.mErrorHint.setTextColor(color(R.color.color_FF888888))
                } else {
                    mDatabind.mErrorHint.setTextColor(color(R.color.text_red))
                    mDatabind.mLine.setBackgroundResource(R.color.text_red)
                }
                // The clear button shows only while the field holds non-blank text.
                if (!mDatabind.nickName.Text().isNullOrBlank()) {
                    mDatabind.mClear.visibility = View.VISIBLE
                } else {
                    mDatabind.mClear.visibility = View.GONE
                }
                // Keep the nickname within 12 characters
                if ((s?.length ?: 0) > 12) {
                    // Keeps only the first 12 characters. For example, pasting 15 characters
                    // leaves characters 0 to 11.
                    mDatabind.nickName.Text(s?.subSequence(0, 12)?.toString())
                }
            }
        })
    }

    override fun onBackPressed() {
        // Because this goes through setExtendedData, its callback can still open the main screen
        // and post BIND_SUCCESS after leaving.
        setExtendedData(getString(R.string.resource_871aaa2a6965f4766fc5d7656b989795))
        super.onBackPressed()
    }

    override fun createObserver() {
        // Runs once for each emission of homeDataState, which the next button triggers through
        // getRobotByAccount(true).
        requestHomeViewModel.homeDataState.observe(this, Observer { state ->
            lifecycleScope.launch(Dispatchers.Main) {

                hideLoading()
                // On a non-empty success, this robot's own entry and robots without a nickname are
                // skipped. For example, with [x: "Kitchen", this id: "Old", y: no name], the
                // result is ["Kitchen"]. Failures and empty lists fall back to getRobotNickName().
                val robotBean = if (state.isSuccess) {
                    val listData = state.listData
                    if (!listData.isNullOrEmpty()) {
                        val list = ArrayList<String>()
                        for (robot in listData) {
                            if (iotId == robot.iotId) {
                                continue
                            } else if (robot.nickName.isNullOrEmpty()) {
                                continue
                            } else {
                                list.add(robot.nickName!!)
                            }
                        }
                        RobotNickList(list)
                    } else {
                        getRobotNickName()
                    }
                } else {
                    getRobotNickName()
                }
                // Matching is exact string equality. A name already used by another robot shows a
                // toast and stops before anything is written.
                if (!robotBean?.list.isNullOrEmpty()) {
                    for (robot in robotBean!!.list!!) {
                        if(robot == mDatabind.nickName.Text()){
                            ToastUtil.showTextToas(_mActivity,"已有该名称")
                            return@launch
                        }
                    }
                }
                // The character rule is checked again here because the observer runs after the
                // user may have edited the field.
                if (ValidatorUtil.isChineseOrEnNum(mDatabind.nickName.Text())) {

                    // The extended data is written before the device name. Whichever of its
                    // callback and the one for setDeviceName succeeds first opens the main screen.
                    mainOpened.set(false)
                    // The extended data is written first, and its callback alone posts
                    // BIND_SUCCESS.
                    setExtendedData(mDatabind.nickName.Text())
                    IPCManager.getInstance().getDevice(iotId)
                        .setDeviceName(
                            mDatabind.nickName.Text(),
                            object : IoTCallback {
                                override fun onFailure(p0: IoTRequest?, p1: Exception?) {
                                    toast(p1?.message)
                                }

                                override fun onResponse(
                                    ioTRequest: IoTRequest?,
                                    ioTResponse: IoTResponse?
                                ) {
                                    // Only a non-null response with code 200 counts as success.
                                    // Other responses or a failure show the message, and the main
                                    // screen still opens if the extended-data callback succeeds.
                                    if (ioTResponse != null && ioTResponse.code == 200) {
                                        openMainOnce()
                                    } else {
                                        toast(ioTResponse?.message)

                                    }
                                }
                            }
                        )
                } else {
                    // Invalid characters show the hint. Neither the name nor the extended data is
                    // written.
                    mDatabind.mErrorHint.visibility = View.VISIBLE
                }

            }
        })
    }

    /**
     * Its callback opens the main screen if not already opened and posts true on the "BIND_SUCCESS" event.
     */
    internal fun setExtendedData(nameText: String) {
        // The device is looked up by the current iotId each time, so it reflects any later change
        // to that field.
        IPCManager.getInstance().getDevice(iotId).setExtendedData(
            nameText, AliDefaultCallback { _, _ ->
                openMainOnce()
                LiveEventBus.get<Boolean>("BIND_SUCCESS").post(true)
            })
    }

    private fun openMainOnce() {
        // Only the first caller after mainOpened is reset moves on to the navigation.
        if (mainOpened.compareAndSet(false, true)) {
            // Opens the route registered under this path with the router utility.
            JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
        }
    }


}
