/*
 * Shows the push messages of one bound device in a list and turns taps and events into follow-up
 * actions. initView reads the cid and device from the arguments built by newInstance and wires up
 * the adapter. lazyLoadData then starts the message fetch and the system-settings request.
 * getPushMessage refills the shared mList and allKeyIds, which the delete-event observer reads to
 * decide whether to send a bulk delete. Observers in createObserver open a screen chosen from the
 * openPath of a tapped item's result, and apply settings results to the held DeviceBinded.
 */
package com.ixsavo.module_robot.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.DeviceMsg
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.PushMsg
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.showEmpty
import com.ixsavo.module_base.ext.showError
import com.ixsavo.module_base.ext.view.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.clearCRobotPos
import com.ixsavo.module_base.util.getAppVersion
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentMessageChildBinding
import com.ixsavo.module_robot.ui.adapter.MessageRobotDeviceAdapter
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel
import com.ixsavo.router.JumpUtils
import org.jetbrains.anko.runOnUiThread

@Suppress("UNCHECKED_CAST")
class MessageChildFragment : BaseFragment<MessageViewModel, FragmentMessageChildBinding>() {

    //ipc是否已读
    private var isRead: Int = 0

    /**
     * Status-page holder for the list. It is lateinit, so initView must set it before any fetch
     * result reaches showEmpty or showError.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Device whose messages are shown. Its iotId selects the device for each IPCManager call, its
     * bindTime filters messages, and its nickName is matched against delete events.
     */
    private var deviceBinded: DeviceBinded? = null

    /**
     * Key ids of the messages currently in mList, rebuilt on each getPushMessage. When it is
     * empty, a delete event shows a toast instead of calling the bulk delete.
     */
    val allKeyIds: ArrayList<String> = ArrayList()

    private var cid: Int = 0

