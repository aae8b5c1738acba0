package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.mark_0_7
import com.ixsavo.module_base.mark_8_15
import com.ixsavo.module_base.mark_16_23
import com.ixsavo.module_base.util.getNoticeStationUpgrade
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {


    private var ldMapUtils: LDMapUtils? = null
    private var robotMap: RobotMap? = null
    private var robotMap1: RobotMap? = null
    private var mWorkMode = 0
    private var workStationType: Int? = null
    private var mThingInfo: ThingInfo? = null
    var deviceBinded: DeviceBinded? = null
    val mMultiMapInfoBeans = mutableListOf<MultiMapInfoBean>()
    var useAutoAreaValue: Int? = null


    fun setPauseSwitch() {
        val obj = hashMapOf<String, Any>("PauseSwitch" to 1)
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).setRobotProperties(obj,
            AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
                if (respond != null && respond.code == 200) {
                    setRechargeState(false)
                    setBackwashMopState(false)
                    // An empty saved-map list makes isMap false, so the current map is treated as
                    // new.
                    val isMap = mMultiMapInfoBeans?.any {
                        val mapId = it.mapId
                        mapId == getRobotMap()?.data?.mapId
                    } == true
                    // A map that is not yet among the saved maps is shown as a new map
                    if (!isMap && getRobotMap()?.data?.base64_len ?: 0 >= 50) {
                        // Elvis binds tighter than >=, so a missing base64_len counts as 0 and is
                        // never shown as a new map.
                        mDatabind?.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt3)
                        mDatabind?.mNewHaveMap?.visibility = View.VISIBLE
                        setNewMap(deviceBinded?.iotId, true)
                        // Returning here keeps the new-map icon; the default icon below is set
                        // only when the map is saved or too small.
                        return@c
                    }
                    mDatabind?.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt)
                    mDatabind?.mNewHaveMap?.visibility = View.GONE
                } else {
                    // Reached for a null response and for any code other than 200.
                    this@RobotNewDetailsActivity.toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }
            })
    }

    fun robotNormalStatusMode() {
        // A base64_len under 50, including a missing one, means no usable map, and mode 11 also
        // gets the second icon.
        mDatabind.mRectangle.setImageResource(
            if (robotMap?.data?.base64_len ?: 0 >= 50 && mWorkMode != 11) {
                R.mipmap.dtxq_icon_hq
            } else {
                R.mipmap.dtxq_icon_hq1
            }
        )
        // The breath animation is not started in mode 2 and is hidden in modes 2 and 13.
        if(mWorkMode != 2){
            ldMapUtils?.startRobotBreath()
        }
        ldMapUtils?.setShowRobotBreath(mWorkMode != 13 && mWorkMode != 2)
        ldMapUtils?.setCharging(mWorkMode.isInStation(workStationType))
        ldMapUtils?.setFollowActiveAutoArea(true)
        ldMapUtils?.clearSweepArea()
        // The empty-room view and the map use the same 50 threshold, so exactly one of them is
        // visible.
        mDatabind.includeEmpty.mEmptyRoom?.visibility =
            if (robotMap?.data?.base64_len ?: 0 < 50) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mDatabind.includeHead.mStatus?.visibility = View.VISIBLE
        mDatabind.includeEmpty.appCompatTextView14?.text =
            ELContext.getContext().getString(R.string.resource_6201f370564c5c0ae8de8033eb76cec1)
        mDatabind.includeEmpty.mQuestionMrk?.visibility = View.GONE
        mDatabind.mMap?.visibility =
            if (robotMap?.data?.base64_len ?: 0 >= 50) {
                View.VISIBLE
            } else {
                View.GONE
            }
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(2)
        ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
        ldMapUtils?.setShowIndividualization(true)
        // A null useAutoAreaValue counts as off.
        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
    }

    private fun robotWorkingMode(workingMode: Int) {
        // Other modes keep the current area type, but the shared settings below still apply, with
        // type 0 instead of the 2 used in normal mode.
        when (workingMode) {
            1 -> {
                ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
                ldMapUtils?.setFollowActiveAutoArea(false)
                ldMapUtils?.cleanAutoAreaSelected()
            }

            2 -> {
                ldMapUtils?.setFollowActiveAutoArea(true)
                ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
            }

            3 -> {
                ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
                ldMapUtils?.setFollowActiveAutoArea(false)
            }
        }
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(0)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
    }

    private fun addArea(name: String, isAutoArea: Boolean, type: Int, areaId: String) {
        ldMapUtils?.addSweepArea(name, isAutoArea, type, areaId)
    }

    private fun getRobotProperties1() {
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
            if (respond != null) {
                val executed = Gson().fromJson(respond.data.toString(), Data::class.java)
                // The code is fixed at 200 whatever the response code was, and the data is parsed
                // from respond.data.
                val robotAllStatus = RobotAllStatus(200, executed)
                val timeTactics = robotAllStatus?.data?.timeTactics
                if (robotAllStatus.data?.timeTactics != null && timeTactics != null) {
                    showTimeTactivesDialog(timeTactics)
                }
            }
        })
    }

    fun getRobotProperties(isFrist: Boolean) {
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
            tag("物模型数据", Gson().toJson(respond.toString()))
            // lifecycleScope runs on the main thread and is cancelled when the activity is
            // destroyed, so late responses are dropped.
            lifecycleScope.launch {
                handleRobotProperties(this@RobotNewDetailsActivity, respond, isFrist)
            }
        })
    }


    private fun otaUpdateSearch(robotAllStatus: RobotAllStatus?) {
        val sn = robotAllStatus?.data?.customSn?.value
        val valueA = robotAllStatus?.data?.ledBoardVersion?.value
        // Named infix calls in Kotlin share one precedence and run left to right, so the mask is
        // applied before the shift.
        val AFR = valueA?.let { it and mark_0_7 shr 0 }
        val AFR1 = valueA?.let { it and mark_8_15 shr 8 }
        val AFR2 = valueA?.let { it and mark_16_23 shr 16 }
        val sb = StringBuilder()
        // The MCU version is sent only when all three parts are present; otherwise an empty string
        // is passed.
        if (AFR != null && AFR1 != null && AFR2 != null) {
            sb.append(AFR)
            sb.append(".")
            sb.append(AFR1)
            sb.append(".")
            sb.append(AFR2)
        }
        val mcuFirmwarePre = sb.toString()
        val valueB = robotAllStatus?.data?.workStationVersion?.value
        val VOF = valueB?.let { it and mark_0_7 shr 0 }
        val OF = valueB?.let { it and mark_8_15 shr 8 }
        val OF1 = valueB?.let { it and mark_16_23 shr 16 }
        // Unlike the MCU version, this string is always built, so a missing station version gives
        // "null.null.null".
        val stationFirmwarePre = "${VOF?.toString()}.$OF.$OF1"
        val robotFirmwarePre = mThingInfo?.firmwareVersion ?: null
        getRequestRobotDetailsViewModel().getOtaVersionForApp(
            stationFirmwarePre,
            mcuFirmwarePre,
            robotFirmwarePre,
            sn
        )
    }

    fun noticeStationUpgrade(version: String) {
        // The upgrade notice is sent only when getNoticeStationUpgrade returns true for this
        // device.
        if (getNoticeStationUpgrade(deviceBinded?.iotId)) {
            val mapOf = hashMapOf<String, Any>("UpgradeInfo" to version)
            getRequestRobotDetailsViewModel().noticeStationUpgradeInvokeRequest(
                deviceBinded?.iotId,
                mapOf
            )
        }
    }
}
