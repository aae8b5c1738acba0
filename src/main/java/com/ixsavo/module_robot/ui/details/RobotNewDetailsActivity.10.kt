package com.ixsavo.module_robot.ui.details

import android.content.Context
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultIPanelEntityCallBack
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setFatMapOf126
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    //当前所有房间数据
    val roomCleanValueAll: ArrayList<ArrayList<RoomCleanValue>> = ArrayList()

    //当前选择的主房间的所有子房间数据
    val childeRoomCleanValue: ArrayList<RoomCleanValue> = ArrayList()

    //选择子房间列表的序号
    val autolayerNumber: ArrayList<Int> = ArrayList()

    //当前选择的房间数据
    val currentRoomCleanValue: ArrayList<RoomCleanValue> = ArrayList()

    //当前选择的房间序号
    val currentNumber: ArrayList<Int> = ArrayList()

    @JvmField
    var deviceBinded: DeviceBinded? = null

    private var mThingInfo: ThingInfo? = null

    /**
     * -1 means no mode has been assigned; startFastMap compares this against 0.
     */
    private var mWorkMode: Int = -1

    private var batteryState: Int? = null

    /**
     * 重新开始建图
     */
    fun startFastMap() {
        // Loading is shown before the checks, so every early return below must hide it again.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_2a164682a2509d4254121e57a3a25074))
        // When the firmware passes the 1.3.3_4350 check, batteryState must already be set: below
        // 50 the rebuild is refused with a dialog and no request is sent.
        if (isFirmwareSupport(
                mThingInfo?.firmwareVersion,
                "1.3.3_4350"
            ) && batteryState!! < 50
        ) {
            hideLoading()
            OneTextDialog.Builder(get_mActivity() as Context?)
                .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
                .message(ELContext.getContext().getString(R.string.resource_ef91036903fc6b37b867c5b586224055))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton { _, _ ->

                }
                .build()?.show()
            return
        }
        // Firmware that fails the 1.1.9_4308 check may only rebuild while mWorkMode is 0.
        if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.1.9_4308") && mWorkMode != 0) {
            hideLoading()
            showFastErrorMap()
            return;
        }
        // For firmware failing the 1.2.6_4342 check, the flag is set before any request and
        // cleared again if either step fails.
        if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            setFatMapOf126(true, deviceBinded?.iotId)
        }

        val request = InvokeServiceRequest()
        request.identifier = "DeleteMap"
        request.iotId = deviceBinded?.iotId
        val args: MutableMap<String, Any?> = HashMap()
        args["Delete"] = 1
        request.args = args
        // Two steps: StartExploreMapClean is sent only after DeleteMap returns code 200. A failed
        // delete stops here with a toast.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
            request,
            AliDefaultIPanelEntityCallBack { _, entity ->
                if (entity != null && entity.code == 200) {
                    val request = InvokeServiceRequest()
                    request.identifier = "StartExploreMapClean"
                    request.iotId = deviceBinded?.iotId
                    request.args = HashMap()
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                        request,
                        AliDefaultIPanelEntityCallBack { _, result ->
                            if (result == null || result.code != 200) {
                                if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                                    setFatMapOf126(false, deviceBinded?.iotId)
                                }
                            }
                            // Loading ends whether or not exploring started.
                            hideLoading()
                        }
                    )
                } else {
                    hideLoading()
                    setFatMapOf126(false, deviceBinded?.iotId)

                    toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
                }
            }
        )
    }

    /**
     * Shown instead of rebuilding when older firmware is outside mode 0.
     */
    private fun showFastErrorMap() {
        OneTextDialog.Builder(get_mActivity() as Context?)
            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
            .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
            .message(ELContext.getContext().getString(R.string.resource_0b4a9319a22fd6e518a55af5ae4bd1ac))
            .setNegativeButton {
                it.dismiss()
            }.isMsgLeft(true)
            .setPositiveButton { _, _ ->

            }
            .build()?.show()
    }
}
