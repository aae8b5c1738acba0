package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.core.content.ContextCompat
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.getCleanModeOfWorkMode
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.maputils.setMapType
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.util.ArrayList

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    var ldMapUtils: LDMapUtils? = null
    private var robotMap: RobotMap? = null
    var deviceBinded: DeviceBinded? = null
    internal var isSwitch = false
    private var mWorkMode = 0

    private var workStationType: Int? = null
    private var CLEAN_MODE: Int? = null
    private var PRE_CLEAN_MODE: Int? = null

    private fun selectCleanMode(selectType: Int) {
        // Station types 1–4 and 6 block every tab change before the work mode is even checked.
        when (workStationType) {
            1, 2, 3, 4 -> {
                toast(ELContext.getContext().getString(R.string.resource_1b0c097a3dd2e28acf166e2b18361e5f))
                return
            }
            6 -> {
                toast(ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                return
            }
        }
        when (mWorkMode) {
            10, 11, 2 -> {
                // map the selected tab to the clean mode it stands for
                var index = 0
                when (selectType) {
                    0 -> {
                        index = 2
                    }
                    1 -> {
                        index = 1
                    }
                    3 -> {
                        index = 3
                    }
                }
                // Ask only when the robot is already in mode 3, or already in the mode the tab
                // stands for. Mode 3 opens a confirm dialog. A matching mode returns with no
                // prompt. For example, tab 1 while CLEAN_MODE is 1 does nothing.
                if (CLEAN_MODE == 3 || CLEAN_MODE == index) {
                    when (CLEAN_MODE) {
                        3 -> {
                            OneTextDialog.Builder(_mActivity).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)).title("").message(getString(R.string.resource_stop_mop_after_sweep_tip))
                                .setNegativeButton {

                                }
                                .setPositiveButton { dialog, _ ->
                                    dialog.dismiss()
                                    // The mode to restore is read fresh from the device when the
                                    // user confirms. PRE_CLEAN_MODE 0 gives 2 and 1 gives 1; any
                                    // other value, or null, leaves mode at 0.
                                    PRE_CLEAN_MODE = getCleanModeOfWorkMode(deviceBinded?.iotId)
                                    var mode = 0
                                    when (PRE_CLEAN_MODE) {
                                        0 -> {
                                            mode = 2
                                        }
                                        1 -> {
                                            mode = 1
                                        }
                                    }
                                    changeDialogStop(false, true, mode)
                                }.build()?.show()
                            return
                        }
                        else -> {
                            return
                        }
                    }
                }
                OneTextDialog.Builder(_mActivity).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.resource_787fd845e1a3d35997282a65dc388914))
                    .setNegativeButton {

                    }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        // This passes the raw tab index, not the mapped index.
                        changeDialogStop(false, true, selectType)
                    }
                    .setDismissListener {
                        // While isSwitch is true, the countdown and loading indicator keep running
                        // after the dialog closes. Otherwise they are stopped here.
                        if (!isSwitch) {
                            countDownTimer.cancel()
                            dismissLoading()
                        }
                    }
                    .build()?.show()
                return
            }
            13 -> {
                toast(ELContext.getContext().getString(R.string.resource_d71621d4fa17379b9781a4e6c02da30d))
                return
            }
            19 -> {
                toast(ELContext.getContext().getString(R.string.resource_c67b80b179b8df495e7394599cb029a4))
                return
            }
            else -> {
                // In the remaining work modes, tab 3 is refused while a switch is pending. Every
                // other tab goes straight to switchPages.
                when (selectType) {
                    3 -> {
                        if (isSwitch) {
                            toast(getString(R.string.resource_close_personalise))
                            return
                        }
                    }
                }
                switchPages(selectType)
            }
        }
    }


    private fun loadMap() {
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        LDSdkInit.setCleaningMapNormalColor(MapColor.mapNormalColor)
        LDSdkInit.setAutoAreaSelectedInnerColors(MapColor.mapSelectColor)
        ldMapUtils = LDMapUtils(this)
        ldMapUtils?.setPathColor("#FFFFFF")
        val pathSwitch = ArrayList<String>()
        pathSwitch.add("1")
        pathSwitch.add("3")
        pathSwitch.add("4")
        ldMapUtils?.setPathSwitch(pathSwitch)
        ldMapUtils?.setMapColors("#E8F3FF", "#222222", "#C2CEE6")
        // The map starts in manual mode with type 0, with auto selection capped at 10 areas.
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(0)
        ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(true)
        ldMapUtils?.setAutoSelectMax(10)
        // The surface view must be in the container before the map type and listener are set on
        // it.
        mDatabind.mMap.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        ldMapUtils.setMapType(resources)
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(sweepArea: SweepArea?, isSelect: Boolean) {
                super.clickSweepArea(sweepArea, isSelect)
            }

            override fun autoClickSweepArea(id: Int, isSelect: Boolean) {
                super.autoClickSweepArea(id, isSelect)
                // The room selection is refreshed only when the SDK has a sorted id list.
                if (ldMapUtils?.sortAutoIds != null) {
                    refreSelectRoom(ldMapUtils?.sortAutoIds)
                }
            }

            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()

                // Once the last drawn area is deleted, the map falls back to auto mode with type
                // 2. The `!!` throws if ldMapUtils or its list is null.
                if ((ldMapUtils?.sweepArrayList?.size)!! <= 0) {
                    ldMapUtils?.setAuto(true)
                    ldMapUtils?.setType(2)
                }
            }

            override fun changeSelectAreaState() {
                super.changeSelectAreaState()
            }

            override fun onError(errorCode: Int) {
                super.onError(errorCode)
                // Only error code 9003 reaches the user. Other codes are left to the base handler.
                if (errorCode == 9003) {
                    toast(ELContext.getContext().getString(R.string.resource_33c42ea2fe8682584a9e3fbed1c6ab34))
                }
            }

            override fun onSetMapComplete() {
                super.onSetMapComplete()
                // Auto areas are applied only after the SDK reports the map is set, so the area
                // info lands on a loaded map.
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
            }
        })


    }

    private fun setCleaningHeadTitleStatus(selectType: Int, type: Int) {
        mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq1)
        val cleaningMode = selectType
        // Modes 1, 2 and 3 set the same views. Any other mode only changes the rectangle icon.
        when (cleaningMode) {
            2, 1 -> {
                // A map whose base64_len is under 50, or absent and so counted as 0, is treated as
                // empty. The empty-room view is shown and the map hidden. For example, a length of
                // 30 gives the empty view, and 50 shows the map.
                mDatabind.includeEmpty.mEmptyRoom?.visibility = if (robotMap?.data?.base64_len ?: 0 < 50) View.VISIBLE else View.GONE
                mDatabind.includeHead.mStatus?.visibility = View.VISIBLE
                mDatabind.includeEmpty.appCompatTextView14?.text = ELContext.getContext().getString(R.string.resource_6201f370564c5c0ae8de8033eb76cec1)
                mDatabind.includeEmpty.mQuestionMrk?.visibility = View.GONE
                mDatabind.mMap?.visibility = if (robotMap?.data?.base64_len ?: 0 < 50) View.GONE else View.VISIBLE
            }

            3 -> {
                mDatabind.includeEmpty.mEmptyRoom?.visibility = if (robotMap?.data?.base64_len ?: 0 < 50) View.VISIBLE else View.GONE
                mDatabind.includeHead.mStatus?.visibility = View.VISIBLE
                mDatabind.includeEmpty.appCompatTextView14?.text = ELContext.getContext().getString(R.string.resource_6201f370564c5c0ae8de8033eb76cec1)
                mDatabind.includeEmpty.mQuestionMrk?.visibility = View.GONE
                mDatabind.mMap?.visibility = if (robotMap?.data?.base64_len ?: 0 < 50) View.GONE else View.VISIBLE
            }
        }
    }


    private fun setBackwashMopState(state: Boolean) {
        // This is called from the network callback, so view updates are posted to the UI thread.
        runOnUiThread {
            if (state) {
                mDatabind.mBackwashMopTv.text = ELContext.getContext().getString(R.string.resource_1fae87d88898d7fd993aa69f13b713f3)
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc_light)
                mDatabind.mBackwashMopTv?.setTextColor(ContextCompat.getColor(this, R.color.color_598CF9))
            } else {
                mDatabind.mBackwashMopTv.text = ELContext.getContext().getString(R.string.resource_d933493474af148a63f4b5f0cbf105b2)
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc)
                mDatabind.mBackwashMopTv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
            }
        }
    }

    internal fun startDustCenter() {
        tag("基本指令", "开始回洗拖布")
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).startDustCenter(AliDefaultCallback { _, response ->
            if (response != null && response.code == 200) {
                tag("基本指令", "回洗拖布启动成功")
                setBackwashMopState(true)
            } else {
                tag("基本指令", "回洗拖布启动失败")
                setBackwashMopState(false)
            }
        })
    }

}