    companion object {
        /**
         * Stores cid and the device under "cid" and "device", the same keys initView reads back.
         */
        fun newInstance(cid: Int, deviceBinded: DeviceBinded): MessageChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putParcelable("device", deviceBinded)
            val fragment =
                MessageChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 懒加载
     */
    private val messageViewModel: MessageViewModel by viewModels()

    //创建 Adapter
    private val messageRobotDeviceAdapter: MessageRobotDeviceAdapter by lazy { MessageRobotDeviceAdapter() }

    /**
     * Reads the arguments first, because the tap handler and later fetches depend on deviceBinded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            deviceBinded = getParcelable("device")
            cid = getInt("cid", 0)
        }
        //状态页配置
        loadsir = mDatabind.mSwipeRecyclerView.loadServiceInit {
        }

        // Binds the list to a vertical linear layout using the lazily created adapter.
        mDatabind.mSwipeRecyclerView.init(
            LinearLayoutManager(context),
            messageRobotDeviceAdapter
        )
        // A tap on any item builds a GetErrorReq from the item title plus the stored user id and
        // token. The answer comes back through robotErrorRecordCallBack in createObserver.
        messageRobotDeviceAdapter.setJumpClick { item, _ ->
            when (item.title) {
                else -> {
                    val token = getUserToken()
                    val userId = getUserId()
                    val robotTest =
                        GetErrorReq(item.title, "", userId, token)
                    messageViewModel.getWorkStationMotorState(robotTest)
                }
            }
        }

    }

    /**
     * Messages that passed the bind-time filter. The settings observer also checks whether this
     * list is empty.
     */
    var mList: MutableList<DeviceMsg> = ArrayList()

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts from message id 0, the same value used after a bulk delete, so the whole list is
        // reloaded.
        getPushMessage(0)
        // Requests settings for this device and app version. The result is handled by
        // systemSettingCallback.
        messageViewModel.getSystemSettingData(deviceBinded?.iotId, getAppVersion(mActivity))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("ROBOT_DELETE_MESSAGE", String::class.java).observe(viewLifecycleOwner) {
            // Resets the stuck state for this device on every delete event, before the nickname
            // check, so it also runs for events that name another device.
            setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, 0L))
            if (it == deviceBinded?.nickName) {
                // The event payload is a device nickname, and only the fragment whose device has
                // that nickname goes on.
                if (allKeyIds.isEmpty()) {
                    ToastUtil.showTextToas(
                        mActivity, ELContext.getContext().getString(R.string.resource_dec2cce32382ada187c3a6c71d9d4eb2)
                    )
                } else {
                    // Deletes all push messages of this device in one call. The callback may run
                    // off the main thread, so toasts are posted through runOnUiThread.
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId).allDeletePushMessage(AliDefaultCallback { _, response ->
                        if (response != null) {
                            when (response.code) {
                                200 -> {
                                    // Reloads from id 0 so the list reflects the deletion;
                                    // getPushMessage switches to the UI thread by itself.
                                    getPushMessage(0)
                                }
                                else -> {
                                    context?.runOnUiThread {
                                        ToastUtil.showTextToas(
                                            mActivity,
                                            ELContext.getContext().getString(R.string.resource_3b1a07ef52f0d8758efe6b4e52f46f70)
                                        )
                                    }
                                }
                            }
                        } else {
                            context?.runOnUiThread {
                                ToastUtil.showTextToas(
                                    mActivity,
                                    ELContext.getContext().getString(R.string.resource_3b1a07ef52f0d8758efe6b4e52f46f70)
                                )
                            }
                        }
                    })
                }
            }

        }
        // Result of the tap request. openPath picks the target screen by substring, tested in this
        // order, so the first pattern that matches wins.
        messageViewModel.robotErrorRecordCallBack.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val data = resultState.data
                if (data != null) {
                    if (data.openPath?.contains("zbeetles://device/notification") == true) {
                        try {
                            val errorId = ""
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", data)
                            bundle.putString("SECENDTAG", errorId)
                            ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                                .with(bundle)
                                .navigation()
                        } catch (e: Exception) {
                        }
                    } else if (data.openPath?.contains("zbeetles://device/info") == true) {
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/RobotSettingDetailsActivity",
                            deviceBinded
                        )
                    } else if (data.openPath?.contains("zbeetles://device/map") == true) {
                        JumpUtils.JumpActivityWithParceble(
                            mActivity,
                            "/robot/RobotDetailsActivity",
                            deviceBinded,
                            null
                        )
                    } else if (data.openPath?.contains("zbeetles://device/firmware") == true) {
                        JumpUtils.JumpActivity(
                            mActivity,
                            "/robot/RobotUpdataActivity"
                        )
                    } else if (data.openPath?.contains("zbeetles://device/consumables") == true) { //consumables
                        try {
                            // Splits openPath on "=" and takes the third piece as the consumable
                            // type. For a path ending in "?iotId=abc&type=3" the pieces are
                            // "…?iotId", "abc&type" and "3", so the type is 3.
                            val list = data.openPath?.split("=")
                            val idType = if (!list.isNullOrEmpty() && list.size > 2) {
                                list[2]
                            }else{
                                ""
                            }
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", deviceBinded)
                            // With fewer than three pieces idType is empty, and a non-number piece
                            // also fails toInt. Both cases land in the catch, which shows a toast
                            // instead of navigating.
                            bundle.putInt("SECENDTAG", idType.toInt())
                            ARouter.getInstance()
                                .build("/robot/ConsumablesDetailsActivity")
                                .with(bundle)
                                .navigation()
                        } catch (e: Exception) {
                            ToastUtil.showTextToas(
                                mActivity,
                                ELContext.getContext().getString(R.string.resource_45e8e394f50574410ff497209346c04f)
                            )
                        }
                    } else {
                        if (data.openPath?.contains("zbeetles://device?iotId") == true) {
                            LiveEventBus.get("REGISTER_SUCCESS").post(0)
                        } else {
                            LiveEventBus.get("REGISTER_SUCCESS").post(0)
                        }
                    }
                }
            } else {
                // When the request for the tapped item fails, only a toast is shown.
                ToastUtil.showTextToas(
                    mActivity,
                    ELContext.getContext().getString(R.string.resource_b4c48e340e23625902dfaecf9fa60bf2)
                )
            }
        })
        // Sets mode flags on the held device object, so other code that reads deviceBinded sees
        // them.
        messageViewModel.systemSettingCallback.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val fragment = resultState.data
                val settings = fragment?.systemSettings

                // Runs action once for each entry whose key and value both match, and only when
                // the result belongs to this fragment's device. A null or empty settings list does
                // nothing.
                fun checkModes(keyToCheck: String, expectedValue: Int, action: () -> Unit) {
                    if (settings.isNullOrEmpty()) return
                    for (systemSetting in settings) {
                        if (resultState.iotId == deviceBinded?.iotId) {
                            if (systemSetting.systemFunKey == keyToCheck && systemSetting.systemFunValue == expectedValue) {
                                action.invoke()
                            }
                        }
                    }
                }

                // 检查清扫模式
                checkModes("VacuumOrSweep", 1) {
                    // The flags are only ever set to true here, so a value other than 1 leaves an
                    // earlier true in place.
                    deviceBinded?.cleanMode = true
                }

                // 检查扫拖模式
                checkModes("VacuumBeforeMop", 1) {
                    deviceBinded?.vacuumBeforeMopCleanMode = true
                }

                // 地图相关
                if (mList.isEmpty()) {
                    // Runs only if mList is empty when the settings arrive, which depends on
                    // whether the message response came back first.
                    clearCRobotPos()
                }
            }
        })

    }

    /**
     * Fetches messages starting at messageId with the current isRead value, which stays 0 in this
     * class. It ends on the list, the empty page or the error page.
     */
    fun getPushMessage(messageId: Int) {
        // Both lists are emptied before the request, so while it is pending the delete observer
        // sees no key ids.
        allKeyIds.clear()
        mList.clear()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getPushMessage(messageId, isRead, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                    // IoT callbacks can arrive on a worker thread, so UI work is posted to the
                    // activity's main thread.
                    mActivity.runOnUiThread {
                        showError(
                            loadsir,
                            ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                        )
                    }
                }

                override fun onResponse(request: IoTRequest?, respond: IoTResponse?) {
                    mActivity.runOnUiThread {
                        // Only a 200 code that carries data is parsed. Any other response shows
                        // the same error page as a failure.
                        if (respond != null && respond.code == 200 && respond.data != null) {
                            val gson = Gson()
                            // Turns the data back into JSON text and parses it into PushMsg.
                            val deviceList = gson.fromJson(
                                respond.data.toString(),
                                PushMsg::class.java
                            )
                            if (deviceList != null) {
                                if (deviceList.data != null) {
                                    for (bean in deviceList.data) {
                                        val gmtCreate = bean?.gmtCreate
                                        // Keeps only messages created after the device was bound.
                                        // With bindTime 1000, a message at 900 is dropped and one
                                        // at 1200 is kept; a missing bindTime counts as 0, so all
                                        // are kept.
                                        if (gmtCreate!! > (deviceBinded?.bindTime ?: 0)) {
                                            mList.add(bean)
                                            allKeyIds.add(bean.keyId)
                                        }
                                    }
                                }
                            }
                            // A missing data list and a list that the filter emptied both end on
                            // the same empty page.
                            if (deviceList?.data == null) {
                                showEmpty(
                                    loadsir,
                                    ELContext.getContext().getString(R.string.resource_0dc2300a826b6da5f90d5fbac57c5f61)
                                )
                            } else if (mList.isEmpty()) {
                                showEmpty(
                                    loadsir,
                                    ELContext.getContext().getString(R.string.resource_0dc2300a826b6da5f90d5fbac57c5f61)
                                )
                            } else {
                                // The list goes to the adapter only when it is not empty; on the
                                // empty paths this code does not update the adapter.
                                messageRobotDeviceAdapter.setList(mList)
                            }
                        } else {
                            // A non-200 code or missing data shows the error page instead of the
                            // list.
                            showError(
                                loadsir,
                                ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                            )
                        }
                    }
                }
            })
    }

}
