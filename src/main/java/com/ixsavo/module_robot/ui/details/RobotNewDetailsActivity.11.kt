package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ShowNpsAlertDialog
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    lateinit var deviceBinded: DeviceBinded


    internal val mAreas: ArrayList<SweepArea> = ArrayList()


    var ldMapUtils: LDMapUtils? = null


    internal val roomCleanValue: ArrayList<ArrayList<RoomCleanValue>> = ArrayList<ArrayList<RoomCleanValue>>()
    private var robotMap1: RobotMap? = null
    var robotMap: RobotMap? = null

    private var mMasterWheelDialog: AlertDialog? = null



    /**
     * 拉取地图中启动室内建制的信息
     */
    private fun pullroomCleanValue(subMode: SubMode?) {

        try {
            lifecycleScope.launch {
                // Nothing is uploaded until both the auto areas and the map's own area list are
                // present; a null area list does not stop it here.
                if (mAutoAreas.isEmpty()) {
                    return@launch
                } else if (robotMap?.data?.area?.isEmpty() == true) {
                    return@launch
                }
                roomCleanValueAll.clear()
                childeRoomCleanValue.clear()
                currentRoomCleanValue.clear()
                autolayerNumber.clear()
                currentNumber.clear()
                // With no "autolayer" areas the rooms are not ready yet, so a retry is posted
                // through the PULLROOMCLEANVALUE event after 3 s instead of uploading an empty
                // set.
                if (robotMap?.data?.area?.filter { it?.mode == "autolayer" }.isNullOrEmpty()) {
                    LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                        .postDelay(true, 3000)
                    return@launch
                }
                robotMap?.data?.area?.filter { it?.mode == "autolayer" }?.forEach {
                    it?.let { area -> autolayerNumber.add(area.id) }
                    childeRoomCleanValue.add(
                        RoomCleanValue(
                            it?.id,
                            if (it?.name?.isEmpty() == true) {
                                ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                            } else {
                                it?.name
                            },
                            it?.tag,
                            subMode?.time
                        )
                    )
                }
                roomCleanValue.forEach {
                    currentNumber.clear()
                    it.forEach { room ->
                        room.id?.let { id ->
                            currentNumber.add(id)
                        }
                    }
                    // If the map's sorted auto ids no longer match the current autolayer ids, the
                    // stored groups are out of date, so this retries after 2 s and uploads
                    // nothing.
                    if (ldMapUtils?.sortAutoIds != null && ldMapUtils?.sortAutoIds != autolayerNumber) {
                        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                            .postDelay(true, 2000)
                        return@launch
                    } else {
                        eventSelectStatus()
                    }
                    // A stored group with exactly the current room ids means this set is already
                    // saved, so nothing is sent.
                    if (currentNumber == autolayerNumber) {
                        return@launch
                    }
                }

                // The new group always goes first. Older groups follow, and the last one is
                // dropped when there are more than two. For example, 3 stored groups become 2, so
                // 3 are sent in all. Only one group is dropped per call.
                roomCleanValueAll.add(childeRoomCleanValue)
                if (roomCleanValue.isNotEmpty()) {
                    // This removal changes roomCleanValue itself, not a copy.
                    if (roomCleanValue.size > 2) {
                        roomCleanValue.removeAt(roomCleanValue.size - 1)
                    }
                }
                roomCleanValueAll.addAll(roomCleanValue)

                val list = ArrayList<String>()
                // A missing map id is sent as -1.
                val map = EditMap(mAutoAreas,robotMap?.data?.mapId ?: -1,mAreas,roomCleanValueAll)
                list.add(Gson().toJson(map).toString())
                val value = hashMapOf<String, Any>("AreaInfoArray" to list)
                IPCManager.getInstance().getDevice(deviceBinded.iotId)
                    .setProperties(value) { code, data ->
                        hideLoading()
                        // The toasts are posted to the UI thread.
                        _mActivity?.runOnUiThread {
                            if (code) {
                                if (data == null || "" == data.toString()) {
                                    toast(ELContext.getContext().getString(R.string.resource_04ed006ee5d888f5ee443d617790bf2f))
                                    return@runOnUiThread
                                }
                                val json = JSONObject.parseObject(data.toString())
                                // A reply without a "code" key counts as success. Only a present
                                // code other than 200 shows the error.
                                if (json.containsKey("code")) {
                                    val code2 = json.getInteger("code")
                                    if(code2 == null || code2.toInt() != 200){
                                        toast(
                                            ELContext.getContext()
                                                .getString(R.string.resource_04ed006ee5d888f5ee443d617790bf2f)
                                        )
                                    }
                                }
                            } else {
                                toast(ELContext.getContext().getString(R.string.resource_04ed006ee5d888f5ee443d617790bf2f))
                            }
                        }
                    }
            }
        } catch (e: Exception) {

        }

    }

    private var selectType = 1

    private var mRollerDisposable: Disposable? = null

    /**
     * # 开始清扫，主轮卡住时先弹出提示框
     */
    private fun startClean() {
        when {
            getMasterWheelStuck(deviceBinded.iotId) != null && getMasterWheelStuck(deviceBinded.iotId)!!.isToast -> {
               mMasterWheelDialog = ShowNpsAlertDialog(
                    this,
                    R.layout.dialog_master_wheell,
                    { dialog ->
                        val mSubmitButton: AppCompatTextView? = dialog.findViewById(R.id.mOk)
                        dialog.findViewById<View>(R.id.mOk).click {
                            startClean()
                            dialog.dismiss()
                        }
                        // Countdown: ticks at 0, 1, 2 and 3 s show (5), (4), (3) and (2). On the
                        // fourth tick number reaches 1, so the button is enabled with plain text
                        // after about 3 s.
                        var number = 5
                        // Any earlier countdown is disposed first, so reopening the dialog never
                        // runs two timers on the same button.
                        mRollerDisposable?.dispose()
                        mRollerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                mSubmitButton?.text = (ELContext.getContext().getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49) + "(" + number + ")")
                                mSubmitButton!!.isClickable = false
                                number--
                                if (number <= 1) {
                                    mSubmitButton.setTextColor(color(R.color.color_598CF9))
                                    mSubmitButton.text = ELContext.getContext().getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49)
                                    mSubmitButton.isClickable = true
                                    mRollerDisposable?.dispose()
                                }
                            }
                    },

                    Gravity.CENTER,
                    false
                )
                return
            }

        }
        selectType = 1
        // selectType is 1 by default. It is 2 for auto areas with selected ids, and 3 for drawn
        // sweep areas with an empty, non-null id list. The last two cannot both hold, because one
        // needs a size above 0 and the other a size of 0.
        if (mAutoAreas.isNotEmpty() && ldMapUtils?.autoAreaId != null && ldMapUtils?.autoAreaId!!.size > 0) {
            selectType = 2
        }
        if (ldMapUtils?.sweepArrayList != null && ldMapUtils?.sweepArrayList!!.size > 0 && ldMapUtils?.autoAreaId != null && ldMapUtils?.autoAreaId!!.size == 0) {
            selectType = 3
        }
        var appendMap = false
        // The map is appended only in work mode 10 or 11 with map data longer than 50. Otherwise
        // the robot's breathing light is hidden.
        if ((mWorkMode == 10 || mWorkMode == 11) && (robotMap?.data?.base64_len  ?: 0) > 50){
            appendMap = true
        }else{
            //隐藏呼吸灯
            ldMapUtils?.showRobotBreath = false
        }
        requestRobotDetailsViewModel.startCleanInvokeRequest(
            deviceBinded.iotId,
            selectType,
            robotMap?.data?.mapId,
            ldMapUtils?.sweepArrayList,
            ldMapUtils?.sortAutoIds,
            appendMap
        )
    }
    private var mWorkMode = 0
    private var disposable: Disposable? = null
    val mAutoAreas: ArrayList<SweepArea> = ArrayList()
    val roomCleanValueAll = ArrayList<ArrayList<RoomCleanValue>>()
    val childeRoomCleanValue = ArrayList<RoomCleanValue>()
    val autolayerNumber = ArrayList<Int>()
    val currentRoomCleanValue = ArrayList<RoomCleanValue>()
    val currentNumber = ArrayList<Int>()
}
