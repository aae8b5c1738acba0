/*
 * Drives the detail screen of one bound robot: live map, status header, bottom sheet of cleaning
 * settings and room order, and action buttons. State arrives from a full fetch in
 * getRobotProperties, handed to handleRobotProperties, and from pushes on the MobileChannel
 * downstream listener, which onCommand filters by iotId before onCommandRefresh applies them. Both
 * routes write shared fields such as mWorkMode, workStationType, CLEAN_MODE, useAutoAreaValue and
 * robotMap. Every click handler reads those fields to choose between sending a command, a toast or
 * a confirmation. Commands go out through IPCManager, and most views change again when the robot
 * echoes the property back.
 */
package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.IntentFilter
import android.os.CountDownTimer
import android.util.SparseArray
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.youth.banner.Banner
import com.ixsavo.module_base.AirDryingTime
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.MsgData
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.NotifyBean
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.WorkMode
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.MultipleTypesAdapter
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.apkfuns.log2file.LogFileEngineFactory
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.getSystemSettinCache
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.util.getAppVersion
import com.ixsavo.module_base.util.isGuideFirst
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.Locale
import android.view.View.GONE
import android.view.View.VISIBLE
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.setNoticeStationUpgrade
import com.ixsavo.module_base.util.setOtaInfo
import android.graphics.BitmapFactory
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ixsavo.module_base.MultiMapInfoBeanMaps
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.utils.IconUtils
import com.ixsavo.module_robot.utils.checkSweepAfterDrag
import com.ixsavo.module_base.EditRobotMap
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getRobotTimeTactics
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.util.getFastMapOfWorkMode
import com.ixsavo.module_base.util.is126FastMap
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setRobotSettingData
import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.TimeTactics
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_robot.utils.getWorkStationStateTv
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.utils.isShowRobotBreath
import kotlin.jvm.internal.Ref
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.ShowAlertMatchDialog
import com.ixsavo.module_base.util.getStopFastMapOfWorkMode
import com.ixsavo.module_base.util.setFatMapOfWorkMode
import com.ixsavo.module_base.util.setStopFatMapOfWorkMode
import com.ixsavo.module_base.view.OneTextDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultIPanelEntityCallBack
import com.ixsavo.module_base.util.setFatMapOf126
import android.view.Gravity
import com.alibaba.fastjson.JSONObject
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ShowNpsAlertDialog
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ldrobot.base_library.common.HideActiveArea
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.mark_0_7
import com.ixsavo.module_base.mark_8_15
import com.ixsavo.module_base.mark_16_23
import com.ixsavo.module_base.util.getNoticeStationUpgrade
import com.blankj.utilcode.util.VibrateUtils
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.util.getBaseStationVerSion
import com.ixsavo.router.JumpUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.ext.util.toHtml
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.getCleanModeOfWorkMode
import com.ixsavo.module_robot.maputils.setMapType
import java.util.ArrayList
import android.annotation.SuppressLint
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.util.CleaningFluidPump
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_base.util.guideFirst
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.addWaterPumpErrorMask
import com.ixsavo.module_base.injectionWaterPumpErrorMask
import com.ixsavo.module_base.sewagePumpErrorMark
import com.ixsavo.module_base.fanErrorMark
import com.ixsavo.module_base.topPoleMotorErrorMark
import com.ixsavo.module_base.draingeErrorMark
import com.ixsavo.module_base.chargeErrorMask
import com.ixsavo.module_base.slopPailFullMark
import com.ixsavo.module_base.scuttlebuttEmptyMark
import com.ixsavo.module_base.cleanThePanMask
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.ixsavo.module_base.PushMsg
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.view.guide.Curtain
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_base.view.guide.shape.RectangleShape
import com.ixsavo.module_base.view.guide.shape.RoundShape
import com.ixsavo.module_base.view.setTypeFaceStyle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavo.module_base.util.isSwitchGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import java.util.Timer
import kotlin.concurrent.schedule
import android.graphics.Bitmap
import android.graphics.Typeface
import java.util.HashMap
import android.animation.AnimatorSet
import com.ixsavo.module_base.util.setVirtualWallFirst
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixsavo.module_robot.ui.dialog.MapEditLdialog

/**
 * Bound under the router path shown; screens opened from here get deviceBinded passed on under the
 * same FIRSTTAG key it is injected from.
 */
@Route(path = "/robot/RobotDetailsActivity")
class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * applySwitchState lives here as a private extension on the activity, so it can read private
     * fields such as CLEAN_MODE, mBehavior and useAutoAreaValue; refershSwitch calls it on the UI
     * thread.
     */
    companion object {
        val TAG: String = RobotNewDetailsActivity::class.java.simpleName

    //这里主要是更新地图显示界面UI
        private fun RobotNewDetailsActivity.applySwitchState(isSwitch: Boolean) {
            //图标的切换
            mDatabind.includeBottom.mSwitch?.setImageResource(
                (if (isSwitch) R.mipmap.switch_open else R.mipmap.switch_close)
            )//切描述和图标

            // Header text: with the switch on it matches the text used for clean mode 2; with it
            // off it follows CLEAN_MODE 0 to 3, and a null or other value leaves the header
            // unchanged. The isSwitch parameter shadows the field of the same name.
            if (isSwitch) {
                mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301))
            } else {
                when (CLEAN_MODE) {
                    0 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29))
                    1 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0))
                    2 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301))
                    3 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_sweep_after_drag_mode))
                }
            }

            // Clean-mode devices outside mode 3 flip between two groups: switch on shows the
            // personalise rows and hides the mode tabs and settings row, switch off does the
            // opposite. Mode 3 hides the personalise, tab and cleaning-times rows whatever the
            // switch says, and keeps the suction and mop rows visible.
            if (IS_CLEAN_MODE) {
                if (CLEAN_MODE != 3) {
                    mDatabind.includeBottom.mOnlyCleanModeCons.visibility =
                        if (isSwitch) View.VISIBLE else View.GONE

                    mDatabind.includeBottom.mSettingLl.visibility =
                        if (isSwitch) View.GONE else View.VISIBLE

                    mDatabind.includeBottom.mCleanModeCons.visibility =
                        if (isSwitch) View.GONE else View.VISIBLE

                    mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility =
                        View.VISIBLE


                    mDatabind.includeBottom.mindividualizationLl.visibility =
                        if (isSwitch) View.VISIBLE else View.GONE


                    mDatabind.includeBottom.mStyleTv.setText(ELContext.getContext().getString(R.string.resource_0cbd2a4bee8d8a019d88079132623268))

                    mDatabind.includeBottom.mPersonaliseCon.visibility = View.VISIBLE
                } else {
                    mDatabind.includeBottom.mOnlyCleanModeCons.visibility = View.GONE

                    mDatabind.includeBottom.mSettingLl.visibility = View.VISIBLE

                    mDatabind.includeBottom.mCleanModeCons.visibility =
                        View.GONE

                    mDatabind.includeBottom.mindividualizationLl.visibility =
                        View.GONE


                    mDatabind.includeBottom.mPersonaliseCon.visibility =
                        View.GONE

                    mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility =
                        View.GONE

                    mDatabind.includeBottom.includeOnlySetting.mSuctionCons.setVisibility(View.VISIBLE)

                    mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.setVisibility(View.VISIBLE)
                }
            } else {
                // Without clean mode the rows follow useAutoAreaValue rather than the switch: 0
                // shows the settings row, 1 shows the individualization row, and a null value
                // hides both because it differs from 0 and from 1.
                mDatabind.includeBottom.mOnlyCleanModeCons.setVisibility(View.VISIBLE)
                mDatabind.includeBottom.mCleanModeCons.setVisibility(View.GONE)
                mDatabind.includeBottom.mSettingLl.visibility =
                    if (useAutoAreaValue != 0) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mindividualizationLl.visibility =
                    if (useAutoAreaValue != 1) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mStyleTv.setText(
                    ELContext.getContext().getString(
                        if (useAutoAreaValue != 1) R.string.resource_c37a14ba688994f412d7b3914d47197f else R.string.resource_0cbd2a4bee8d8a019d88079132623268
                    )
                )
            }


            //这里判断的是mAutoAreas 的值  不为空表示有自动分区
            if (mAutoAreas.isEmpty()) {
                // Body text: with no auto areas only IS_CLEAN_MODE matters; with auto areas the
                // switch-on text is shared by both device kinds and the switch-off text differs by
                // kind.
                if (IS_CLEAN_MODE) {
                    mDatabind.includeBottom.mBodyTv?.setText(ELContext.getContext().getString(R.string.resource_eefcc80ce5c8149faa810b6b751220d3))
                } else {
                    mDatabind.includeBottom.mBodyTv?.setText(ELContext.getContext().getString(R.string.resource_3122b82a0b6a0a147d6696ede784da43))
                }
            } else {
                if (IS_CLEAN_MODE) {
                    mDatabind.includeBottom.mBodyTv?.setText(ELContext.getContext().getString(if (isSwitch) R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b else R.string.resource_802973931026b072c0fcab9d29adf2ba))
                } else {
                    mDatabind.includeBottom.mBodyTv?.setText(ELContext.getContext().getString(if (isSwitch) R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b else R.string.resource_afe58e5c5e987a621efbc2307ba118f6))
                }
            }

            //这里是判断是否是有地图
            if (robotMap1 != null && (robotMap1!!.data != null)) {
                //show map
                val value = if ((robotMap1 != null) && robotMap1!!.data != null) {
                    robotMap1!!.data.base64_len
                } else {
                    0
                }
                // A base64_len over 50 counts as a drawable map; 50 or less, or no map data, falls
                // back to the empty-map image. Example: base64_len 40 shows the placeholder even
                // though data is present.
                if (value > 50) {
                    ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
                    // The auto areas are handed to the map helper first so the preview is drawn
                    // with them. A non-null bitmap is set through runOnUiThread; the null branch
                    // sets the placeholder directly from inside the callback.
                    ldMapUtils?.getSweepMapBitmap(
                        robotMap1!!.data,
                        true
                    ) { bitmap: Bitmap? ->
                        bitmap?.let { bitmap1 ->
                            //创建地图
                            runOnUiThread {
                                mDatabind.includeBottom.mMapImage.setImageBitmap(
                                    bitmap1
                                )
                            }
                        } ?: kotlin.run {
                            mDatabind.includeBottom.mMapImage?.setImageResource(R.mipmap.map_empty)
                        }
                    }

                } else {
                    //show default
                    mDatabind.includeBottom.mMapImage?.setImageResource(R.mipmap.map_empty)
                }
            } else {
                //show default
                mDatabind.includeBottom.mMapImage?.setImageResource(R.mipmap.map_empty)
            }

            //图标状态
            when (mBehavior?.state) {
                // Expanded sheet: useAutoAreaValue 1 shows the edit row and hides mTv1. Otherwise
                // clean-mode devices leave both rows as they are, while other devices hide both. A
                // collapsed sheet shows mTv1 and hides the edit row; other sheet states change
                // neither.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // BottomSheet is expanded, and the user is interacting with it.
                    if (IS_CLEAN_MODE) {
                        if (useAutoAreaValue == 1) {
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }

                    } else {
                        if (useAutoAreaValue == 1) {
                            mDatabind.includeBottom.mEditLl.setVisibility(View.VISIBLE)
                        } else {
                            mDatabind.includeBottom.mEditLl.setVisibility(View.GONE)
                            mDatabind.includeBottom.mTv1.setVisibility(View.GONE)
                        }
                    }

                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                    mDatabind.includeBottom.mEditLl.visibility = View.GONE

                }
            }

            // The map layer keeps individualization drawing on, with its active flag matching the
            // switch, so the map and the sheet agree.
            ldMapUtils?.setShowIndividualization(true)
            //设置勾选框的状态
            ldMapUtils?.setIndividualization(isSwitch)
        }
    }

    /**
     * Request-side ViewModel: calls made on it return their results through the LiveData fields
     * observed in createObserver.
     */
    val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()


    /**
     * Room tab in use, read by setCleaningHeadTitleStatus and robotWorkingMode and sent with
     * startCleanInvokeRequest. startClean recomputes it from the map: 1 by default, 2 when auto
     * areas are selected, 3 when drawn areas exist and no auto area is selected. SubMode pushes
     * and reports also set it.
     */
    var selectType = 1
    /**
     * Main map renderer created in loadMap. mFastMapUtils is a second renderer for the fast-map
     * view; map and path pushes reach it only while it is non-null.
     */
    var ldMapUtils: LDMapUtils? = null
    var mFastMapUtils: LDMapUtils? = null

    /**
     * Saved maps from MultiMapsInfo. The current map counts as old when its mapId appears here; a
     * map with base64_len of at least 50 that is not listed turns on the new-map marker.
     */
    val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = mutableListOf()

    /**
     * Drawn areas from the value lists of every AreaInfoArray entry, concatenated. saveRobotMap
     * and pullroomCleanValue write them back to the robot.
     */
    internal val mAreas = ArrayList<SweepArea>()

    /**
     * Room groups in cleaning order, one inner list per group. Index 0, 1 and 2 fill the three
     * recycler rows, and selectStatus picks the group by the row that is ticked.
     */
    internal val roomCleanValue = ArrayList<java.util.ArrayList<RoomCleanValue>>()

    /**
     * Auto-partition rooms from the autoAreaValue lists; empty means the map has no auto
     * partition, which blocks the edit button and stops pullroomCleanValue.
     */
    val mAutoAreas = ArrayList<SweepArea>()
    /**
     * Filled alongside mAreas and mAutoAreas in refreshUI; the push path does not touch them.
     */
    var mDialogAreas: ArrayList<SweepArea> = ArrayList()
    var mDialogAutoAreas: ArrayList<SweepArea> = ArrayList()

    /**
     * Injected from the FIRSTTAG extra by the router. Its iotId keys most device calls and
     * per-device cached values in this class.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null

    /**
     * Personalise flag, 1 meaning on. Set from UseAutoAreaValue pushes and reports, and locally by
     * refershSwitch and setUseAutoAreaValue before the robot confirms. A push can make it null,
     * which the layout code treats as neither 0 nor 1.
     */
    internal var useAutoAreaValue: Int? = 0

    /**
     * Station state from workStationState. Handlers block or redirect actions for several of its
     * values (1 to 4, 6, 8) and give 5 its own dialogs; workMode(0) resets it to 0 until the next
     * station push.
     */
    private var workStationType: Int? = 0

    /**
     * Suction level; refreshUI falls back to 0 when the report lacks it, and suction treats
     * anything but 1 or 3 as the middle level.
     */
    var windPower = 1

    /**
     * Cleaning-times value, 0 or 1, matching the two cleaning-times buttons; any other value makes
     * cleaningTime do nothing.
     */
    var deepClean: Int? = 0

    var cleanTime: Int? = 0

    var cleanArea: Int? = 0

    /**
     * Battery value, also cached per device with setRobotBatteryState. startFastMap reads a null
     * here as 0.
     */
    var batteryState: Int? = 0

    /**
     * Mop water level, handled by mopHumidity like windPower: 1 and 3 are the ends, anything else
     * the middle.
     */
    var water = 1
    /**
     * Set by showFastMap. On firmware without the 1.2.6_4342 feature, fastStartSubMode keeps the
     * fast-map dialog in mode 0 only while this is still true, then clears it.
     */
    var isClickFast0 = false

    /**
     * Local copy of the personalise switch. refershUserAutoStateUI derives it from
     * useAutoAreaValue == 1; refreUserOpenState flips it before sending. Tab 3 is refused while it
     * is true.
     */
    internal var isSwitch = false

    /**
     * Last station property. Its value decides the drying panel: 0 or above 2049 shows the drying
     * controls, any other value up to 2049 hides them. Example: 2049 hides, 2078 shows.
     */
    var workStationProperty: WorkStationProperty? = null
    /**
     * Set when the backwash button is tapped; while true, a map push in work mode 0 with subMode 0
     * clears the auto-area selection.
     */
    private var isBackWash = false
    /**
     * Clean mode from the robot, 0 to 3. refshPages takes a different index for it: mode 0 maps to
     * page 2, 1 to 1, 2 to 0, 3 to 3.
     */
    private var CLEAN_MODE: Int? = 2
    /**
     * Last clean mode other than 3, also cached with setCleanModeOfWorkMode. It is not updated
     * while IS_VACUUM_BEFORE_MOP_MODE is true, and the cached copy is what selectCleanMode reads
     * to restore the earlier mode when leaving mode 3.
     */
    private var PRE_CLEAN_MODE: Int? = 2

    var mOta: Ota? = null

    /**
     * robotMap and robotMap1 are parsed separately from the same DevMapSend string, so they are
     * distinct objects. robotMap drives the main map, the old/new map checks and most length
     * tests; robotMap1 feeds the fast-map renderer and the bottom-sheet preview.
     */
    var robotMap: RobotMap? = null

    var robotMap1: RobotMap? = null

    /**
     * Last full report, used by the isSupportP102 checks and by the fast-map button's version
     * lookup.
     */
    @JvmField
    var robotAllStatus: RobotAllStatus? = null

    /**
     * Current work mode number, written by workMode() and again by refreshUI. Nearly every button
     * branches on it; modes 2, 10, 11, 13, 17 and 19 block or redirect many actions.
     */
    var mWorkMode = 0

    /**
     * True when the system settings enable VacuumOrSweep and deviceBinded allows clean mode; it
     * gates the clean-mode tabs and some header text.
     */
    internal var IS_CLEAN_MODE = false
    /**
     * Vacuum-before-mop flag from system settings, later set true after CleanMode 3 is accepted
     * and false after any other mode. While true, pushed clean modes don't overwrite
     * PRE_CLEAN_MODE, and prepareStart skips the station-5 confirmation.
     */
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    /**
     * Last SubMode. Value 7 marks fast mapping in fastStartSubMode and fastWorkStartSubMode; 6
     * triggers the room-value pull and the row matching in eventSelectStatus.
     */
    var mSubMode: SubMode? = null

    var mRobotWorkMode: WorkMode? = null
    /**
     * Raw station water box status from the report, parsed in cleaningFluidInPlaceStatus.
     */
    private var StationWaterBoxStatus: String? = null
    /**
     * 新手指引轮播
     */
    var mBanner: Banner<DataBean, MultipleTypesAdapter>? = null
    /**
     * Views of the fast-map dialog; they stay null until assigned, so each use goes through ?. and
     * does nothing before then.
     */
    var mStopFastMap: AppCompatTextView? = null
    /**
     * Scratch lists cleared at the start of each pullroomCleanValue run; currentNumber collects
     * one group's ids for comparison.
     */
    private val currentRoomCleanValue = ArrayList<RoomCleanValue>()
    private val currentNumber = ArrayList<Int>()
    internal var retryCount = 3
    /**
     * Set by showFastMap. On firmware below 1.2.6_4342, fastStartSubMode keeps the dialog only
     * while this is true and the mode is 2, or 0 after a click.
     */
    var isFastShow = false
    /**
     * Fast-map dialog; showFastMap creates it only when none is showing.
     */
    var mFastAlertDialog: AlertDialog? = null

    var mFastRocketIv: AppCompatImageView? = null
    /**
     * Rocket animation in the fast-map dialog: started with infinite repeats in modes 2 and 19,
     * cancelled when the countdown modes 10 and 11 begin.
     */
    var transYAnim: ObjectAnimator? = null
    var mFastTitle: AppCompatTextView? = null
    /**
     * Wheel-stuck warning shown by startClean; workMode(2) dismisses it and clears the stuck flag.
     */
    var mMasterWheelDialog: AlertDialog? = null
    /**
     * mRollerDisposable runs the 5-second button countdown of the wheel dialog; disposable runs
     * the fast-map countdown. Each is disposed before it is replaced and in onDestroy.
     */
    private var mRollerDisposable: Disposable? = null
    private var disposable: Disposable? = null

    /**
     * Bottom sheet behaviour created in initBottomSheet; calls made before then do nothing through
     * ?.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    var mCutDwonTime: AppCompatTextView? = null
    /**
     * msgBaseErrorDetail feeds the station error banner and mDetailTvClick; msgErrorDetail feeds
     * the robot error banner and mWatchDetailTvClick.
     */
    var msgBaseErrorDetail: MsgErrorDetail? = null
    var errorMsg: MsgData? = null
    /**
     * Its firmwareVersion gates features through isFirmwareSupport with thresholds 1.1.9_4308,
     * 1.2.6_4342 and 1.3.3_4350.
     */
    var mThingInfo: ThingInfo? = null
    internal val mVHMap = SparseArray<RecyclerView.ViewHolder>()
    var msgErrorDetail: MsgErrorDetail? = null
    var airDryingTime: AirDryingTime? = null
    /**
     * Adapters for the three room-order rows, created in initBottomSheet and fed by
     * referCleaningSequence.
     */
    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null
    /**
     * True when the current map's mapId appears in mMultiMapInfoBeans; recomputed on each
     * MultiMapsInfo push and each full report.
     */
    private var isOldMap = false

    /**
     * Last channel state from connectListener; onResume reconnects whenever it is anything but
     * CONNECTED, including null before the first callback.
     */
    private var mMobileConnectState: MobileConnectState? = null
    /**
     * Water assembly dialogs: showing one dismisses the other first, and neither is recreated
     * while it is already showing.
     */
    private var notOnlineDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    /**
     * One-shot timer started in initData that requests the NPS survey after 10 s.
     */
    private var npsTimer: Disposable? = null
    /**
     * Incremented after each accepted saveRobotMap write.
     */
    private var isRefreshCode = 0

    /**
     * Water assembly online flag from workStationMotorState. When true, the slop-full and
     * clean-water-empty bits raise no error and the cleaning fluid check runs; when false, those
     * bits raise errors and the fluid check finds nothing.
     */
    private var isShangXiaShuiOn = false
    private var mDataList = ArrayList<String>()
    //第一个recycleView
    private val mList1: MutableList<RoomCleanValue> = ArrayList()

    //第二个recycleView
    private val mList2: MutableList<RoomCleanValue> = ArrayList()

    //第三个recycleView
    private val mList3: MutableList<RoomCleanValue> = ArrayList()
    /**
     * Scratch state for pullroomCleanValue: childeRoomCleanValue holds the map's autolayer rooms,
     * autolayerNumber their ids in map order, and roomCleanValueAll the payload built from them
     * plus the existing groups.
     */
    private val roomCleanValueAll = ArrayList<java.util.ArrayList<RoomCleanValue>>()
    private val childeRoomCleanValue = ArrayList<RoomCleanValue>()
    private val autolayerNumber = ArrayList<Int>()
    /**
     * Room selection dialog; closed whenever the sheet collapses, hides or starts dragging.
     */
    private var selectRoomDialog: AlertDialog? = null
    private var hight = 0
    private var isHaveRoomVaule = false
    /**
     * 8-second fallback that hides the loading overlay after a station property write; replaced on
     * each new write.
     */
    private var toasttimer: Disposable? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Tracks the long connection state and reconnects when it drops or fails.
     */
    private val connectListener = IMobileConnectListener {
        // Each state change is stored and shown in the header as text. DISCONNECTED and
        // CONNECTFAIL call appConnect at once; CONNECTING and CONNECTED only log.
        mMobileConnectState = it
        if (MobileConnectState.CONNECTED == it) {
             tag("长链接状态","已连接")
        } else if (MobileConnectState.DISCONNECTED == it) {
            tag("长链接状态","已断开")
            appConnect()
        } else if (MobileConnectState.CONNECTING == it) {
            tag("长链接状态","连接中")
        } else if (MobileConnectState.CONNECTFAIL == it) {
            tag("长链接状态","连接失败")
            appConnect()
        }

        mDatabind.includeHead.mConnectStateTv.text = "$mMobileConnectState"
    }

    /**
     * Receives every downstream message, since shouldHandle accepts all topics; onCommand decides
     * what to keep.
     */
    private val listener: IMobileDownstreamListener = object : IMobileDownstreamListener {
        /**
         * 下行消息到达
         *
         * @param topic 下行消息的 topic
         * @param msg   下行消息内容
         */

        override fun onCommand(topic: String, msg: String) {
            // Property messages are applied only when their iotId matches this page's device, so
            // messages for other devices are dropped. A matching bean is reposted on ROBOT_EVENT
            // first, then applied in a coroutine through onCommandRefresh.
            if (topic == "/thing/properties") {
                val eventBean = GsonWrapper.fromJson(msg, EventRobotBean::class.java)
                if (eventBean?.iotId == deviceBinded?.iotId && eventBean != null) {
                    LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).post(eventBean)
                    lifecycleScope.launch {
                        onCommandRefresh(eventBean)
                    }
                }
            } else if (topic.contains("thing/event/notify")) {
                // Notify topics matter only for the Unbind operation: WIFIUNBIND is posted and the
                // page closes. Other operations, and a null bean or operation, are ignored.
                val notifyBean = GsonWrapper.fromJson(msg, NotifyBean::class.java)
                val operation = notifyBean?.value?.operation
                if (operation == "Unbind") {
                    // 提示解绑
                    LiveEventBus.get("WIFIUNBIND", Boolean::class.java).post(true)

                    this@RobotNewDetailsActivity.finish()
                }
            }
        }


        override fun shouldHandle(topic: String): Boolean {
            return true
        }
    }

    var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null
    var intentFilter: IntentFilter? = null


    /**
     * Sets up the binding, map, bottom sheet, channel listeners and broadcast filter, then reads
     * cached system settings to fix the two clean-mode flags.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mView).statusBarDarkFont(true).init()
        // ProxyClick is bound as the layout's click target, so its public methods handle the
        // recharge, backwash, area, timer, map and error-detail taps.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // The nickname is a first title; onResume replaces it with getRobotName for this iotId.
        mDatabind.includeHead.mTitle.text = deviceBinded?.nickName

        // loadMap creates ldMapUtils and adds its surface to mMap; initBottomSheet creates
        // mBehavior and the three room adapters. Code that runs before either exists reaches them
        // through ?. and does nothing.
        lifecycleScope.launch {
            loadMap()
            initBottomSheet()
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // Both listeners are registered here and unregistered in onDestroy; appConnect unregisters
        // them around a fresh connection.
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        MobileChannel.getInstance().registerConnectListener(true, connectListener)

        LogUtils.getLog2FileConfig()
            .configLogFileEngine(LogFileEngineFactory(this))

        // TIME_TICK arrives once a minute while the receiver is registered, from onResume to
        // onPause, and each tick keeps AppState alive.
        intentFilter = IntentFilter()
        intentFilter?.addAction(Intent.ACTION_TIME_TICK)
        intentFilter?.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter?.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter?.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

        timeChangeReceiver = TimeChangeAndHomeWatcherReceiver()

        // The fast-map entry and its label show only when isOpenFastMap allows it.
        if (isOpenFastMap()) {
            mDatabind.mFastMapLl?.visibility = View.VISIBLE
            mDatabind.mFastMapLlTv.visibility = View.VISIBLE
        } else {
            mDatabind.mFastMapLl?.visibility = View.GONE
            mDatabind.mFastMapLlTv.visibility = View.GONE
        }

        // The guide banner appears only on the first visit; initGuideAdapte clears guideFirst as
        // it starts.
        if (isGuideFirst()) {
            initGuideAdapte()
        }
        try {
            lifecycleScope.launch {
                // With cached settings, a VacuumOrSweep entry of 1 sets IS_CLEAN_MODE from the
                // device flag, and a VacuumBeforeMop entry of 1 does the same for its flag;
                // entries of 0 leave the fields as they were. Without a cache the device flags are
                // used and getSystemSettingData is issued, whose answer lands in
                // systemSettingCallback.
                val settinCache = getSystemSettinCache(deviceBinded?.iotId)
                if (settinCache != null) {
                    settinCache.systemSettings?.forEach {
                        if (it.systemFunKey == "VacuumOrSweep" && it.systemFunValue == 1) {
                            IS_CLEAN_MODE = deviceBinded?.isCleanMode == true
                        }
                        if (it.systemFunKey == "VacuumBeforeMop" && it.systemFunValue == 1) {
                            IS_VACUUM_BEFORE_MOP_MODE =
                                if (deviceBinded?.isVacuumBeforeMopCleanMode == true) true else false
                        }
                    }
                } else {
                    // No cached settings: use the device values and fetch the settings
                    IS_CLEAN_MODE = deviceBinded?.isCleanMode == true
                    IS_VACUUM_BEFORE_MOP_MODE =
                        if (deviceBinded?.isVacuumBeforeMopCleanMode == true) true else false
                    requestRobotDetailsViewModel
                        .getSystemSettingData(deviceBinded?.iotId, getAppVersion(this@RobotNewDetailsActivity))
                }
            }
        } catch (e: Exception) {
            // Fallback when the launch itself throws: clean-mode UI on, vacuum-before-mop off.
            IS_CLEAN_MODE = true
            IS_VACUUM_BEFORE_MOP_MODE = false
        }
        // The sweep-after-drag button needs both the vacuum-before-mop flag and
        // isOpenSweepAfterSwag; INVISIBLE keeps its layout space. systemSettingCallback repeats
        // this check when fresh settings arrive.
        if (IS_VACUUM_BEFORE_MOP_MODE && isOpenSweepAfterSwag()) {
            mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
        } else {
            mDatabind.mSweepAfterDragContainer.visibility = View.INVISIBLE
        }
        // Locale.CHINA keeps a 20 dp start margin on mSaoTuo; other languages drop it and make the
        // backwash and recharge labels single-line with an end ellipsis.
        if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams)
                .marginStart = ConvertUtils.dp2px(20f)
        } else {
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams)
                .marginStart = 0

            mDatabind.mBackwashMopTv.ellipsize = TextUtils.TruncateAt.END
            mDatabind.mBackwashMopTv.setSingleLine(true)

            mDatabind.mRecharge.ellipsize = TextUtils.TruncateAt.END
            mDatabind.mRecharge.setSingleLine(true)

        }
        tag("物模型数据","地图页面获取的动态配置数据"+Gson().toJson(deviceBinded))
    }

    /**
     * Network changes only log; reconnection is driven by connectListener and onResume.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            tag("长链接状态", "当前网络状态正常")
        } else {
            tag("长链接状态", "当前无网状态")
        }
    }

    /**
     * Unregisters both listeners, starts a new connection, then re-registers only the downstream
     * listener; connectListener goes in as startConnect's argument rather than through
     * registerConnectListener.
     */
    fun appConnect() {
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        val connectConfig = MobileConnectConfig()
        connectConfig.appkey = "YOUR_APP_KEY"
        MobileChannel.getInstance().startConnect(this, connectConfig, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
    }

    /**
     * Hides the loading and error views and shows the success view whatever isEmpty is.
     */
    fun showEmpty(isEmpty: Boolean) {
        mDatabind.mLoading.visibility = View.GONE
        mDatabind.mLoadingError.visibility = View.GONE
        mDatabind.mLoadingSuccess.visibility = View.VISIBLE
    }

    /**
     * Observes the request ViewModel; each result goes to a handler below, and the system settings
     * result also recomputes the clean-mode flags.
     */
    override fun createObserver() {
        super.createObserver()
        requestRobotDetailsViewModel.apply {
            // A start-clean result resets the recharge label, colour and icon to the idle look,
            // whatever the result holds.
            startCleanCallback.observe(this@RobotNewDetailsActivity){
                val mRecharge = mDatabind.mRecharge
                if (mRecharge != null) {
                    val string =
                        ELContext.getContext().getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
                    mRecharge.text = string
                }
                val mRecharge1 = mDatabind.mRecharge
                if (mRecharge1 != null) {
                    val color =
                        ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_666666)
                    mRecharge1.setTextColor(color)
                }
                val mRechargeIv = mDatabind.mRechargeIv
                mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc)
            }

            // Error records, NPS, pushed errors, station-upgrade notices and OTA version checks
            // each go to their own handle method with this activity as the target.
            robotErrorRecord.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                handleMalfunctionState(this@RobotNewDetailsActivity, resultState)
            })

            npsCallBack.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                handleNpsState(this@RobotNewDetailsActivity, resultState)
            })

            messageErrorCallback.observe(this@RobotNewDetailsActivity, Observer { resultState ->
                handlePushErrorState(this@RobotNewDetailsActivity, resultState)
            })

            noticeStationUpgradeCallback.observe(this@RobotNewDetailsActivity) {
                handleNoticeUpgrade(this@RobotNewDetailsActivity, it)
            }

            otaVersionCallback.observe(this@RobotNewDetailsActivity, Observer {resultState ->
                resultState?.let { handleOtaState(this@RobotNewDetailsActivity, it) }
            })

            // Caches the fetched system settings and refreshes the mode flags
            systemSettingCallback.observe(this@RobotNewDetailsActivity) {
                handleSystemSettings(this@RobotNewDetailsActivity, it)
                val response = it.data
                // Only a successful, non-null response changes the flags; failures keep the values
                // set in initView.
                if (it.isSuccess && response != null) {
                        // Clean mode is on only when the VacuumOrSweep entry is 1 and the device
                        // allows it, as in the cached path. A null list also leaves it false.
                        IS_CLEAN_MODE = response.systemSettings?.any { it?.systemFunKey == "VacuumOrSweep" && it?.systemFunValue == 1 } == true && deviceBinded?.isCleanMode == true
                        // A missing VacuumBeforeMop entry keeps the current flag and button; a
                        // present entry sets both.
                        val bean = response.systemSettings?.find { it?.systemFunKey == "VacuumBeforeMop" }
                        bean?.apply {
                            IS_VACUUM_BEFORE_MOP_MODE = bean?.systemFunValue == 1
                            if (IS_VACUUM_BEFORE_MOP_MODE && isOpenSweepAfterSwag()) {
                                mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
                            } else {
                                mDatabind.mSweepAfterDragContainer.visibility = View.INVISIBLE
                            }
                        }
                    }
            }
        }
    }

    /**
     * Every result, success or not, first calls getPushMessage to refresh the wheel-stuck flag. On
     * success with non-blank tips the station banner shows the text; its detail link shows when
     * malfunctionPage isn't "0", or when it is "0" and errorCode is -3468, the code
     * cleaningFluidInPlaceStatus requests. Success with blank tips leaves the banner as it was;
     * failure hides it.
     */
    private fun handleMalfunctionState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 获取推送消息
        getPushMessage()
        // 输入日志
        activity.tag("异常消息", state)
        if (state.isSuccess) {
            // 异常消息数据请求成功
            activity.msgBaseErrorDetail = state.data as MsgErrorDetail?
            if (!activity.msgBaseErrorDetail?.malfunctionTips.isNullOrBlank()) {
                // 显示异常提示条
                activity.mDatabind.mBaseRobotErrorLl?.visibility = VISIBLE
                activity.mDatabind.mBaseErrorTv?.text =
                    activity.msgBaseErrorDetail?.malfunctionTips
                if (activity.msgBaseErrorDetail?.malfunctionPage == "0") {
                    if (activity.msgBaseErrorDetail?.errorCode == "-3468") {
                        activity.mDatabind.mBaseWatchDetailTv?.visibility = VISIBLE
                    } else {
                        activity.mDatabind.mBaseWatchDetailTv?.visibility = GONE
                    }
                } else {
                    activity.mDatabind.mBaseWatchDetailTv?.visibility = VISIBLE
                }
            }
        } else {
            activity.mDatabind.mBaseRobotErrorLl?.visibility = GONE
        }
    }

    /**
     * Like handleMalfunctionState but for the robot banner, applied on the UI thread. Error code
     * "6034" also hides the timer container. A null or failed state changes nothing, and blank
     * tips leave the banner untouched.
     */
    private fun handlePushErrorState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>?) {
        // 获取推送消息
        getPushMessage()
        // 输入日志
        activity.tag("异常消息", state)
        activity.runOnUiThread {
            // 异常消息
            if (state != null && state.isSuccess) {
                activity.msgErrorDetail = state.data as MsgErrorDetail?
                if (activity.msgErrorDetail?.errorCode == "6034") {
                    activity.mDatabind.mTimerCon.visibility = GONE
                }
                // 异常消息
                if (!activity.msgErrorDetail?.malfunctionTips.isNullOrBlank()) {
                    // 显示异常提示条
                    activity.mDatabind.mRobotErrorLl?.visibility = VISIBLE
                    activity.mDatabind.mErrorTv?.text = activity.msgErrorDetail?.malfunctionTips
                    activity.mDatabind.mWatchDetailTv?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Only a non-empty settings list is cached, so an empty answer does not replace an earlier
     * cache.
     */
    private fun handleSystemSettings(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 系统设置的缓存信息
        if (state.isSuccess && state.data != null) {
            val data = state.data as SystemSettingListEntity?
            if (!data?.systemSettings.isNullOrEmpty()) {
                setSystemSettinCache(activity.deviceBinded?.iotId, state.data as SystemSettingListEntity?)
            }
        }
    }

    /**
     * A true result records the notice for this device with setNoticeStationUpgrade;
     * noticeStationUpgrade checks getNoticeStationUpgrade before sending.
     */
    private fun handleNoticeUpgrade(activity: RobotNewDetailsActivity, b: Boolean) {
        if (b) {
            setNoticeStationUpgrade(activity.deviceBinded?.iotId)
        }
    }

    private fun handleNpsState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // NPS
        if (state.isSuccess) {
            showNPSDialog(state.data as NPSEntity?)
        }
    }

    /**
     * Only a successful result whose data is exactly true fetches OTA details.
     */
    private fun handleOtaState(activity: RobotNewDetailsActivity, state: UpdateUiState<*>) {
        // 升级
        if (state.isSuccess && state.data == true) {
            // 固件更新
            // 获取更新信息
            activity.getOta()
        }
    }

    /**
     * 获取更新信息
     */
    private fun getOta() {
        // Two independent requests: thing info goes to applyOtaThingInfo in a coroutine, and the
        // OTA list decides the red dot and the upgrade dialog. Either may finish first.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getThingInfo(AliDefaultCallback { _, response ->
                lifecycleScope.launch {
                    applyOtaThingInfo(response, this@RobotNewDetailsActivity)
                }
            })
        // 获取最新版本
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getOtaListInfo(deviceBinded?.deviceName, object : IoTCallback {
                // Failures are dropped, so the red dot keeps its previous state.
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    // The red dot is hidden first and shown again only for TO_BE_UPGRADED. The
                    // dialog appears once per firmware version: OTA_TIPS under this iotId holds
                    // the last version shown. Example: stored "A", offered "B": "B" is stored and
                    // the dialog opens; the next call with "B" only shows the dot.
                    if (response != null && response.code == 200) {
                        val ota = GsonWrapper.fromJson(response.data.toString(), Ota::class.java)
                        if (ota != null) {
                            mOta = ota
                            setOtaInfo(ota, deviceBinded?.iotId)
                        }
                        runOnUiThread {
                            mDatabind.includeHead.mRedPont?.visibility = GONE
                            if (ota != null) {
                                if (ota.status == "TO_BE_UPGRADED") {
                                    val upgradeVersionOld = Hawk.get(
                                        deviceBinded?.iotId + "OTA_TIPS",
                                        ""
                                    ) as String?
                                    mDatabind.includeHead.mRedPont?.visibility = VISIBLE
                                    if (upgradeVersionOld != null && upgradeVersionOld != ota.firmwareVersion) {
                                        // 弹出升级提示
                                        Hawk.put(
                                            deviceBinded?.iotId + "OTA_TIPS",
                                            ota.firmwareVersion
                                        )
                                        _mActivity?.ShowAlertDialog(R.layout.dialog_ota, OtaDialogSetup(this@RobotNewDetailsActivity))
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Applies one pushed property set. Each section runs when its key text appears anywhere in the
     * bean re-serialized as JSON, then reads its own item and does nothing when that item is null.
     * Sections run in a fixed order, map, personalise flag, paths, areas, sub mode, work mode,
     * clean mode, station state, sweep-after-drag button, stats, motor state, maps list, so later
     * sections read fields set earlier in the same push.
     */
    fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        val convertJson = BaseJsonParseUtils.mGson.toJson(eventRobotBean)
        if (convertJson.contains("DevMapSend")) {
            eventRobotBean?.items?.devMapSend
            if ((eventRobotBean?.items?.devMapSend?.value?.size ?: 0) > 0) {
                //地图
                robotMap = (
                    BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean?.items?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                )

                tag("推送数据", "robotMap=" + Gson().toJson(robotMap))

                robotMap1 = (
                    BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean?.items?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                )

                // During mode 2 on tab 1 the header is refreshed for the new map.
                if (mWorkMode == 2 && selectType == 1) {
                    setCleaningHeadTitleStatus(selectType, 7)
                }
                //地图数据太小，认为没有地图
                if ((robotMap?.data?.base64_len ?: 0) < 50) {
                    val checkFunction = mSubMode?.value == 7

                    if (!checkFunction) {
                        selectType = 1
                        setCleaningHeadTitleStatus(selectType,0)
                        mDatabind.mNewHaveMap.visibility = View.GONE
                        isRefreshCode
                    }
                }
                if (robotMap?.data != null) {
                    // In mode 0, a map with autolayer areas re-syncs the row ticks with the map
                    // helper's sortAutoIds before the new map is drawn.
                    if (mWorkMode == 0) {
                        //判断是否包含自动分区
                        if (robotMap?.data?.area?.any{
                                it?.mode.equals("autolayer")
                            } == true){
                            refreSelectRoom(ldMapUtils?.sortAutoIds)
                        }
                    }
                    ldMapUtils?.setSweepMap(robotMap?.data)
                    // The fast-map stop button is usable only once robotMap1 reaches length 50;
                    // below that it is disabled and given the light background.
                    if (mFastMapUtils != null) {
                        if ((robotMap1?.data?.base64_len ?: 0) < 50) {
                            mStopFastMap?.setEnabled(false)
                            mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                        } else {
                            mStopFastMap?.setEnabled(true)
                            mStopFastMap?.setBackgroundResource(R.drawable.button_selector)

                        }
                        mFastMapUtils?.setSweepMap(robotMap1?.data)
                    }

                }
            }
            // The personalise layout is rebuilt after every map push while the switch is on.
            if (useAutoAreaValue != null && useAutoAreaValue == 1) {
                refershUserAutoStateUI()
            }
            // After a backwash tap, an idle robot (mode 0, subMode 0) drops the auto-area
            // selection whenever a map with autolayer areas arrives.
            if (robotMap?.data?.area?.any{
                    it?.mode.equals("autolayer")
                } == true){
                if (mSubMode?.value == 0 && mWorkMode == 0 && isBackWash) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }

        }

        //用户个性化自动分区属性值
        if (convertJson.contains("UseAutoAreaValue")) {
            // A pushed personalise flag rebuilds the switch layout; the map's individualization
            // layer follows except on tab 3.
            if (eventRobotBean != null) {
                eventRobotBean.items?.useAutoAreaValue?.value?.let {
                    useAutoAreaValue = eventRobotBean.items?.useAutoAreaValue?.value
                    tag("推送数据", "useAutoAreaValue=$useAutoAreaValue")
                    refershUserAutoStateUI()
                    if (selectType != 3) {
                        //设置可以显示个性化模块
                        ldMapUtils?.setShowIndividualization(true)
                        //设置是否要显示房间个性化设置
                        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
                    }
                }
            }
        }

        //历史轨迹属性值
        if (convertJson.contains("HisPath")) {
            eventRobotBean?.items?.hisPath?.value
            tag("推送数据", "HisPath=" + eventRobotBean?.items?.hisPath?.value?.toString())

            // The history path replaces the stored path on both renderers, with the current path
            // argument left null.
            ldMapUtils?.setSweepPathData(eventRobotBean?.items?.hisPath?.value?.toString(), null)
            if (mFastMapUtils != null) {
                mFastMapUtils?.setSweepPathData(eventRobotBean?.items?.hisPath?.value?.toString(), null)
            }
        }
        //当前轨迹属性值
        if (convertJson.contains("CurPath")) {
            tag("推送数据", "CurPath=" + eventRobotBean?.items?.curPath?.value)

            if (eventRobotBean?.items?.curPath?.value != null) {
                // In mode 2 the breathing dot is turned off once a current path arrives. Station
                // state 6 keeps the current path off the main map, while the fast-map renderer
                // still gets it.
                if (mWorkMode == 2) {
                    ldMapUtils?.setShowRobotBreath(false)

                }
                if (workStationType != 6) {
                    eventRobotBean.items?.curPath?.value?.toString()?.let {
                        ldMapUtils?.setSweepPathData(null, it)
                    }
                }
                if (mFastMapUtils != null) {
                    eventRobotBean.items?.curPath?.value?.toString()?.let {
                        mFastMapUtils?.setSweepPathData(null, it)
                    }

                }
            }
        }
        //分区id
        if (convertJson.contains("AreaInfoArray")) {
            tag("推送数据", "AreaInfoArray=" + eventRobotBean?.items?.areaInfoArray?.value)
            eventRobotBean?.items?.areaInfoArray?.value?.let {
                // The three lists are cleared right away and refilled inside a coroutine. Code
                // later in this same call therefore sees them empty.
                mAreas.clear()
                mAutoAreas?.clear()
                roomCleanValue.clear()
                lifecycleScope.launch {
                    // Each AreaInfoArray entry is one EditMap JSON; the drawn, auto and room-order
                    // lists of all entries are concatenated before referCleaningSequence rebuilds
                    // the rows. Null parses are skipped.
                    it.forEach { areaInfo ->
                        BaseJsonParseUtils.mGson.fromJson(areaInfo, EditMap::class.java)?.let { map ->
                            map.value?.let { v -> mAreas.addAll(v) }
                            map.autoAreaValue?.let { v -> mAutoAreas.addAll(v) }
                            map.roomCleanValue?.let { v -> roomCleanValue.addAll(v) }
                        }
                    }
                    referCleaningSequence(roomCleanValue)
                }
            }
        }
        //工作子模式
        if (convertJson.contains("SubMode")) {
            mSubMode = eventRobotBean?.items?.subMode
            tag("推送数据", "SubMode=" + mSubMode)

            eventRobotBean?.items?.subMode?.value?.let {

                // Sub mode drives the tab: 1 and 5 select tab 1, 6 selects tab 2, 2 selects tab 3,
                // and other values such as 7 keep the current tab. Every value then reaches
                // fastStartSubMode.
                if (mSubMode?.value != 1) {
                    if (mSubMode?.value == 5) {
                        selectType = 1
                        isHaveRoomVaule = false
                        clickTabRoomeWorkingType(selectType)
                    } else if (mSubMode?.value == 6) {
                        // With a map whose area list is empty, the pull is retried after 5 s
                        // through PULLROOMCLEANVALUE; a null or non-empty area list pulls at once.
                        if (robotMap?.data?.area?.isEmpty()== true) {
                            //区域为空时延迟5秒再拉取房间清扫属性
                            LiveEventBus.get(
                                "PULLROOMCLEANVALUE",
                                Boolean::class.java

                            ).postDelay(true, 5000)

                        } else {
                            pullroomCleanValue(mSubMode)
                        }
                        selectType = 2
                        clickTabRoomeWorkingType(selectType)

                    } else if (mSubMode?.value == 2) {
                        selectType = 3
                        isHaveRoomVaule = false
                        clickTabRoomeWorkingType(selectType)
                    }

                } else {
                    selectType = 1
                    isHaveRoomVaule = false
                    clickTabRoomeWorkingType(selectType)
                }
                fastStartSubMode()
            }
        }
        //工作模式
        if (convertJson.contains("WorkMode")) {
            tag("推送数据", "WorkMode=" + eventRobotBean?.items?.workMode?.value)
            eventRobotBean?.items?.workMode?.value?.let {

                val CurrentWorkModel = it
                // Mode 11 hides the loading overlay and stores 11 under OLDWORKMODEL plus iotId;
                // any other mode stores 0 there.
                if (eventRobotBean.items?.workMode?.value ==
                    11
                ) {
                    hideLoading()

                    Hawk.put(
                        "OLDWORKMODEL" + deviceBinded?.iotId,
                        CurrentWorkModel
                    )
                } else {
                    Hawk.put("OLDWORKMODEL" + deviceBinded?.iotId, 0)
                }
                
                mRobotWorkMode = eventRobotBean.items?.workMode

                // Only a changed mode runs workMode() and the fast-map handling. workMode() writes
                // mWorkMode first, so the check after it sees the new mode: a change to 2 posts
                // STARTCLEAN once.
                if (eventRobotBean.items?.workMode?.value != mWorkMode) {
                    workMode(eventRobotBean.items?.workMode?.value!!)
                    fastWorkStartSubMode(eventRobotBean.items?.workMode)

                    if (mWorkMode == 2) {
                        LiveEventBus.get(
                            "STARTCLEAN",
                            Boolean::class.java
                        ).post(true)
                    }
                }

                // Mode 16 posts SHUTDOWN with this iotId whether or not the mode changed.
                if (eventRobotBean.items?.workMode?.value == 16) {
                    //关机
                    LiveEventBus.get("SHUTDOWN", String::class.java).post(deviceBinded?.iotId)
                }
                // The cleaning-times row is re-rendered without sending anything, since its
                // enabled look depends on the work mode.
                cleaningTime(deepClean, true)
            }
        }
        //清扫模式
        if (convertJson.contains("CleanMode")) {
            tag("推送数据", "CleanMode=" + eventRobotBean?.items?.cleanMode?.value)
            eventRobotBean?.items?.cleanMode?.value?.let {
                CLEAN_MODE = eventRobotBean.items?.cleanMode?.value

                // While the vacuum-before-mop flag is on, PRE_CLEAN_MODE and its cache keep the
                // earlier mode so it can be restored later.
                if (!IS_VACUUM_BEFORE_MOP_MODE) {
                    PRE_CLEAN_MODE = CLEAN_MODE
                    setCleanModeOfWorkMode(CLEAN_MODE, deviceBinded?.iotId)
                }
                if (IS_CLEAN_MODE) {
                    // Only clean-mode devices update tabs and header here; refreshUI updates the
                    // header for every device.
                    when (CLEAN_MODE) {
                        0 -> {
                            refshPages(2)
                            mDatabind.includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                        }
                        1 -> {
                            refshPages(1)
                            mDatabind.includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                        }
                        2 -> {
                            refshPages(0)
                            mDatabind.includeHead.mCleanStyleTv.text =
                                ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                        }
                        3 -> {
                            refshPages(3)
                            mDatabind.includeHead.mCleanStyleTv.text =
                                getString(R.string.resource_sweep_after_drag_mode)
                        }
                    }
                }
            }
        }
        //工作状态
        if (convertJson.contains("workStationState")) {
            tag("推送数据", "WorkStationState=" + eventRobotBean?.items?.workStationState?.value)
            if (eventRobotBean?.items?.workStationState != null) {
                workStationType = eventRobotBean.items?.workStationState?.value
                when (workStationType) {
                    // Station states 1 to 4 and 6 stop the breathing dot and mark charging; 5
                    // starts it and marks charging; 8 only changes the text; 0 re-runs workMode so
                    // the header is recomputed from the mode. Other values leave the header.
                    1, 2, 3, 4, 6 -> {
                        ldMapUtils?.setShowRobotBreath(false)
                        mDatabind.includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
                        //设置充电状态
                        ldMapUtils?.setCharging(true)
                    }
                    5 -> {
                        ldMapUtils?.let {
                            it.startRobotBreath()
                            it.setShowRobotBreath(true)
                            it.setCharging(true)
                        }
                        mDatabind.includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                    }
                    8 -> {
                        mDatabind.includeHead.mStatusRobot.text =
                            ELContext.getContext().getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                    }
                    0 ->{
                        workMode(
                           mWorkMode
                        )
                    }
                }

                // Mode 13 lights the recharge button and dims backwash, 19 the reverse; other
                // modes leave both as they were.
                if (mWorkMode == 13) {
                    setBackwashMopState(false)
                    setRechargeState(true)
                } else if (mWorkMode == 19) {
                    setBackwashMopState(true)
                    setRechargeState(false)
                }
            }
        }
        // Recomputed on every push, whatever keys it holds. State 0 keeps the button clickable and
        // lights it only when CLEAN_MODE is 3; 1 keeps it clickable and picks the icon by
        // CLEAN_MODE; any other state makes it unclickable with a converted icon.
        val sweepAfterDragState = checkSweepAfterDrag(mWorkMode, workStationType, CLEAN_MODE)
        tag("推送数据", "checkSweepAfterDrag is $sweepAfterDragState")
        when (sweepAfterDragState) {
            0 -> {
                mDatabind.mSweepAfterDrag.isClickable = true
                if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                    mDatabind.mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_dt)
                    mDatabind.mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_598CF9
                        )
                    )
                }
            }
            1 -> {
                mDatabind.mSweepAfterDrag.isClickable = true
                if (CLEAN_MODE != 3) {
                    mDatabind.mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_jt)
                    mDatabind.mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF555555
                        )
                    )
                } else {
                    mDatabind.mSweepAfterDrag.setImageResource(R.mipmap.xsht_icon_dt)
                    mDatabind.mSweepAfterDragTv.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_598CF9
                        )
                    )
                }
            }
            else -> {
                mDatabind.mSweepAfterDrag.isClickable = false
                mDatabind.mSweepAfterDrag.setImageBitmap(IconUtils.changeBitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.xsht_icon_jt
                    )
                ))
                mDatabind.mSweepAfterDragTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF222222
                    )
                )
            }
        }
        //当前工作模式
        if (mWorkMode == 17) {
            // While the mode is 17, every push sends stopClean, and on success changeDialogStop
            // maps index 0 to CleanMode 2.
            changeDialogStop(false, true, 0)
        }
        //清扫时间
        if (convertJson.contains("CleanRunTime")) {
            tag("推送数据", "CleanRunTime=" + eventRobotBean?.items?.cleanRunTime?.value)
            eventRobotBean?.items?.cleanRunTime?.value?.let {
                cleanTime = it
                if (cleanTime != null) {
                    if ((cleanTime!! / 60).toString() != "null") {
                        // Shown in whole minutes by integer division: 125 gives 2. The stored
                        // value here is the raw number, while refreshUI stores it already divided.
                        mDatabind.includeHead.mTimeTv.text = (cleanTime!! / 60).toString()
                    }
                }
            }
        }
        //清扫面积
        if (convertJson.contains("CleanAreas")) {
            if (eventRobotBean != null) {
                eventRobotBean?.items?.cleanAreas?.value?.let {
                    cleanArea = it
                    mDatabind.includeHead.mAreaTv.text = cleanArea?.toString()
                }
            }
        }
        //电池电量
        if (convertJson.contains("BatteryState")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.batteryState?.value?.let {
                    batteryState = it
                    // The field is what startFastMap's battery check reads.
                    setRobotBatteryState(deviceBinded?.iotId, batteryState)
                    mDatabind.includeHead.mPowerTv.text = batteryState?.toString()
                }
            }
        }
        //水箱水量
        if (convertJson.contains("Water")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.water?.value?.let {
                    water = eventRobotBean.items?.water?.value ?: 0
                    mopHumidity(water)
                }
            }
        }
        //风力
        if (convertJson.contains("WindPower")) {
            if (eventRobotBean != null) {
                eventRobotBean.items?.windPower?.value?.let {
                    windPower = eventRobotBean.items?.windPower?.value ?: 0
                    // setNet true: only the selector changes, nothing is written back.
                    suction(windPower, true)
                }
            }
        }
        //深度清扫
        if (convertJson.contains("deepClean")) {
            // A present deepClean item with a null value leaves cleaningTime with nothing to
            // match.
            eventRobotBean?.items?.deepClean?.let {
                deepClean = eventRobotBean.items?.deepClean?.value
                tag("推送数据", "DeepClean=" + deepClean)
                cleaningTime(deepClean, true)
            }
        }

        if (convertJson.contains("workStationMotorState")) {
            if (eventRobotBean?.items?.workStationMotorState != null) {
                // A device that fails this check gets no water-station dialogs; the rest of this
                // event is still handled.
                val supportP102 = isSupportP102(
                        deviceBinded?.iotId, robotAllStatus
                    )
                val waterAssemblyState =
                    getWaterAssemblyOnLineCode(eventRobotBean.items?.workStationMotorState?.value)
                // The online flag is recorded before workStationMotorState runs.
                isShangXiaShuiOn =
                    isWaterAssemblyOnLine(eventRobotBean.items?.workStationMotorState?.value)

                eventRobotBean.items?.workStationMotorState?.value?.let {
                    tag(
                        "推送数据",
                        "workStationMotorState=" + eventRobotBean.items?.workStationMotorState?.value
                    )
                    workStationMotorState(it)
                }
                //上下水组件在线状态变化时切换提示弹窗
                if (supportP102 && isStationWaterBoxStatusChanger(deviceBinded?.iotId, waterAssemblyState)) {
                    // Dialogs change only when isStationWaterBoxStatusChanger reports a change for
                    // this device. Code 1 closes the offline dialog and opens the online one; any
                    // other code does the reverse, centred (gravity 17) with the last flag false.
                    if (waterAssemblyState == 1) {
                        notOnlineDialog?.dismiss()
                        if (onlineDialog == null || !onlineDialog!!.isShowing()) {
                            onlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                AlertKnowClick)
                        }
                    } else {
                        onlineDialog?.dismiss()
                        if (notOnlineDialog == null || !notOnlineDialog!!.isShowing()) {
                            notOnlineDialog = showCustomAlertDialog(
                                R.layout.dialog_water_station,
                                AlertStatusSetup,
                                17,
                                false
                            )
                        }
                    }
                }
            }
        }
        if (convertJson.contains("WorkStationProperty")) {
            // The loading overlay from the station toggles is hidden once the robot echoes a
            // station property.
            hideLoading()
            eventRobotBean?.items?.workStationProperty?.let {
                workStationProperty = it
                tag("推送数据", "WorkStationProperty=${workStationProperty}")
                fenngUiEvent(it.value)
            }
        }

        //烘干时间
        if (convertJson.contains("airDryingTime")) {
            hideLoading()
            eventRobotBean?.items?.airDryingTime?.let {
                airDryingTime = eventRobotBean.items?.airDryingTime
                showAirDryingTime(it.value)
            }
        }

        //多地图信息
        if (convertJson.contains("MultiMapsInfo")) {
            mMultiMapInfoBeans.clear()
            // The list is cleared before parsing, so a push without a value leaves it empty and
            // the current map then counts as new when long enough.
            eventRobotBean?.items?.multiMapsInfo?.value?.let { list ->
                list.forEach {
                    val mutiMaps = BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                    mutiMaps?.let {
                        mMultiMapInfoBeans.addAll(it.maps)
                    }
                }
            }
            tag("推送数据", "MultiMapsInfo=$mMultiMapInfoBeans")


            // isOldMap is recomputed on each push: it is true only when a listed mapId matches
            // the current map.
            isOldMap = false
            mMultiMapInfoBeans.forEach {
                val mapId = it.mapId
                val mapId1 = robotMap?.data?.mapId
                if (mapId1 == mapId) {
                    isOldMap = true
                }
            }
            // New-map marker: shown only for a map of length 50 or more that is not among the
            // saved maps; the flag is cached with setNewMap.
            if ((robotMap?.data?.base64_len ?: 0) < 50 || isOldMap) {
                mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
                mDatabind.mNewHaveMap.visibility = View.GONE
                setNewMap(deviceBinded?.iotId, false)
            } else {
                mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                mDatabind.mNewHaveMap.visibility = View.VISIBLE
                setNewMap(deviceBinded?.iotId, true)
            }

        }


    }

    private fun showAirDryingTime(value: Int?) {
        // Only a station value of 0 or above 2049 shows the drying time selector
        if ((workStationProperty?.value ?: 0) <= 2049 && (workStationProperty?.value ?: 0) != 0) return

        // The drying time panel replaces the station-loss and mode rows.
        mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
        mDatabind.includeBottom.mFengLl?.visibility = View.GONE
        mDatabind.includeBottom.mTimeContainer?.visibility = View.VISIBLE

        // 120, 180, 240 and 359 each highlight one of the four buttons with blue text, stroke and
        // the selected label, greying the rest; 0 and null count as 180. Other values of 500 or
        // more write 180 to the robot, the rest leave the buttons unchanged. Example: mQuietTv
        // sends 780, and when 780 is echoed back it is rewritten as 180.
        when (value) {
            120 -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            180, 0, null -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)


                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            240 -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)


                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            359-> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)
            }
            else -> {
                // Values of 500 and above reset the drying time to 180
                if( value>=500 ){
                    setAirDryingTime(180)
                }

            }

        }

    }


    /**
     * Writes the current map's auto areas, mapId (-1 without a map) and drawn areas as one
     * AreaInfoArray entry, holding a loading overlay until the callback.
     */
    private fun saveRobotMap() {
        val list = arrayListOf<String>()
        list.add(
            Gson().toJson(
                EditRobotMap(
                    mAutoAreas,
                    robotMap?.data?.mapId ?: -1,
                    ldMapUtils?.sweepArrayList ?: emptyList()
                )
            ).toString()
        )
        showBlackLoading(getString(R.string.map_update))

        val items: MutableMap<String, Any> = HashMap()
        items["AreaInfoArray"] = list
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(items, AliDefaultCallback { ioTRequest, result ->
                hideLoading()
                if (result != null && result.code == 200) {
                    isRefreshCode++
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
                }
            })
    }

    /**
     * Each resume reconnects unless CONNECTED, restores the title, keeps AppState, reloads
     * properties and OTA info, replays the cached time tactics, and registers the receiver that
     * onPause removes.
     */
    override fun onResume() {
        super.onResume()
        if (mMobileConnectState != MobileConnectState.CONNECTED) {
            appConnect()
        }
        //配置设备标题
        mDatabind.includeHead.mTitle.text = getRobotName(deviceBinded?.iotId)
        keepAppstate()
        //查询机器人属性
        getRobotProperties(true)
        //查询当前固件版本
        getOta()
        showTimeTactivesDialog(getRobotTimeTactics(deviceBinded?.iotId))
        // A device not flagged with a new map has its marker hidden and the plain map icon
        // restored.
        if (!isNewMap(deviceBinded?.iotId)) {
            mDatabind.mNewHaveMap?.visibility = View.GONE
            mDatabind.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt)
        }
        _mActivity?.registerReceiver(timeChangeReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        if (timeChangeReceiver != null) {
            _mActivity?.unregisterReceiver(timeChangeReceiver)
        }
    }

    /**
     * Disposes the four Rx subscriptions and unregisters both channel listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        npsTimer?.dispose()
        isHaveRoomVaule = false
        toasttimer?.dispose()
        disposable?.dispose()
        mRollerDisposable?.dispose()
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
    }

    // Applies a full robot status report: caches it and updates map, areas, modes, stats and the water station dialogs.
    fun refreshUI(robotAllStatus: RobotAllStatus?, isFrist: Boolean) {
        // The whole update sits in one try with an empty catch, so an exception stops the
        // remaining sections and they keep their old values.
        try {
            this.robotAllStatus = robotAllStatus
            if (robotAllStatus?.data != null) {
                setRobotSettingData(deviceBinded?.iotId, robotAllStatus)
            }
            // REFRESH_BOTTOM is posted before any field is parsed.
            LiveEventBus.get("REFRESH_BOTTOM", Boolean::class.java).post(true)
            if (robotAllStatus != null) {

                if (robotAllStatus.data?.devMapSend != null) {
                    if ((robotAllStatus.data?.devMapSend?.value?.size ?: 0) > 0) {
                        robotMap = (BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        ))
                        robotMap1 = (BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        ))
                    }
                }
                // Unlike the push path, the area lists are refilled in place and
                // referCleaningSequence runs after each entry, so with several entries the rows
                // are rebuilt several times, the last time with everything.
                if (robotAllStatus.data?.areaInfoArray != null) {
                    mAutoAreas?.clear()
                    mAreas.clear()
                    roomCleanValue.clear()
                    robotAllStatus.data?.let {
                        it.areaInfoArray?.value?.forEach {
                            val map: EditMap? = Gson().fromJson(
                                it,
                                EditMap::class.java
                            )
                            if (map?.value != null) {
                                mAreas.addAll(map.value ?: arrayListOf())
                                mDialogAreas?.addAll(map.value ?: arrayListOf())
                            }
                            if (map?.autoAreaValue != null) {
                                mAutoAreas?.addAll(map.autoAreaValue ?: arrayListOf())
                                mDialogAutoAreas?.addAll(map.autoAreaValue ?: arrayListOf())
                            }
                            if (map?.roomCleanValue != null) {

                                map.roomCleanValue?.let { value ->
                                    roomCleanValue.addAll(value)
                                }
                            }

                            referCleaningSequence(roomCleanValue)
                        }
                    }

                }
                if (robotAllStatus.data?.workStationState != null) {
                    workStationType = robotAllStatus.data?.workStationState?.value
                }
                if (robotAllStatus.data?.workMode != null) {
                    // Fast-map restore for older firmware: mode 2, firmware below 1.2.6_4342, the
                    // device flagged by is126FastMap, and a cached fast-map WorkMode time equal to
                    // the reported time reopen the dialog.
                    if (robotAllStatus.data?.workMode?.value== 2 && !isFirmwareSupport(mThingInfo?.firmwareVersion,"1.2.6_4342") && is126FastMap(deviceBinded?.iotId) == true){//如果是126设备，判断快速作业
                        getFastMapOfWorkMode(deviceBinded?.iotId)?.let {
                            if (robotAllStatus.data?.workMode?.time == it.time) {
                                showFastMap()
                            }
                        }
                    }
                    mRobotWorkMode = robotAllStatus.data?.workMode
                    // workMode() already sets mWorkMode; the next statement assigns the same value
                    // again.
                    robotAllStatus.data?.workMode?.value?.let { workMode(it) }
                    mWorkMode = robotAllStatus.data?.workMode?.value!!

                }
                runOnUiThread {
                    refreshUiFromEdits(null, this)
                }
                if (robotAllStatus.data?.multiMapsInfo != null) {
                    mMultiMapInfoBeans.clear()
                    robotAllStatus.data?.multiMapsInfo?.value?.forEach {
                        val maps = BaseJsonParseUtils.mGson.fromJson(
                            it,
                            MultiMapInfoBeanMaps::class.java
                        )
                        if (maps != null) {
                            mMultiMapInfoBeans.addAll(maps.maps)
                        }
                    }
                }
                // The old-map flag is recomputed here. With no multiMapsInfo, the list from the
                // last report is matched against the current map.
                isOldMap = false
                for (mMultiMapInfoBean in mMultiMapInfoBeans) {
                    val newMapId = mMultiMapInfoBean.mapId
                    if (robotMap?.data != null && newMapId == robotMap?.data?.mapId) {
                        isOldMap = true
                    }
                }
                // Same new-map rule as the push path, but the else branch here hides the marker
                // without clearing setNewMap.
                if (!isOldMap && (robotMap?.data?.base64_len
                        ?: 0) >= 50
                ) {
                    mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                    mDatabind.mNewHaveMap.visibility = View.VISIBLE
                    setNewMap(deviceBinded?.iotId, true)
                } else {
                    mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
                    mDatabind.mNewHaveMap.visibility = View.GONE
                }
                // The individualization flags are set directly on the map helper; the switch
                // layout is rebuilt later by refreshBottomUI.
                if (robotAllStatus.data?.useAutoAreaValue != null) {
                    useAutoAreaValue =
                        robotAllStatus.data?.useAutoAreaValue?.value
                    ldMapUtils?.isShowIndividualization = true
                    ldMapUtils?.isIndividualization =
                        useAutoAreaValue == 1
                }
                if (robotAllStatus.data?.subMode != null) {
                    mSubMode = robotAllStatus.data?.subMode
                    // Unlike the push path, values outside 1, 2, 5 and 6 reset the tab to 1
                    // without changing the map mode. For 6 the 5-second retry is used when the
                    // area list exists but is empty.
                    when (robotAllStatus.data?.subMode?.value) {
                        1,5 -> {
                            selectType = 1
                            clickTabRoomeWorkingType(1)
                        }

                        2 -> {
                            selectType = 3
                            clickTabRoomeWorkingType(3)
                        }

                        6 -> {
                            selectType = 2
                            clickTabRoomeWorkingType(2)
                            if (robotMap?.data?.area!=null && robotMap?.data?.area?.isEmpty() == true) {
                                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).postDelay(true,5000)
                            }else{
                                pullroomCleanValue(mSubMode)
                            }

                        }
                        else ->{
                            selectType = 1

                        }
                    }
                    fastStartSubMode()
                }
                // Missing values fall back to 0, which the selectors show as the middle level;
                // setNet true means nothing is sent back.
                water = robotAllStatus.data?.water?.value?:0
                mopHumidity(
                    water, true
                )
                windPower = robotAllStatus.data?.windPower?.value?:0
                suction(
                    windPower, true
                )
                deepClean = robotAllStatus.data?.deepClean?.value?:0
                cleaningTime(
                    deepClean, true
                )
                if (robotAllStatus.data?.batteryState != null) {
                    batteryState = robotAllStatus.data?.batteryState?.value
                    setRobotBatteryState(
                        deviceBinded?.iotId,
                        batteryState
                    )
                    mDatabind.includeHead.mPowerTv.text =
                       "" + batteryState
                }
                if (robotAllStatus.data?.cleanRunTime != null) {
                    // Stored here already in minutes, the value divided by 60.
                    cleanTime = (
                        robotAllStatus.data?.cleanRunTime?.value?.let { it / 60 }
                    )
                    mDatabind.includeHead.mTimeTv.text =
                        "" + cleanTime
                }
                if (robotAllStatus.data?.cleanAreas != null) {
                    cleanArea = robotAllStatus.data?.cleanAreas?.value
                    mDatabind.includeHead.mAreaTv.text =
                        "" + cleanArea
                }

                if (robotAllStatus.data?.timeTactics != null) {
                    showTimeTactivesDialog(
                        robotAllStatus.data?.timeTactics
                    )
                }
                if (robotAllStatus.data?.workStationProperty != null) {
                    workStationProperty = robotAllStatus.data?.workStationProperty
                    airDryingTime = robotAllStatus.data?.airDryingTime
                    fenngUiEvent(workStationProperty?.value)
                }
                if (robotAllStatus.data?.cleanMode != null) {
                    CLEAN_MODE = robotAllStatus.data?.cleanMode?.value
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        this.PRE_CLEAN_MODE = this.CLEAN_MODE
                        setCleanModeOfWorkMode(
                            this.PRE_CLEAN_MODE,
                            deviceBinded?.iotId
                        )
                    }
                }
                // This mapping runs for every device, not only clean-mode ones; an unknown
                // CLEAN_MODE changes nothing.
                when (CLEAN_MODE) {
                    0 -> {
                        refshPages(2)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                    }
                    1 -> {
                        refshPages(1)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                    }
                    2 -> {
                        refshPages(0)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                    }

                    3 -> {
                        refshPages(3)
                        mDatabind.includeHead.mCleanStyleTv.text = getString(R.string.resource_sweep_after_drag_mode)
                    }
                }
                // Rebuilds the switch layout and sheet rows from the fields just set.
                refreshBottomUI()
                if (robotAllStatus.data?.stationWaterBoxStatus != null) {
                    robotAllStatus.data?.stationWaterBoxStatus?.value?.let {
                        StationWaterBoxStatus = robotAllStatus.data?.stationWaterBoxStatus?.value
                    }
                }
                if (robotAllStatus.data?.workStationMotorState != null) {
                    val OnLine = getWaterAssemblyOnLineCode(robotAllStatus.data?.workStationMotorState?.value)//0 离线 1在线
                    isShangXiaShuiOn = isWaterAssemblyOnLine(robotAllStatus.data?.workStationMotorState?.value)
                    workStationMotorState(
                        robotAllStatus.data?.workStationMotorState?.value
                    )
                    // Same dialog switching as the push path, with its own binder objects and
                    // Gravity.CENTER.
                    if (isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                        if (isStationWaterBoxStatusChanger(
                                deviceBinded?.iotId, OnLine
                            )
                        ) {
                            if (OnLine == 1) {
                                notOnlineDialog?.dismiss()
                                if (onlineDialog == null || onlineDialog?.isShowing == false) {
                                    onlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, knowDialogBinder)
                                }
                            } else {
                                onlineDialog?.dismiss()
                                if (notOnlineDialog == null || notOnlineDialog?.isShowing == false) {
                                    notOnlineDialog = showCustomAlertDialog(R.layout.dialog_water_station, errorDialogBinder, android.view.Gravity.CENTER)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With no room row ticked and the robot outside modes 2, 10 and 19, an autolayer map drops its
     * auto selection. The map is redrawn only when no auto area is selected or the robot isn't in
     * mode 0, so an idle selection keeps its drawing; paths are refreshed in every case.
     */
    private fun refreshUiSweepLayers(status: RobotAllStatus) {
        // No room tab selected: drop the auto-layer area selection
        if (!mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected && !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected && !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected) {
            if (mWorkMode != 2 && mWorkMode != 10 && mWorkMode != 19) {
                if (robotMap?.data?.area?.any {
                        it?.mode.equals("autolayer", ignoreCase = false)
                    } == true) {
                    ldMapUtils?.setFollowActiveAutoArea(false)
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }

        }
        if (ldMapUtils?.autoAreaId.isNullOrEmpty() || mWorkMode != 0) {
            ldMapUtils?.setSweepMap(robotMap?.data)
        }

        ldMapUtils?.setSweepPathData(
            status.data?.hisPath?.value?.toString(),
            status.data?.curPath?.value?.toString()
        )
    }

    /**
     * Runs showTimeTactivesDialogWork in a lifecycle coroutine; a null value is passed through as
     * is.
     */
    private fun showTimeTactivesDialog(value: TimeTactics?) {
        lifecycleScope.launch {
            showTimeTactivesDialogWork(value, this@RobotNewDetailsActivity)
        }
    }

    /**
     * Stores the mode first so everything below reads the new value, then updates the header,
     * breathing dot, charging flag and the start, recharge and backwash buttons before the
     * per-mode steps.
     */
    private fun workMode(workMode: Int) {
        mWorkMode = workMode
        mDatabind.includeHead.mStatusRobot.text = getWorkStationStateTv(workMode, workStationType)

        ldMapUtils?.setShowRobotBreath(isShowRobotBreath(mWorkMode, workStationType))

        if (isShowRobotBreath(workMode,workStationType)) {
            ldMapUtils?.startRobotBreath()
            // Mode 11 uses one breathing colour and all other modes another.
            ldMapUtils?.setRobotBreathColor(
                if (mWorkMode == 11) "#4DFF4849" else "#4D00D06D"
            )
        }
        ldMapUtils?.setCharging(isInStation(mWorkMode, workStationType))

        mDatabind.mStartClean.setImageResource(if (mWorkMode == 2) R.mipmap.dt_icon_zt else R.mipmap.dt_icon_qd)
        mViewModel.mRecharge.set(ELContext.getContext().getString(if (mWorkMode == 13) R.string.resource_4ee8d19b875c3cea263b0f745bab73ec else R.string.resource_6294abfe2d4ae2c571ff05e480419eef))
        mDatabind.mRechargeIv.setImageResource(if (mWorkMode == 13) R.mipmap.dtxq_icon_hc_light else R.mipmap.dtxq_icon_hc)
        mDatabind.mRecharge.setTextColor(if (mWorkMode == 13) ContextCompat.getColor(this,R.color.color_598CF9) else  ContextCompat.getColor(this,R.color.color_555555))
        mViewModel.mBackwashMopTv.set(ELContext.getContext().getString(if (mWorkMode == 19) R.string.resource_1fae87d88898d7fd993aa69f13b713f3 else R.string.resource_d933493474af148a63f4b5f0cbf105b2))
        mDatabind.mBackwashMop.setImageResource(if (mWorkMode == 19) R.mipmap.dtxq_icon_hcc_light else R.mipmap.dtxq_icon_hcc)
        mDatabind.mBackwashMopTv.setTextColor(if (mWorkMode == 19) ContextCompat.getColor(this,R.color.color_598CF9) else  ContextCompat.getColor(this,R.color.color_555555))


        when (workMode) {
            0 -> {
                isHaveRoomVaule = false
                robotNormalStatusMode()
                // Mode 0 resets workStationType to 0 until the next station push; on tab 3 it also
                // clears the drawn areas.
                workStationType = 0
                if (selectType == 2) {} else if (selectType == 3) {
                    ldMapUtils?.clearSweepArea()

                }
            }
            2 -> {
                // Entering mode 2 closes an open wheel-stuck dialog, clears the stuck flag with
                // the current time, and re-checks push messages.
                if (mMasterWheelDialog?.isShowing == true) {
                    runOnUiThread {
                        mMasterWheelDialog?.dismiss()
                    }
                    setMasterWheelStuck(deviceBinded?.iotId,
                        MasteWheel(false, System.currentTimeMillis()))
                }
                getPushMessage()
                setCleaningHeadTitleStatus(selectType, 2)
            }
            // Modes 3, 12, 14, 16 and 17 use the idle display; 11 and 13 clear drawn areas around
            // it; 10, 15 and 19 only refresh the header. Unlisted modes stop after the common
            // updates.
            3, 12, 14, 16, 17 -> {
                robotNormalStatusMode()
            }
            11 -> {
                ldMapUtils?.clearSweepArea()
                robotNormalStatusMode()
            }
            13 -> {
                robotNormalStatusMode()
                ldMapUtils?.clearSweepArea()
            }
            10 -> {
                setCleaningHeadTitleStatus(selectType, 10)
            }
            15 -> {
                setCleaningHeadTitleStatus(selectType, 15)
            }
            19 -> {
                setCleaningHeadTitleStatus(selectType, 19)
            }
        }
    }

    /**
     * Delegates to robotWorkingMode; selectType itself is set by the callers.
     */
    private fun clickTabRoomeWorkingType(selectedWorkType: Int) {
        robotWorkingMode(selectedWorkType)
    }

    /**
     * Picks a message and a presentation for a fast-map request: tipsType 2 is a toast, 1 a short
     * confirm dialog, 0 a titled dialog. notBeta is true when the firmware meets 1.1.9_4308.
     */
    private fun showFastTpis(notBeta: Boolean) {
        var fastTpis = ELContext.getContext().getString(R.string.resource_f755a026dc364e79fa0a6f43c053ef34)
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350")) {
            fastTpis = ELContext.getContext().getString(R.string.resource_b3c926aa8808e819de53add634851e79)
        }
        // 0: tips dialog with owner note, 1: tips dialog, 2: toast
        var tipsType = 0
        val msg = Ref.ObjectRef<String>()
        msg.element = ELContext.getContext().getString(R.string.resource_2ca9a0fb4f448f3baa0ba216968e7e2b) + fastTpis
        // Station states 1 to 4 and 6 only toast; 5 gives the short dialog; other states decide by
        // mode: 2, 10, 13 and 19 use the short dialog, 3, 11 and 14 the titled dialog whose text
        // changes only for older firmware, and other modes the titled dialog with the default
        // text.
        when (workStationType) {
            1, 2, 3, 4 -> {
                tipsType = 2
                msg.element = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
            }
            6 -> {
                tipsType = 2
                msg.element = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
            }
            5 -> {
                tipsType = 1
                msg.element = if (notBeta) {
                    ELContext.getContext().getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
                } else {
                    ELContext.getContext().getString(R.string.resource_db147cba15133540b23710c0564c1cf9)
                }
            }
            else -> {
                when (mWorkMode) {
                    2, 10 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_8225d3103deb1985f8a48c528eff6a99)
                    }
                    13 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_37059423986a587679bb42c94b1a9564)
                    }
                    19 -> {
                        tipsType = 1
                        msg.element = ELContext.getContext().getString(R.string.resource_5bff873b4f1032a0e5349ecb078c47ac)
                    }
                    3, 11, 14 -> {
                        if (notBeta) {
                        } else {
                            msg.element = ELContext.getContext().getString(R.string.resource_6bfe8f106fc54b0e33a89fe122a965b2) + ELContext.getContext().getString(
                                R.string.resource_c2b4fbc5dcbe42baea85bc85dbc7e9ee)
                        }
                    }
                    else -> {
                        val appendIsBeta = ELContext.getContext().getString(R.string.resource_bb36dd3cd6e81d303e2323c87abdc8b7)
                        String.format(appendIsBeta, fastTpis)
                    }
                }
            }
        }

        when (tipsType) {
            2 -> {
                toast(msg.element)
            }
            1 -> {
                runOnUiThread {
                    showFastTpisSimpleDialog(msg.element)
                }
            }
            0 -> {

                val betaTips = Ref.ObjectRef<String>()
                betaTips.element = ""
                // The owner note appears only for older firmware when deviceBinded.owned is 1.
                if (!notBeta) {
                    if (deviceBinded == null || deviceBinded?.owned == 0) {
                    } else if (deviceBinded != null && deviceBinded!!.owned == 1) {
                        betaTips.element = ELContext.getContext().getString(R.string.resource_202e0ee71da261a22902f340e42abb70)
                    }
                }
                runOnUiThread {
                    showFastTpisFullDialog(msg.element, betaTips.element)
                }
            }
        }
    }

    /**
     * 快速建图提示弹窗（带标题和提示）
     */
    private fun showFastTpisFullDialog(msg: String, tips: String) {
        // Titled dialog with a left-aligned message and the owner note as tips; confirming goes to
        // FastTpisDialogConfirmA.
        val dialog: OneTextDialog? = OneTextDialog.Builder(_mActivity).no(
            ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
        ).yes(
            ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
        ).title(
            ELContext.context.getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab)
        ).message(
            msg
        ).setNegativeButton(DismissDialogAction).isMsgLeft(
            true
        ).tips(
            tips
        ).setPositiveButton(FastTpisDialogConfirmA(this)).setTipsListener {
        }.build()
        dialog?.show()

    }

    /**
     * 快速建图提示弹窗（无标题）
     */
    private fun showFastTpisSimpleDialog(msg: String) {
        // Untitled bold dialog whose confirm goes to FastTpisDialogConfirmB.
        val dialog: OneTextDialog? = OneTextDialog.Builder(_mActivity).no(
            ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
        ).yes(
            ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
        ).message(
            msg
        ).setNegativeButton(DismissDialogAction).isBold(
            true
        ).setPositiveButton(FastTpisDialogConfirmB(this)).build()
        dialog?.show()

    }

    /**
     * Firmware with 1.2.6_4342 decides only by subMode: 7 shows the dialog, anything else closes
     * it and deletes the cached WORK_MODE_FAST_MAP. Older firmware keeps the dialog, and stores
     * the mode, only while it was shown and the mode is 2, or 0 while isClickFast0 is set; every
     * other case closes it and deletes the cache.
     */
    private fun fastStartSubMode() {
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            if (mSubMode?.value == 7) {
                showFastMap()
            } else {
                isClickFast0 = false
                mFastAlertDialog?.dismiss()
                Hawk.delete("${deviceBinded?.iotId}WORK_MODE_FAST_MAP")


            }
            return
        }
        if (isFastShow) {
            when (mWorkMode) {
                2 -> {
                    showFastMap()
                    isClickFast0 = false
                    Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
                    return
                }

                0 -> {
                    if (isClickFast0) {
                        showFastMap()
                        isClickFast0 = false
                        Hawk.put("${deviceBinded?.iotId}WORK_MODE_FAST_MAP", mWorkMode)
                        return
                    }
                }

            }
        }
        isClickFast0 = false
        mFastAlertDialog?.dismiss()
        Hawk.delete("${deviceBinded?.iotId}WORK_MODE_FAST_MAP")

    }

    /**
     * Caches the WorkMode, reads the cached one back and updates the fast-map dialog. With
     * 1.3.3_4350 and subMode 7: modes 10 and 11 run a 599-second countdown, 2 and 19 animate the
     * rocket, others close the dialog. Firmware from 1.2.6_4342 up to 1.3.3_4350 stops there;
     * older firmware also stores the mode with setFatMapOfWorkMode.
     */
    fun fastWorkStartSubMode(robotWorkMode: WorkMode?) {
        setStopFatMapOfWorkMode(robotWorkMode, deviceBinded?.iotId)

        val workMode = getStopFastMapOfWorkMode(deviceBinded?.iotId)

        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350")) {
            if (mSubMode?.value == 7) {
                // 10、11 显示倒计时，2、19 显示建图动画
                if (robotWorkMode?.value == 10 || robotWorkMode?.value == 11) {

                    mCutDwonTime?.visibility = View.VISIBLE
                    mFastTitle?.text = ELContext.context.getString(R.string.resource_a9402a3161659b89bb8be9e571c33ba3)

                    transYAnim?.cancel()
                    transYAnim?.end()
                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket_gray)

                    mStopFastMap?.isEnabled = true

                    mStopFastMap?.setBackgroundResource(R.drawable.button_selector)

                    var initialSeconds = 599  // 初始倒计时时间
                    if (workMode!=null){
                        // When the cached mode is 10 or 11 with the same time as this event, the
                        // countdown resumes from elapsed wall time: 120 s elapsed leaves 599 - 120
                        // = 479 s, shown as 479 / 60 + 1 = 8 minutes. After more than 599 s
                        // nothing is started.
                        if ((workMode.value == 10
                                    || workMode.value == 11) && workMode.time==robotWorkMode?.time){
                            val workModeTime = System.currentTimeMillis() - workMode.time
                            if (workModeTime>599000){
                                return
                            }
                            initialSeconds -= (workModeTime / 1000).toInt()    //先从缓存中取倒计时时间
                            disposable?.dispose()
                            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                                .subscribe {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val workModeTime1 = currentTimeMillis - workMode.time
                                    // Remaining time is recomputed from the clock on each tick
                                    // rather than decremented, so missed ticks don't drift the
                                    // display.
                                    val desystoleTime = 599-(workModeTime1/1000).toInt()
                                    initialSeconds = desystoleTime
                                    val minutes = (initialSeconds / 60) + 1
                                    mCutDwonTime?.let {
                                        it.loadHtml(
                                            String.format(
                                                ELContext.context.getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                                                minutes
                                            )
                                        )
                                    }
                                    // 处理倒计时逻辑
                                    initialSeconds--
                                    if (initialSeconds <= 1) {
                                        // At 1 s or less the robot is told to stop, the dialog
                                        // closes and the ticker ends.
                                        requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                                        initialSeconds = 599
                                        mFastAlertDialog?.dismiss()
                                        disposable?.dispose()
                                    }
                                }
                            return
                        }
                    }
                    // Fresh countdown from 599 s: the first tick shows 599 / 60 + 1 = 10 minutes,
                    // then one second is taken off per tick.
                    disposable?.dispose()
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                        .subscribe {
                            val minutes = (initialSeconds / 60) + 1
                            mCutDwonTime?.let {
                                it.loadHtml(
                                    String.format(
                                        ELContext.context.getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                                        minutes
                                    )
                                )
                            }
                            // 处理倒计时逻辑
                            initialSeconds--
                            if (initialSeconds <= 1) {
                                requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                                initialSeconds = 599
                                mFastAlertDialog?.dismiss()
                                disposable?.dispose()

                            }
                        }
                } else if (robotWorkMode?.value == 2 || robotWorkMode?.value == 19) {

                    mCutDwonTime?.visibility = View.GONE
                    mFastTitle?.text = ELContext.context.getString(R.string.resource_81b01d0b3e7c19611473a5a9dc8c6ebe)

                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket)

                    transYAnim?.repeatCount = ObjectAnimator.INFINITE
                    transYAnim?.duration = 1000
                    transYAnim?.start()

                } else {
                    disposable?.dispose()
                    mFastAlertDialog?.dismiss()
                    mFastAlertDialog = null


                }
            }
            return
        }
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            return
        }
        setFatMapOfWorkMode(robotWorkMode, deviceBinded?.iotId)
    }

    /**
     * 显示快速建图弹窗
     */
    private fun showFastMap() {
        // On the UI thread: marks the dialog shown, lets an open dialog refresh its countdown when
        // subMode is 7 and mode is 10, and creates a new non-cancelable dialog only when none is
        // showing.
        runOnUiThread {
            hideLoading()
            isFastShow = true
            isClickFast0 = true
            if (mFastAlertDialog?.isShowing == true) {
                if (mSubMode?.value == 7 && mWorkMode == 10) {
                    fastWorkStartSubMode(mRobotWorkMode)
                }
            }
            if (mFastAlertDialog?.isShowing == true) return@runOnUiThread
            mFastAlertDialog =
                ShowAlertMatchDialog(
                    R.layout.dialog_fast_map_item, FastMapDialogInit(this), cancelable = false
                )

        }
    }

    /**
     * 重新开始建图
     */
    fun startFastMap() {
        showBlackLoading(ELContext.getContext().getString(R.string.resource_2a164682a2509d4254121e57a3a25074))
        // When the firmware passes the 1.3.3_4350 check, a battery below 50 (or unknown) means
        // the rebuild is refused with a dialog and no request is sent.
        if (isFirmwareSupport(
                mThingInfo?.firmwareVersion,
                "1.3.3_4350"
            ) && (batteryState ?: 0) < 50
        ) {
            hideLoading()
            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
                .message(ELContext.getContext().getString(R.string.resource_ef91036903fc6b37b867c5b586224055))
                .setNegativeButton(StartFastMapDismissDialog)
                .setPositiveButton(StartFastMapDismissMessage)
                .build()?.show()
            return
        }
        // Firmware below 1.1.9_4308 can rebuild only from mode 0; otherwise an explanatory dialog
        // opens.
        if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.1.9_4308") && mWorkMode != 0) {
            hideLoading()
            showFastErrorMap()
            return;
        }
        // Below 1.2.6_4342 the 126 fast-map flag is set before the request and cleared again when
        // a step fails.
        if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            setFatMapOf126(true, deviceBinded?.iotId)
        }

        // Rebuilding is two service calls in order: DeleteMap with Delete = 1, and only after a
        // 200 answer StartExploreMapClean with empty args. The loading overlay stays up until the
        // second call returns.
        val request = InvokeServiceRequest()
        request.identifier = "DeleteMap"
        request.iotId = deviceBinded?.iotId
        val args: MutableMap<String, Any?> = HashMap()
        args["Delete"] = 1
        request.args = args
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
                            hideLoading()
                        }
                    )
                } else {
                    // A failed delete clears the 126 flag on any firmware and shows a toast.
                    hideLoading()
                    setFatMapOf126(false, deviceBinded?.iotId)

                    toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
                }
            }
        )
    }

    /**
     * Shown when older firmware refuses a rebuild outside mode 0; both buttons go to their dismiss
     * handlers.
     */
    private fun showFastErrorMap() {
        OneTextDialog.Builder(_mActivity)
            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
            .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
            .message(ELContext.getContext().getString(R.string.resource_0b4a9319a22fd6e518a55af5ae4bd1ac))
            .setNegativeButton(showFastErrorMapDismiss).isMsgLeft(true)
            .setPositiveButton(showFastErrorMapMessageDismiss)
            .build()?.show()
    }

    /**
     * 拉取地图中启动室内建制的信息
     */
    private fun pullroomCleanValue(subMode: SubMode?) {

        // Sends the map's autolayer rooms as the new first room group unless a group already
        // matches. Retries go through PULLROOMCLEANVALUE: 3 s while the map has no autolayer
        // areas, 2 s while the map helper's room order differs from the map.
        try {
            lifecycleScope.launch {
                // No auto areas, or an empty area list, ends the pull without a retry.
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
                if (robotMap?.data?.area?.filter { it?.mode == "autolayer" }.isNullOrEmpty()) {
                    LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                        .postDelay(true, 3000)
                    return@launch
                }
                // Each autolayer area becomes a RoomCleanValue with its id, its name or a default
                // name when blank, its tag and the sub mode time.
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
                // Each existing group's ids are compared with the autolayer ids in order; an equal
                // group means the robot already has this order and nothing is written. Example:
                // autolayer [3,1,2] and a group [3,1,2] stop here, a group [1,2,3] does not.
                roomCleanValue.forEach {
                    currentNumber.clear()
                    it.forEach { room ->
                        room.id?.let { id ->
                            currentNumber.add(id)
                        }
                    }
                    if (ldMapUtils?.sortAutoIds != null && ldMapUtils?.sortAutoIds != autolayerNumber) {
                        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                            .postDelay(true, 2000)
                        return@launch
                    } else {
                        eventSelectStatus()
                    }
                    if (currentNumber == autolayerNumber) {
                        return@launch
                    }
                }

                // Payload: the new group first, then the existing groups with the last dropped
                // when there are more than two, so at most three are sent. Example: three existing
                // groups give 1 + 2 = 3; one gives 1 + 1 = 2.
                roomCleanValueAll.add(childeRoomCleanValue)
                if (roomCleanValue.isNotEmpty()) {
                    if (roomCleanValue.size > 2) {
                        roomCleanValue.removeAt(roomCleanValue.size - 1)
                    }
                }
                roomCleanValueAll.addAll(roomCleanValue)

                val list = ArrayList<String>()
                val map = EditMap(mAutoAreas,robotMap?.data?.mapId ?: -1,mAreas,roomCleanValueAll)
                list.add(Gson().toJson(map).toString())
                val value = hashMapOf<String, Any>("AreaInfoArray" to list)
                // A false code, empty data, or a JSON code other than 200 shows the failure toast;
                // a JSON answer without a code key counts as success.
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setProperties(value) { code, data ->
                        hideLoading()
                        _mActivity?.runOnUiThread {
                            if (code) {
                                if (data == null || "" == data.toString()) {
                                    toast(ELContext.getContext().getString(R.string.resource_04ed006ee5d888f5ee443d617790bf2f))
                                    return@runOnUiThread
                                }
                                val json = JSONObject.parseObject(data.toString())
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

    /**
     * # 开始清扫，主轮卡住时先弹出提示框
     */
    private fun startClean() {
        // Checks the cached wheel-stuck flag first. When it is set a warning dialog opens instead;
        // its OK handler runs StartCleanAlertConfirm and then calls startClean again.
        when {
            getMasterWheelStuck(deviceBinded?.iotId) != null && getMasterWheelStuck(deviceBinded?.iotId)!!.isToast -> {
               mMasterWheelDialog = ShowNpsAlertDialog(
                    this,
                    R.layout.dialog_master_wheell,
                    { dialog ->
                        val mSubmitButton: AppCompatTextView? = dialog.findViewById(R.id.mOk)
                        dialog.findViewById<View>(R.id.mOk).click {
                            StartCleanAlertConfirm(this, dialog)()
                            startClean()
                        }
                        // The OK button stays unclickable for a countdown: ticks at 0, 1, 2 and 3
                        // s show 5, 4, 3 and 2, and the fourth tick brings number to 1, restores
                        // the plain label and enables it.
                        var number = 5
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
        // Room tab from the map selection: default 1, 2 when auto areas exist and some are
        // selected, 3 when drawn areas exist and no auto area is selected; the last check wins.
        selectType = 1
        if (mAutoAreas.isNotEmpty() && ldMapUtils?.autoAreaId != null && ldMapUtils?.autoAreaId!!.size > 0) {
            selectType = 2
        }
        if (ldMapUtils?.sweepArrayList != null && ldMapUtils?.sweepArrayList!!.size > 0 && ldMapUtils?.autoAreaId != null && ldMapUtils?.autoAreaId!!.size == 0) {
            selectType = 3
        }
        // appendMap is true only when starting from modes 10 or 11 with a map over 50; other
        // starts also hide the breathing dot.
        var appendMap = false
        if ((mWorkMode == 10 || mWorkMode == 11) && (robotMap?.data?.base64_len  ?: 0) > 50){
            appendMap = true
        }else{
            //隐藏呼吸灯
            ldMapUtils?.showRobotBreath = false
        }
        requestRobotDetailsViewModel.startCleanInvokeRequest(
            deviceBinded?.iotId,
            selectType,
            robotMap?.data?.mapId,
            ldMapUtils?.sweepArrayList,
            ldMapUtils?.sortAutoIds,
            appendMap
        )
    }

    /**
     * Writes PauseSwitch = 1. On success the recharge and backwash buttons return to idle and the
     * new-map marker is re-evaluated; a failure shows a toast.
     */
    fun setPauseSwitch() {
        val obj = hashMapOf<String, Any>("PauseSwitch" to 1)
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).setRobotProperties(obj,
            AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
                if (respond != null && respond.code == 200) {
                    setRechargeState(false)
                    setBackwashMopState(false)
                    val isMap = mMultiMapInfoBeans?.any {
                        val mapId = it.mapId
                        mapId == robotMap?.data?.mapId
                    } == true
                    // A map that is not yet among the saved maps is shown as a new map
                    if (!isMap && robotMap?.data?.base64_len ?: 0 >= 50) {
                        mDatabind?.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt3)
                        mDatabind?.mNewHaveMap?.visibility = View.VISIBLE
                        setNewMap(deviceBinded?.iotId, true)
                        return@c
                    }
                    mDatabind?.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt)
                    mDatabind?.mNewHaveMap?.visibility = View.GONE
                } else {
                    this@RobotNewDetailsActivity.toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }
            })
    }

    /**
     * Idle display: the map view needs a map of length 50 or more, and the rectangle icon also
     * needs a mode other than 11. The map helper is put in auto mode, type 2, area highlighting,
     * with drawn areas cleared.
     */
    fun robotNormalStatusMode() {
        mDatabind.mRectangle.setImageResource(
            if (robotMap?.data?.base64_len ?: 0 >= 50 && mWorkMode != 11) {
                R.mipmap.dtxq_icon_hq
            } else {
                R.mipmap.dtxq_icon_hq1
            }
        )
        // The breathing dot is restarted outside mode 2 and shown outside modes 2 and 13.
        if(mWorkMode != 2){
            ldMapUtils?.startRobotBreath()
        }
        ldMapUtils?.setShowRobotBreath(mWorkMode != 13 && mWorkMode != 2)
        ldMapUtils?.setCharging(isInStation(mWorkMode, workStationType))
        ldMapUtils?.setFollowActiveAutoArea(true)
        ldMapUtils?.clearSweepArea()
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
        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
    }

    /**
     * Switches the map interaction for a room tab: 1 clears the auto selection, 2 lets it follow
     * the active auto area, 3 hides active areas for drawing. Every tab ends in auto mode, type 0,
     * with individualization from useAutoAreaValue.
     */
    private fun robotWorkingMode(workingMode: Int) {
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

    /**
     * Fetches properties only to replay time tactics; nothing else from the answer is applied.
     */
    private fun getRobotProperties1() {
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
            if (respond != null) {
                val executed = Gson().fromJson(respond.data.toString(), Data::class.java)
                val robotAllStatus = RobotAllStatus(200, executed)
                val timeTactics = robotAllStatus?.data?.timeTactics
                if (robotAllStatus.data?.timeTactics != null && timeTactics != null) {
                    showTimeTactivesDialog(timeTactics)
                }
            }
        })
    }

    /**
     * Fetches all properties and hands the response to handleRobotProperties inside a lifecycle
     * coroutine, passing isFrist along.
     */
    fun getRobotProperties(isFrist: Boolean) {
        val IoT = IPCManager.getInstance()
        IoT.getDevice(deviceBinded?.iotId).getRobotProperties(AliDefaultCallback() c@{ aLinkRequest: IoTRequest?, respond: IoTResponse? ->
            tag("物模型数据", Gson().toJson(respond.toString()))
            lifecycleScope.launch {
                handleRobotProperties(respond, isFrist, this@RobotNewDetailsActivity)
            }
        })
    }


    /**
     * Builds station and MCU version strings from packed integers by masking three fields with the
     * mark constants and shifting by 0, 8 and 16, joined low field first. A missing LED board
     * value gives an empty MCU string; a missing station value gives literal null parts.
     */
    private fun otaUpdateSearch(robotAllStatus: RobotAllStatus?) {
        val sn = robotAllStatus?.data?.customSn?.value
        val valueA = robotAllStatus?.data?.ledBoardVersion?.value
        val AFR = valueA?.let { it and mark_0_7 shr 0 }
        val AFR1 = valueA?.let { it and mark_8_15 shr 8 }
        val AFR2 = valueA?.let { it and mark_16_23 shr 16 }
        val sb = StringBuilder()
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
        val stationFirmwarePre = "${VOF?.toString()}.$OF.$OF1"
        val robotFirmwarePre = mThingInfo?.firmwareVersion ?: null
        requestRobotDetailsViewModel.getOtaVersionForApp(
            stationFirmwarePre,
            mcuFirmwarePre,
            robotFirmwarePre,
            sn
        )
    }

    /**
     * Sends UpgradeInfo only when getNoticeStationUpgrade allows it for this device.
     */
    fun noticeStationUpgrade(version: String) {
        if (getNoticeStationUpgrade(deviceBinded?.iotId)) {
            val mapOf = hashMapOf<String, Any?>("UpgradeInfo" to version)
            requestRobotDetailsViewModel.noticeStationUpgradeInvokeRequest(
                deviceBinded?.iotId,
                mapOf
            )
        }
    }

    /**
     * Wires banner close buttons, header buttons, bus observers, the NPS timer, the start and
     * fast-map buttons, and then the bottom sheet clicks.
     */
    override fun initData() {
        mDatabind.mBaseErroDelete.click {
            val mBaseRobotErrorLl = findViewById<ConstraintLayout>(R.id.mBaseRobotErrorLl)
            if (mBaseRobotErrorLl != null) {
                mBaseRobotErrorLl.visibility = View.GONE
            }
        }
        val mErroDelete = findViewById<AppCompatImageView>(R.id.mErroDelete)
        mErroDelete?.run {
            click {
                mDatabind.mRobotErrorLl?.visibility = View.GONE

            }
        }
        mDatabind.includeHead.mBack.click {
            finish()
        }
        mDatabind.includeHead.mMore.click {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // Collapses the sheet before opening settings, passing the mode and station state (0
            // when unknown).
            JumpUtils.JumpActivityWithParceble(this, "/robot/RobotMoreSetting", deviceBinded, mWorkMode, workStationType ?: 0)
        }
        // REFRESH reloads all properties; REFSHMAP true reloads only time tactics and false
        // everything; PULLROOMCLEANVALUE is the retry channel used by pullroomCleanValue and the
        // sub mode handlers; MobileConnectState reloads everything.
        LiveEventBus.get("REFRESH", Boolean::class.javaPrimitiveType).observe(this, Observer{
            getRobotProperties(false)
        })
        LiveEventBus.get("DVICES_RENAME_SUCCESS", String::class.java)
            .observe(this, Observer {
                if (it != null) {
                    mDatabind.includeHead.mTitle?.text = it
                }
            })

        LiveEventBus.get("OPENUSERAUTO", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                ldMapUtils?.setShowIndividualization(true)
                ldMapUtils?.setIndividualization(it)
            })

        LiveEventBus.get("REFSHMAP", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                if (it) {
                    getRobotProperties1()
                } else {
                    getRobotProperties(false)
                }

            })
        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                if (it) {
                    pullroomCleanValue(mSubMode)
                }
            })


        LiveEventBus.get("MobileConnectState", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                getRobotProperties(true)
            })

        // The NPS request runs once, 10 s after initData, on the main thread.
        npsTimer = Observable
            .timer(10000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getNps()
            }
        // Mode 2 pauses; modes 13 and 19 are refused for station states 1 to 4 and otherwise ask
        // for confirmation; other modes confirm first in station state 5, else start at once.
        // prepareStart repeats this but skips the state-5 confirmation when vacuum-before-mop is
        // on.
        mDatabind.mStartClean.clickTwoeRepeat {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            VibrateUtils.vibrate(20)
            when (mWorkMode) {
                2 -> {
                    setPauseSwitch()
                }
                13, 19 -> {
                    // Station types 1 to 4 only get a hint instead of the start dialog
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return@clickTwoeRepeat
                    }
                    showCleanDialog(if (mWorkMode == 13) {
                        ELContext.getContext().getString(R.string.resource_97238b9c9f4aed96578eccf9e2ba3a34)
                    } else {
                        ELContext.getContext().getString(R.string.resource_936a95197570146ec202c4398eb95ccf)
                    })
                }
                else -> {

                    if (workStationType != null && workStationType == 5) {
                        val content =
                            ELContext.getContext().getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                        showCleanDialog(content)
                    } else {
                        startClean()
                    }

                }
            }
        }

        mDatabind.mNewHaveMap?.run {
            click {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
            }
        }

        // With a known firmware version the fast-map tips open; otherwise a version lookup runs
        // instead, through otaUpdateSearch when the station version ends in "(102)" and getOta
        // otherwise.
        mDatabind.mFastMapLl.click {
            if (mThingInfo != null && !mThingInfo?.firmwareVersion.isNullOrEmpty()) {
                val equally =
                    isFirmwareSupport(mThingInfo?.firmwareVersion, "1.1.9_4308")
                showFastTpis(equally)
            } else {
                val baseStationVerSion: String =
                    getBaseStationVerSion(deviceBinded?.iotId, robotAllStatus?.data?.workStationState?.value)
                if (baseStationVerSion.endsWith("(102)")) {
                    otaUpdateSearch(robotAllStatus)
                } else {
                    getOta()
                }
            }
        }
        mDatabind.mSweepAfterDrag.clickNoOneRepeat {
            selectCleanMode(3)
        }
        // Error details are fetched only when the message's iotId text contains this device's
        // iotId.
        LiveEventBus.get("SHOW_MSG", MsgData::class.java).observe(this@RobotNewDetailsActivity, Observer { res: MsgData? ->
            this@RobotNewDetailsActivity.errorMsg = res
            if (errorMsg != null && errorMsg!!.iotId != null && errorMsg!!.iotId!!.contains(
                    deviceBinded?.iotId!!
                )
            ) {
                requestRobotDetailsViewModel.getRobotErrorDetails(errorMsg?.title, "")
            }

        })

        initClick()
    }
    //点击清洁
    private fun prepareStart() {
        // Same branches as the start button, reached after CleanMode 3 is accepted.
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        VibrateUtils.vibrate(20)
        when (mWorkMode) {
            2 -> {
                setPauseSwitch()
            }
            13, 19 -> {
                // Station types 1 to 4 only get a hint instead of the start dialog
                if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4) {
                    toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                    return
                }
                showCleanDialog(if (mWorkMode == 13) {
                    ELContext.getContext().getString(R.string.resource_97238b9c9f4aed96578eccf9e2ba3a34)
                } else {
                    ELContext.getContext().getString(R.string.resource_936a95197570146ec202c4398eb95ccf)
                })
            }
            else -> {

                // Station state 5 asks for confirmation only when vacuum-before-mop is off; with
                // it on, cleaning starts directly.
                if (workStationType != null && workStationType == 5) {
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        val content =
                            ELContext.getContext().getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                        showCleanDialog(content)
                    } else {
                        startClean()
                    }
                } else {
                    startClean()
                }

            }
        }
    }

    private fun initClick() {
        // Each row tick toggles itself, clears the other two and pushes the chosen group's ids to
        // the map; busy modes and station states are refused with a toast through showWorkState.
        mDatabind.includeBottom.mRecyclerView1SelectIv.clickNoOneRepeat {
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
                selectStatus(1)
            }
        }
        mDatabind.includeBottom.mRecyclerView2SelectIv.clickNoOneRepeat {
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
                selectStatus(2)
            }
        }
        mDatabind.includeBottom.mRecyclerView3SelectIv.clickNoOneRepeat {
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
                selectStatus(3)
                // Ticking row three also posts REFER_SELECT_ROOM_RIGHT with 3.
                LiveEventBus.get("REFER_SELECT_ROOM_RIGHT",Int::class.java).post(3)
            }
        }

        //清扫次数
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1.clickNoOneRepeat {
            // Cleaning-times taps are ignored in modes 2, 10, 11, 13, 17 and 19 and in station
            // states 1 to 4, 6 and 8; cleaningTime repeats the same checks.
            if (mWorkMode ==2 || mWorkMode ==13 || mWorkMode ==17 || mWorkMode ==19 || mWorkMode ==10 || mWorkMode ==11 ){}
            else{
                if(workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4 || workStationType ==6 || workStationType ==8){
                }else cleaningTime(0)
            }
        }
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2.clickNoOneRepeat {
            if (mWorkMode ==2 || mWorkMode ==13 || mWorkMode ==17 || mWorkMode ==19 || mWorkMode ==10 || mWorkMode ==11 ){}
            else{
                if(workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4 || workStationType ==6 || workStationType ==8){
                }else cleaningTime(1)
            }
        }

        //吸力
        mDatabind.includeBottom.includeOnlySetting.mSuction1.clickNoOneRepeat{
            // Suction and mop taps update the selector at once and send the value; no mode check
            // applies here.
            suction(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction2.clickNoOneRepeat{
            suction(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction3.clickNoOneRepeat{
            suction(3)
        }
        //湿度
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1.clickNoOneRepeat {
            mopHumidity(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2.clickNoOneRepeat {
            mopHumidity(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3.clickNoOneRepeat {
            mopHumidity(3)
        }

        //风干功能
        mDatabind.includeBottom.mFengSwitch.clickNoOneRepeat {
            setFengGanState()
        }
        //风干模式
        mDatabind.includeBottom.mQuietTv.clickNoOneRepeat {
            // Quiet and strong first write the station property, then the drying time, 780 or 360.
            // The hour buttons use the quiet code with 120, 180, 240 or 359.
            setQuietState()
            setAirDryingTime(780)
        }
        mDatabind.includeBottom.mStrongTv.clickNoOneRepeat {
            setStrongState()
            setAirDryingTime(360)
        }
        //风干时类型
        mDatabind.includeBottom.mTwoHourTv.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(120)
        }
        mDatabind.includeBottom.mThreeHourTv.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(180)
        }
        mDatabind.includeBottom.mFourHourTx.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(240)
        }
        mDatabind.includeBottom.mSixHourTx.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(359)
        }

        //基站离港
        mDatabind.includeBottom.mStationLoss.text = (getString(R.string.resource_station_loss) +
                "<font color='#3EA1FF'>" + getString(R.string.resrouce_station_loss_tip) + "</font>").toHtml()
        // The language is read once here and handed to the station-loss click handler.
        val lan = Ref.ObjectRef<Locale>()
        lan.element = Hawk.get<Locale>("LANGUAGE")
        mDatabind.includeBottom.mStationLoss.clickNoOneRepeat(action = StationCheckClick(lan, this))

        //开始清扫
        mDatabind.includeBottom.mSwitch.clickNoOneRepeat {
            // Switch taps are refused in station states 1 to 4 and 6; in modes 13 and 19 a toast
            // names the action; in modes 2, 10, 11 and 17 a confirmation runs
            // UserOpenStateCallback; otherwise the switch flips at once.
            if (workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4){
                toast(ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c))
                return@clickNoOneRepeat
            }else{
                if (workStationType ==6){
                    toast(ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                    return@clickNoOneRepeat
                }

                val agreenLanguage = ELContext.getContext().getString(if (!isSwitch) R.string.resource_de438bcc0d5555630dc2ecddc557ccd9 else R.string.resource_3b7c427cc121ddb5d243e02cf68b48e2)
                if (mWorkMode ==13){
                    val content = String.format(ELContext.getContext().getString(R.string.resource_be3ac21125bd0854dc1eead54e3249d8), agreenLanguage)
                    toast(content)
                    return@clickNoOneRepeat
                }else if (mWorkMode ==19){
                    val content = String.format(ELContext.getContext().getString(R.string.resource_0404211ad91127f304a6bb9f557abb71), agreenLanguage)
                    toast(content)
                    return@clickNoOneRepeat
                }else if (mWorkMode ==2 || mWorkMode ==17 || mWorkMode ==10 || mWorkMode ==11){
                    OneTextDialog.Builder(this)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton(DismissDialogAction)
                        .setPositiveButton(UserOpenStateCallback(this))
                        .build()
                        ?.show()
                }else{
                    refreUserOpenState()
                }
            }

        }

        //个性化设置
        mDatabind.includeBottom.mEditLl.click {
            // Editing needs auto areas; station states 1 to 4 refuse, modes 2 and 10 confirm
            // through StopAfterDismissAction, other modes open the personalise screen directly.
            if (mAutoAreas.isEmpty()){
                toast(ELContext.getContext().getString(R.string.resource_ebd21ed64dc71b83543c4228874b63a1))
                return@click
            }
            if (workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4){
                toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            }else{
                if (mWorkMode ==2 || mWorkMode ==10){
                    OneTextDialog.Builder(this)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton(DismissDialogAction)
                        .setPositiveButton(StopAfterDismissAction(this))
                        .build()
                        ?.show()
                }else{
                    val bundle = Bundle().apply {
                        putParcelable("FIRSTTAG",deviceBinded)
                    }
                    ARouter.getInstance().build("/robot/PersonaliseActivity").with(bundle).navigation()
                }
            }
        }

        //清扫模式
        mDatabind.includeBottom.mSaoTuo.clickNoOneRepeat {
            // Tabs 0, 1 and 2 request clean modes 2, 1 and 0 through selectCleanMode.
            selectCleanMode(0)
        }
        mDatabind.includeBottom.mDanTuo.clickNoOneRepeat {
            selectCleanMode(1)
        }
        mDatabind.includeBottom.mDanSao.clickNoOneRepeat {
            selectCleanMode(2)
        }
    }

    /**
     * Changes the clean mode from a tab index 0 to 3. Station states 1 to 4 and 6 refuse, and
     * modes 13 and 19 refuse with a toast. In modes 2, 10 and 11 the robot is stopped first; in
     * other modes switchPages writes the mode, except tab 3 while the switch is on.
     */
    private fun selectCleanMode(selectType: Int) {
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
                // Tab index to clean mode: 0 gives 2, 1 gives 1, 3 gives 3, and 2 keeps the
                // default 0.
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
                // Already in mode 3: offer to stop and return to the cached earlier mode. Already
                // in the requested mode: nothing happens.
                if (CLEAN_MODE == 3 || CLEAN_MODE == index) {
                    when (CLEAN_MODE) {
                        3 -> {
                            OneTextDialog.Builder(_mActivity).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)).title("").message(getString(R.string.resource_stop_mop_after_sweep_tip))
                                .setNegativeButton(selectCleanModeDismissFirst)
                                .setPositiveButton { dialog, _ ->
                                    dialog.dismiss()
                                    // Cached mode 0 becomes index 2, 1 stays 1, anything else
                                    // index 0; changeDialogStop maps them back, so cached 0 goes 2
                                    // then CleanMode 0, and cached 2 goes 0 then CleanMode 2.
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
                    .setNegativeButton(selectCleanModeDismissThird)
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        // Confirming stops the robot and writes the mode for this tab index
                        // through changeDialogStop's mapping.
                        changeDialogStop(false, true, selectType)
                    }
                    .setDismissListener {
                        // When the dialog closes with the switch off, any countdown timer and
                        // loading overlay are cleared.
                        if (!isSwitch) {
                            countDownTimer?.cancel()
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


    /**
     * Configures colours, path switches, map colours and the 10-room auto-selection limit, then
     * adds the renderer's surface to mMap and sets the surface callbacks.
     */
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
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(0)
        ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(true)
        ldMapUtils?.setAutoSelectMax(10)
        mDatabind.mMap.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        setMapType(ldMapUtils, resources)
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(sweepArea: SweepArea?, isSelect: Boolean) {
                super.clickSweepArea(sweepArea, isSelect)
            }

            // Tapping an auto room re-syncs the three row ticks against the new ordered selection.
            override fun autoClickSweepArea(id: Int, isSelect: Boolean) {
                super.autoClickSweepArea(id, isSelect)
                if (ldMapUtils?.sortAutoIds != null) {
                    refreSelectRoom(ldMapUtils?.sortAutoIds)
                }
            }

            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()

                // Once the last drawn area is deleted the map returns to auto mode, type 2.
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
                // Only errorCode 9003 shows a toast; other errors go no further than the base
                // callback.
                if (errorCode == 9003) {
                    toast(ELContext.getContext().getString(R.string.resource_33c42ea2fe8682584a9e3fbed1c6ab34))
                }
            }

            // Auto areas are applied after each map load, so areas parsed before the map arrived
            // still show.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
            }
        })


    }

    /**
     * Resets the rectangle icon and, for tabs 1 to 3, shows the map or the empty view by the
     * 50-length rule; other tab values only reset the icon.
     */
    private fun setCleaningHeadTitleStatus(selectType: Int, type: Int) {
        mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq1)
        val cleaningMode = selectType
        when (cleaningMode) {
            2, 1 -> {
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


    /**
     * Switches the backwash label, icon and colour on the UI thread, since callers include network
     * callbacks.
     */
    private fun setBackwashMopState(state: Boolean) {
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

    /**
     * Starts mop washing; the button lights only on a 200 answer and returns to idle otherwise.
     */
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

    /**
     * 设置回充
     */
    fun setRecharge() {
        // Sends WorkMode = 13; only a 200 answer lights the recharge button, and a failure leaves
        // it unchanged with no toast.
        tag("基本指令","开始回充")
        val map = mutableMapOf<String, Any?>()
        map["WorkMode"] = 13
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map,
            AliDefaultCallback { request, response ->
                tag("基本指令",if (response?.code == 200) {
                    "开始回充启动成功"
                } else {
                    "开始回充启动失败"
                })

                if (response?.code == 200) {
                    setRechargeState(true)
                }
            })
    }

    /**
     * UI-thread switch of the recharge label, colour and icon.
     */
    private fun setRechargeState(isStart: Boolean) = runOnUiThread{
        if (isStart) {
            mDatabind.mRecharge?.text = ELContext.getContext().getString(R.string.resource_4ee8d19b875c3cea263b0f745bab73ec)
            mDatabind.mRecharge?.setTextColor(ContextCompat.getColor(this@RobotNewDetailsActivity,R.color.color_598CF9))
            mDatabind.mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc_light)
        }else
        {
            mDatabind.mRecharge?.text = ELContext.getContext().getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
            mDatabind.mRecharge?.setTextColor(ContextCompat.getColor(this@RobotNewDetailsActivity,R.color.color_555555))
            mDatabind.mRechargeIv?.setImageResource(R.mipmap.dtxq_icon_hc)
        }
    }

    /**
     * 同步站信息
     */
    fun setSyncWorkStation() {
        val map = mutableMapOf<String, Any?>()
        map["SyncWorkStation"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback(setSyncWorkStationCallback))
    }


    /**
     * 设置 AppState 为 1
     */
    private fun keepAppstate() {
        // Writes AppState = 1; onResume and each minute's TIME_TICK call it.
        val map = mutableMapOf<String, Any?>()
        map["AppState"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback(keepAppStateCallback))
    }


    /**
     * 站错误信息
     */
    private fun workStationMotorState(workStationMotorStateV: Int?) {
        // Maps the motor bits to one error code, checked in a fixed order so the first set bit
        // wins. Most bits also show the station banner; the first two codes leave its visibility
        // alone. The slop-full and clean-water-empty bits raise codes only while the water
        // assembly is offline, else they yield -1 and later bits go unchecked. A code other than
        // -1 requests its details; -1 hides the banner unless the fluid check finds a problem.
        workStationMotorStateV?.let {
            mDatabind.mBaseWatchDetailTv?.visibility = View.GONE
            val errorCode: Int = when {
                (workStationMotorStateV and addWaterPumpErrorMask) > 0 -> {
                    -2507
                }
                (workStationMotorStateV and injectionWaterPumpErrorMask) > 0 -> {
                    -2502
                }
                (workStationMotorStateV and sewagePumpErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2503
                }
                (workStationMotorStateV and fanErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2504
                }
                (workStationMotorStateV and topPoleMotorErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2505
                }
                (workStationMotorStateV and draingeErrorMark) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2506
                }
                (workStationMotorStateV and chargeErrorMask) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2533
                }
                (workStationMotorStateV and slopPailFullMark) > 0 -> {
                    when (isShangXiaShuiOn) {
                        false -> {
                            mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                            -2531
                        }
                        else -> {
                            -1
                        }
                    }
                }
                (workStationMotorStateV and scuttlebuttEmptyMark) > 0 -> {
                    when(isShangXiaShuiOn) {
                        false -> {
                            mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                            -2532
                        }
                        else -> {
                            -1
                        }
                    }
                }
                (workStationMotorStateV and cleanThePanMask) > 0 -> {
                    mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                    -2561
                }
                else -> {
                    -1
                }
            }

            val user_token = userToken
            val userId = com.ixsavo.module_base.util.userId
            val getErrorReq  = GetErrorReq("",errorCode.toString(),userId,user_token)
            if (errorCode != -1) {
                requestRobotDetailsViewModel?.getWorkStationMotorState(getErrorReq)
            }else {
                // 检测清洁液状态
                if (!cleaningFluidInPlaceStatus()){
                    mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 检测清洁液状态，有异常时请求对应的错误信息
     *
     * @return true 清洁液异常，false 无异常
     */
    private fun cleaningFluidInPlaceStatus() : Boolean {
        // Checks the cleaning fluid only while the water assembly is online: an open-circuit or
        // over-current pump gives -3468, an abnormal fluid state -3469. It returns true for either
        // code even when the request is skipped for a missing token or user id, and shows the
        // detail link in every call.
        mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
        val getStationWaterBoxStatus = getStationWaterBoxStatus(StationWaterBoxStatus)
        var errorCode = -1
        // 只有开启上下水才去做清洁液状态检测
        if(isShangXiaShuiOn) {
            errorCode = if (getStationWaterBoxStatus.cleaningFluidPump == CleaningFluidPump.OPEN_CIRCUIT || getStationWaterBoxStatus.cleaningFluidPump == CleaningFluidPump.OVER_CURRENT) {
                -3468
            } else if (!getStationWaterBoxStatus.cleaningFluidNormal) {
                -3469
            } else {
                -1
            }
        }

        if(errorCode == -1) {
            return false
        }

        val user_token = userToken
        val userId = com.ixsavo.module_base.util.userId
        val getErrorReq  = GetErrorReq("",errorCode.toString(),userId,user_token)
        if (!user_token.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            requestRobotDetailsViewModel?.getWorkStationMotorState(getErrorReq)
        }
        return true
    }

    /**
     * 显示清洁提示框，确认后设置清洁模式
     *
     * @param message 提示框的消息内容
     */
    private fun showCleanDialogWithXSHT(message: String) {
        // Confirming writes CleanMode 3, whose success path calls prepareStart.
        val dialog =  OneTextDialog.Builder(_mActivity)
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(message)
            .setNegativeButton(showCleanDialogWithXshtDismiss)
            .setPositiveButton{ dialog, _ ->
                dialog.dismiss()
                setCleanModeValue(3)
            }
            .build()


        dialog?.show()
    }

    private fun showCleanDialog(message: String) {
        // Confirming starts cleaning through startClean, including its wheel-stuck check.
        val dialog =  OneTextDialog.Builder(_mActivity)
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(message)
            .setNegativeButton(showCleanDialogDismiss)
            .setPositiveButton{ dialog, _ ->
                dialog.dismiss()
                startClean()
            }
            .build()


        dialog?.show()
    }

    private fun getNps() {
        requestRobotDetailsViewModel.getNps()
    }

    private fun showNPSDialog(data: NPSEntity?) {
        ShowNpsAlertDialog(_mActivity, R.layout.dialog_robot_nps, NpsDialogSetup(data, this), Gravity.CENTER, false)
    }

    @SuppressLint("SetTextI18n")
    private fun initGuideAdapte() {
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.click {}
        findViewById<ConstraintLayout>(R.id.bannerFragment)?.visibility = View.VISIBLE
        // guideFirst is cleared as soon as the banner opens, so it shows only once even if left
        // early.
        guideFirst = false
        mBanner = findViewById<View>(R.id.banner1) as? Banner<DataBean, MultipleTypesAdapter>
        mBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "1/3"
                    }
                    1 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "2/3"
                    }
                    2 -> {
                        findViewById<AppCompatTextView?>(R.id.mGuideIndex)?.text = "3/3"
                        // Swiping stays off until the third page is reached, then is enabled.
                        mBanner?.setUserInputEnabled(true)
                    }
                }
            }

        })
        mBanner?.setIndicator(CircleIndicator(_mActivity), false)

        mBanner?.setIndicatorSpace(BannerUtils.dp2px(16f))
        mBanner?.setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_FF888888))
        mBanner?.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
        mBanner?.setIndicatorSelectedWidth(BannerUtils.dp2px(6f))

        mBanner?.setBannerGalleryEffect(10, 10)
        mBanner?.setUserInputEnabled(false)
        mBanner?.setAdapter(GuideMultipleTypesAdapter(this, DataBean.getRobotData()), false)
    }

    /**
     * 显示引导图
     */
    internal fun showInitAreaGuide() {
        // Three guide steps in order, each marking the guide as seen. Steps 1 and 2 advance on the
        // next arrow, step 3 on its content; at the end the room dialog opens when auto areas
        // exist.
        val curtainFlow = CurtainFlow.Builder()
            .with(1, getStepOneGuide())
            .with(2, getStepTwoGuide())
            .with(3, getStepThreeGuide())
            .create()

        curtainFlow.start(object : CurtainFlow.CallBack {
            override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                when (currentId) {
                    1 -> {
                        clickToNext(curtainFlow)
                        setGuideFirst(false)
                    }
                    2 -> {
                        clickToNext(curtainFlow)
                        setGuideFirst(false)
                    }
                    3 -> {
                        val view2 =
                            curtainFlow.findViewInCurrentCurtain(R.id.guide_flow3_content) as ConstraintLayout
                        view2.setOnClickListener {
                            curtainFlow.push()
                        }
                        setGuideFirst(false)
                    }
                }
            }

            private fun clickToNext(curtainFlow: CurtainFlowInterface) {
                val view =
                    curtainFlow.findViewInCurrentCurtain(R.id.tv_to_next) as AppCompatImageView
                view.setOnClickListener {
                    curtainFlow.push()
                }
            }

            override fun onFinish() {
                setGuideFirst(false)
                if (mAutoAreas.isNotEmpty()) {
                    showSelectRoomDialog()
                }
            }
        })



    }

    /**
     * Single guide step around the switch, numbered 4 after the three area steps.
     */
    private fun showSwitchGuide() {
        val curtainFlow = CurtainFlow.Builder()
            .with(4, getSwitchGuide())
            .create()
        curtainFlow.start(SwitchGuideCallBack())
    }

    private fun getStepOneGuide(): Curtain {
        return Curtain(this)
            .withShape(mDatabind.includeHead.mMore, RoundShape(60f))
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww1)
    }

    private fun getStepTwoGuide(): Curtain {
        return Curtain(this)
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww2)
    }

    /**
     * The highlight extends 65 dp above constraintLayout6 so the area above it is included.
     */
    private fun getStepThreeGuide(): Curtain {
        return Curtain(this)
            .withShape(
                mDatabind.constraintLayout6,
                RectangleShape(
                    mDatabind.constraintLayout6.left,
                    mDatabind.constraintLayout6.top - ConvertUtils.dp2px(65f),
                    mDatabind.constraintLayout6.right,
                    mDatabind.constraintLayout6.bottom
                )
            )
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_flow33)
    }


    private fun getSwitchGuide(): Curtain {
        return Curtain(this)
            .setNoCurtainAnimation(true)
            .withShape(mDatabind.includeBottom.mSwitch, RoundShape(80f))
            .setTopView(R.layout.view_guide_flow44)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    private fun getPushMessage() {
        val masterWheelStuck = getMasterWheelStuck(deviceBinded?.iotId)
        // The search starts at the stored stuck time, or 24 h ago (24 * 60 * 60 * 1000 =
        // 86,400,000 ms) when none is stored.
        var time: Long =
            if (masterWheelStuck != null && masterWheelStuck.time != 0L) {
                masterWheelStuck.time
            } else {
                System.currentTimeMillis() - 24 * 60 * 60 * 1000L
            }

        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getPushMessagetime(
                time,
                System.currentTimeMillis(),
                AliDefaultCallback(callbackResponse = { request, response: IoTResponse? ->

                    if (response?.code == 200) {
                        response.data?.let {

                            val pushMsg = Gson().fromJson(
                                it.toString(),
                                PushMsg::class.java
                            )

                            pushMsg?.let { msg ->
                                val filter = msg.data?.filter { req ->
                                    val content =
                                        ELContext.getContext()
                                            .getString(R.string.resource_c763564f1232804b8cd87c265677b84c)
                                    req.title?.contains(content) == true
                                }

                                // More than two messages whose title contains the resource text
                                // set the stuck flag with the first message's time; a null parse
                                // clears it; two or fewer change nothing. Example: three matches
                                // set the flag, and startClean then warns first.
                                if (filter != null && filter.isNotEmpty() && filter.size > 2) {
                                    //检测到当前移轮可能卡住了
                                    setMasterWheelStuck(
                                        deviceBinded?.iotId,
                                        MasteWheel(true, filter[0].gmtCreate)
                                    )
                                }
                            } ?: setMasterWheelStuck(
                                deviceBinded?.iotId,
                                MasteWheel(false, 0)
                            )

                        }
                    }


                })
            )


    }

    /**
     * Row binder for group 1: the chip colour comes from getMapNormalColor at index id - 1, so
     * room 1 takes the first colour; a null id, out-of-range index or non-gradient background is
     * swallowed and keeps the default. tz1 and tz2 are both hidden on the last item and shown on
     * the others. Blank names are formatted from the id.
     */
    private fun providerAdapter1(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(
            R.layout.child_bootom_right
        ) { holder, position, item ->
            try {
                val je1: GradientDrawable? = holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList1.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList1.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName = ELContext.getContext()
                            .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }
                }
            }
        }
    }

    /**
     * Same binder as the first row, with mList2 deciding the last item.
     */
    private fun providerAdapter2(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(
            R.layout.child_bootom_right
        ) { holder, position, item ->
            try {
                val je1: GradientDrawable? =
                    holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                        .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList2.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList2.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName =
                            ELContext.getContext()
                                .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }
                }
            }
        }
    }

    /**
     * Same binder again, with mList3 deciding the last item.
     */
    private fun providerAdapter3(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->
            try {
                val je1: GradientDrawable? =
                    holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                        .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList3.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList3.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName =
                            ELContext.getContext()
                                .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }

                }
            }
        }
    }

    /**
     * 吸尘
     */
    private fun suction(integer: Int?, setNet: Boolean = false) {
        // 1 and 3 select the ends; anything else, including 0 and null, selects the middle. Labels
        // copy the selection and set their typeface from it. With setNet the write is skipped;
        // otherwise WindPower is sent, and a failure only toasts, leaving the selector on the new
        // value.
        mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected = integer == 1
        mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected = integer == 3
        mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected = integer != 1 && integer != 3

        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!)
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!)
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!)

        if (setNet) return

        val map = hashMapOf<String, Any?>()
        map["WindPower"] = integer
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { request, response ->
            if (response?.code != 200) {
                toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
            }
        })
    }

    /**
     * 拖布湿度
     */
    private fun mopHumidity(humidity: Int?, setNet: Boolean = false) {
        // Same selection rule as suction for Water; the write callback also hides the loading
        // overlay.
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected = humidity == 1
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected = humidity != 1 && humidity != 3
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected = humidity == 3

        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!))
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!))
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!))

        if (setNet) return

        val map = hashMapOf<String, Any?>()
        map["Water"] = humidity
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { request, response ->
            hideLoading()
            if (response?.code != 200) {
                toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
            }
        })
    }

    /**
     * 清洁次数
     */
    private fun cleaningTime(cleaningTime: Int?, setNet: Boolean = false) {
        // Only 0 and 1 do anything. In modes 2, 10, 11, 13, 17 and 19 or station states 1 to 4, 6
        // and 8 the button is drawn disabled and nothing is sent; otherwise it is highlighted and,
        // without setNet, deepClean is written.
        when (cleaningTime) {
            0 -> {
                if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 17 || mWorkMode == 19 || mWorkMode == 10 || mWorkMode == 11) {
                    setCleaningTime1textStyle(false)
                } else if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4 || workStationType == 6 || workStationType == 8) {
                    setCleaningTime1textStyle(false)
                } else {
                    setCleaningTime1textStyle(true)
                    if (setNet) return
                    setDeppCleanValue(0)
                }
            }
            1 -> {
                if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 17 || mWorkMode == 19 || mWorkMode == 10 || mWorkMode == 11) {
                    setCleaningTime2textStyle(false)
                } else if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4 || workStationType == 6 || workStationType == 8) {
                    setCleaningTime2textStyle(false)
                } else {
                    setCleaningTime2textStyle(true)
                    if (setNet) return
                    setDeppCleanValue(1)
                }
            }
        }
    }

    /**
     * 设置清洁次数1的样式
     */
    private fun setCleaningTime1textStyle(condition: Boolean) {
        // Lights or greys button 1 by the flag and resets button 2 to its plain look.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(
            when (condition) {
                true -> R.mipmap.dt_icon_bj2
                else -> R.mipmap.dt_icon_bj3
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(R.mipmap.dt_icon_bj4)
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            when (condition) {
                true -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_3EA1FF)
                else -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_FF555555)
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                R.color.color_FF555555
            )
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.typeface =
            (setTypeFaceStyle(condition))
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.typeface =
            (setTypeFaceStyle(false))
    }

    /**
     * 设置清洁次数2的样式
     */
    private fun setCleaningTime2textStyle(condition: Boolean) {
        // Mirror of the first style method: lights or greys button 2 and resets button 1.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(
            when (condition) {
                true -> R.mipmap.dt_icon_bj5
                else -> R.mipmap.dt_icon_bj6
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(R.mipmap.dt_icon_bj1)
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            when (condition) {
                true -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_3EA1FF)
                else -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_FF555555)
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                R.color.color_FF555555
            )
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.typeface =
            (setTypeFaceStyle(false))
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.typeface =
            (setTypeFaceStyle(condition))
    }

    /**
     * Creates the sheet behaviour and its callback, the three horizontal room adapters, and
     * applies the drying panel for the current station property.
     */
    private fun initBottomSheet() {
        mBehavior = BottomSheetBehavior.from(mDatabind.includeBottom.llContentBottomSheet)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The first expansion clears the switch-guide flag; the guide itself shows
                        // only on clean-mode devices. In clean mode 2 the sheet scrolls 300 px
                        // first and the guide waits 1.2 s on a Timer before running on the UI
                        // thread.
                        if (isSwitchGuideFirst()) {
                            setSwitchGuideFirst(false)
                            if (IS_CLEAN_MODE) {
                                when (CLEAN_MODE) {
                                    2 -> {
                                        mDatabind.includeBottom.mNestedScrollView.scrollTo(0, 300)
                                        val timer = Timer()
                                        timer.schedule(1200) {
                                            runOnUiThread { showSwitchGuide() }
                                            timer.cancel()
                                        }
                                    }
                                    else -> {
                                        showSwitchGuide()
                                    }
                                }
                            }
                        }
                        when {
                            // Expanded: in clean mode 3 both the edit row and mTv1 hide; otherwise
                            // the edit row replaces mTv1 when personalise is on, and
                            // non-clean-mode devices hide both when it is off.
                            IS_CLEAN_MODE -> {
                                when (CLEAN_MODE) {
                                    3 -> {
                                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                    else -> {
                                        if (useAutoAreaValue == 1){
                                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                            else -> {
                                if (useAutoAreaValue == 1){
                                    mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }else{
                                    mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Collapsing, hiding or dragging the sheet closes the room selection dialog.
                    BottomSheetBehavior.STATE_COLLAPSED ->{
                        mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        selectRoomDialog?.dismiss()
                    }
                    BottomSheetBehavior.STATE_HIDDEN ->{
                        selectRoomDialog?.dismiss()
                    }
                    BottomSheetBehavior.STATE_DRAGGING ->{
                        selectRoomDialog?.dismiss()
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        //初始化全屋清扫适配器
        mAdapter1 = providerAdapter1()
        mDatabind.includeBottom.recyclerView1.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.includeBottom.recyclerView1.adapter = mAdapter1

        //初始化自定义分区适配器
        mAdapter2 = providerAdapter2()
        mDatabind.includeBottom.recyclerView2.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.includeBottom.recyclerView2.adapter = mAdapter2
        //初始化重点清扫适配器
        mAdapter3 = providerAdapter3()
        mDatabind.includeBottom.recyclerView3.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.includeBottom.recyclerView3.adapter = mAdapter3
        fenngUiEvent(workStationProperty?.value)
    }


    /**
     * Re-applies the switch layout and the clean-mode page from current fields, then the edit row
     * for the sheet state.
     */
    private fun refreshBottomUI(){
        //重复利用数据刷新UI
        refershUserAutoStateUI()
        if (IS_CLEAN_MODE){
            when(CLEAN_MODE){
                0 -> refshPages(2)
                1->  refshPages(1)
                2->  refshPages(0)
                3-> refshPages(3)
            }
        }else{
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
        }
        when (mBehavior?.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                when {
                    IS_CLEAN_MODE -> {
                        when (CLEAN_MODE) {
                            3 -> {
                                mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                mDatabind.includeBottom.mTv1.visibility = View.GONE
                            }
                            else -> {
                                if (useAutoAreaValue == 1){
                                    mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }
                            }
                        }
                    }
                    else -> {
                        if (useAutoAreaValue == 1){
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                        }else{
                            mDatabind.includeBottom.mEditLl.visibility = View.GONE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }
                    }
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED ->{
                mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                mDatabind.includeBottom.mEditLl.visibility = View.GONE
            }
        }
    }

    /**
     * 底盘传递自动清扫可编辑状态刷新UI
     */
     fun refreUserOpenState(){
        // Flips the switch locally, redraws and sends 1 or 0; the UI is not reverted when the
        // write fails.
        isSwitch = !isSwitch
        refershSwitch(isSwitch)//更新UI
        setUseAutoAreaValue(if (isSwitch) 1 else 0)//上传给底盘
    }

    /**
     * 刷新底盘自动清扫可编辑状态按钮
     */
    private fun refershSwitch(isSwitch: Boolean) {
        //在主线程刷新UI
        runOnUiThread {
            // Writes useAutoAreaValue from the flag on the UI thread before applySwitchState reads
            // it.
            if (isSwitch) {
                useAutoAreaValue = 1
            } else {
                useAutoAreaValue = 0
            }
            applySwitchState(isSwitch)
            // Expanded sheet: clean modes 0 and 2, and non-clean-mode devices, show the edit row
            // with the switch on; other modes keep the row as applySwitchState set it.
            if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED){
                if (IS_CLEAN_MODE){
                    when(CLEAN_MODE){
                        0,2 ->{
                            mDatabind.includeBottom.mEditLl.visibility = if (isSwitch) View.VISIBLE else View.GONE
                        }
                    }
                }else{//指定清扫 要更新那么肯定是指定清扫
                    mDatabind.includeBottom.mEditLl.visibility = if (isSwitch) View.VISIBLE else View.GONE
                }
            }
        }

    }

    fun refershUserAutoStateUI() {
        // Derives isSwitch from useAutoAreaValue; a null value counts as off.
        isSwitch = (useAutoAreaValue == 1)

        refershSwitch(useAutoAreaValue == 1)
    }

    /**
     * 选中房间状态
     * type：1 2 3 分区所对应的三个recyclerView
     */
    private fun seleceRoonState(type: Int) {
        // Ticks row 1, 2 or 3 on the UI thread; any other type, such as 0, clears all three.
        runOnUiThread {
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = type == 1
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = type == 2
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = type == 3
        }
    }

    /**
     * recyclerView 选中状态更新
     */
    private fun selectStatus(selectIndex: Int) {
        // Reads the ticks after the click handler has changed them: the ticked row's group ids,
        // skipping null ids, become the map selection, and no tick clears it. Row n reads
        // roomCleanValue[n - 1].
        val roomCleanValueList = ArrayList<RoomCleanValue>()
        val mRecyclerView1SelectIv: Boolean = mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
        if (mRecyclerView1SelectIv) {
            roomCleanValueList.addAll(roomCleanValue[0])
        } else if (mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected) {
            roomCleanValueList.addAll(roomCleanValue[1])
        } else if (mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected) {
            roomCleanValueList.addAll(roomCleanValue[2])
        } else {
            roomCleanValueList.clear()
        }
        val ids: MutableList<Int> = mutableListOf<Int>()
        if (roomCleanValueList.isNotEmpty()) {
            roomCleanValueList.forEach {
                val id = it?.id ?: return@forEach
                ids.add(id)
            }
            ldMapUtils?.setSelectAutoIds(ids)
        } else {
            ldMapUtils?.cleanAutoAreaSelected()
        }
    }

    /**
     * 选中房间列表个性化控制
     * true 使能 false 禁止
     */
    private fun showWorkState(): Boolean {
        // Returns false with a toast in modes 2, 10, 11, 13, 17 and 19 or station states 1 to 4, 6
        // and 8.
        if (mWorkMode == 2 ||
            mWorkMode == 13 ||
            mWorkMode == 17 ||
            mWorkMode == 19 ||
            mWorkMode == 10 ||
            mWorkMode == 11
            || workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4 || workStationType == 6 || workStationType == 8
        ) {
            toast(ELContext.getContext().getString(R.string.resource_6a0460b248c4f2f9c8f4f8ad157e27ba))
            return false
        }
        return true
    }

    /**
     * [ArrayList<ArrayList<RoomCleanValue>>]
     *这是清扫的顺序
     * [mDatabind.includeBottom.mAllRecyclerView] 显示被区分开的recycleView
     */
    internal fun referCleaningSequence(value: ArrayList<ArrayList<RoomCleanValue>>?) {
        // Only the emptiness of value is checked; the rows are filled from the roomCleanValue
        // field, which the callers in this class pass. One to three groups show that many rows;
        // more than three leave the rows as they were. Empty shows the no-room view.
        if (value != null && value.isNotEmpty()) {
            mDatabind?.includeBottom?.mNotHaveCon?.visibility = View.GONE
            mDatabind?.includeBottom?.mAllRecyclerView?.visibility = View.VISIBLE
            try {
                when (roomCleanValue.size) {
                    1 -> {
                        mList1.clear()
                        mList1.addAll(roomCleanValue[0])
                        mAdapter1?.submitList(mList1)
                        mDatabind?.includeBottom?.mRecyclerView1ll?.visibility = View.VISIBLE
                        mDatabind?.includeBottom?.mRecyclerView2ll?.visibility = View.GONE
                        mDatabind?.includeBottom?.mRecyclerView3ll?.visibility = View.GONE
                    }
                    2 -> {
                        mDatabind?.includeBottom?.mRecyclerView1ll?.visibility = View.VISIBLE
                        mDatabind?.includeBottom?.mRecyclerView2ll?.visibility = View.VISIBLE
                        mDatabind?.includeBottom?.mRecyclerView3ll?.visibility = View.GONE
                        mList1.clear()
                        mList1.addAll(roomCleanValue[0])
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue[1])
                        mAdapter2?.submitList(mList2)
                    }
                    3 -> {
                        mDatabind?.includeBottom?.mRecyclerView1ll?.visibility = View.VISIBLE
                        mDatabind?.includeBottom?.mRecyclerView2ll?.visibility = View.VISIBLE
                        mDatabind?.includeBottom?.mRecyclerView3ll?.visibility = View.VISIBLE
                        mList1.clear()
                        mList1.addAll(roomCleanValue[0])
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue[1])
                        mAdapter2?.submitList(mList2)
                        mList3.clear()
                        mList3.addAll(roomCleanValue[2])
                        mAdapter3?.submitList(mList3)
                    }
                }
            } catch (e: Exception) {
            }
            // After filling the rows the tick is re-matched against the map when the sub mode is
            // 6.
            eventSelectStatus()
        } else {
            mDatabind?.includeBottom?.mNotHaveCon?.visibility = View.VISIBLE
            mDatabind?.includeBottom?.mAllRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * select recycleView
     */
    private fun eventSelectStatus() {
        // For sub mode 6, ticks the row whose ids equal the map's autolayer ids in the same order;
        // with several matches the last one sets the ticks, and no match changes nothing.
        mSubMode?.let {
            if (it.value == 6) {
                // marks the group whose room ids match the map's "autolayer" areas
                val list = ArrayList<Int>()
                robotMap?.data?.area?.filter {
                    it?.mode == "autolayer"
                }?.forEach {
                    it?.id?.let { it1 -> list.add(it1) }
                }
                val list1 = ArrayList<Int>()
                roomCleanValue.forEachIndexed { outIndex, item ->
                    list1.clear()
                    item.forEach {
                        it?.id?.let { it1 -> list1.add(it1) }
                    }
                    if (list == list1) {
                        mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = outIndex == 0
                        mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = outIndex == 1
                        mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = outIndex == 2
                    }
                }
            }
        }
    }

    /**
     * 刷新选择 房间 的view
     */
    private fun refreSelectRoom(selectRoom: ArrayList<Int>?) {
        // Ticks each row whose adapter ids equal the selection exactly, order included; a null
        // selection ticks none. Example: selection [2,1] matches a row [2,1] but not [1,2].
        lifecycleScope.launch {
            val list = ArrayList<Int>()
            val list1 = ArrayList<Int>()
            val list2 = ArrayList<Int>()
            mAdapter1?.data?.forEach {
                it.id?.let { it1 -> list.add(it1) }
            }
            mAdapter2?.data?.forEach {
                it.id?.let { it1 -> list1.add(it1) }
            }
            mAdapter3?.data?.forEach {
                it.id?.let { it1 -> list2.add(it1) }
            }
            mDatabind?.includeBottom?.mRecyclerView1SelectIv?.isSelected = selectRoom == list
            mDatabind?.includeBottom?.mRecyclerView2SelectIv?.isSelected = selectRoom == list1
            mDatabind?.includeBottom?.mRecyclerView3SelectIv?.isSelected = selectRoom == list2
        }
    }


    /**
     * Page index to clean mode: 0 writes 2, 1 writes 1, 2 writes 0, each expanding the sheet. Page
     * 3 toggles: already in mode 3 it offers to stop and set mode 2; otherwise station state 5
     * asks first and other states write mode 3.
     */
    private fun switchPages(index: Int) {
        when (index) {
            0 -> {
                setCleanModeValue(2)
                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                refshPages(index)
            }

            1 -> {
                setCleanModeValue(1)
                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                refshPages(index)
            }

            2 -> {
                setCleanModeValue(0)
                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                refshPages(index)
            }

            3 -> {
                if (CLEAN_MODE == 3) {
                    OneTextDialog.Builder(_mActivity)
                        .no(
                            ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                        )
                        .yes(
                            ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        )
                        .title("")
                        .message(getString(R.string.resource_stop_mop_after_sweep_tip))
                        .setNegativeButton(SwitchPagesDismissDialog)
                        .setPositiveButton { dialog, message ->
                            dialog.dismiss()
                            changeDialogStop(false, true, 0)
                        }
                        .build()?.show()
                } else {
                    if (workStationType != 5) {
                        setCleanModeValue(3)
                    } else {
                        showCleanDialogWithXSHT(
                            ELContext.getContext()
                                .getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                        )
                    }
                }
            }
        }
    }

    private fun refshPages(index: Int) {
        val color = if (index == 3) ContextCompat.getColor(
            this, R.color.color_598CF9
        ) else ContextCompat.getColor(this, R.color.color_FF555555)
        // Page 3 shows the sweep-after-drag panel with suction and mop rows and hides personalise
        // and cleaning times. Pages 0 to 2 mark the chosen tab, hide suction on page 1 and mop
        // water on page 2, and show the tabs only with the switch off.
        if (index == 3) {
            //扫拖吸二合一
            mDatabind?.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_dt)
            mDatabind?.mSweepAfterDragTv?.setTextColor(color)
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.VISIBLE
            mDatabind.includeBottom.mPersonaliseCon.visibility = View.GONE//个性化按钮
            mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility = View.GONE//个性化清扫次数
            mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility = View.VISIBLE//吸力规格
            mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility = View.VISIBLE//拖地水量
        } else {
            //扫//拖//扫拖
            mDatabind.includeBottom.mCleanModeCons.visibility =
                if (isSwitch) View.GONE else View.VISIBLE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.GONE
            mDatabind.includeBottom.mSaoTuoPo.visibility = if (index == 0) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mDanSaoPo.visibility = if (index == 2) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mDanTuoPo.visibility = if (index == 1) View.VISIBLE else View.GONE
            mDatabind.includeBottom.mSaoTuo.typeface =
                if (index == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind.includeBottom.mDanTuo.typeface =
                if (index == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind.includeBottom.mDanSao.typeface =
                if (index == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility =
                if (index == 1) View.GONE else View.VISIBLE//吸力规格
            mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility =
                if (index == 2) View.GONE else View.VISIBLE//拖地水量
            mDatabind?.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_jt)
            mDatabind?.mSweepAfterDragTv?.setTextColor(color)
            mDatabind.includeBottom.mPersonaliseCon.visibility = View.VISIBLE//个性化按钮
            mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility = View.VISIBLE//个性化清扫次数
        }
    }
    
    /**
     * 0 or above 2049 opens the drying switch and shows the time panel through showAirDryingTime;
     * any other value up to 2049 hides all drying rows and shows the closed switch.
     */
    private fun fenngUiEvent(workStationProperty: Int?) {
        if ((workStationProperty ?: 0) <= 2049 && (workStationProperty ?: 0) != 0) {
            mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengLl?.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengSwitch?.setImageResource(R.mipmap.switch_close)
            mDatabind.includeBottom.appCompatTextView11.text = ELContext.getContext()
                .getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
            mDatabind.includeBottom.appCompatTextView16.text = ELContext.getContext()
                .getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
        } else {
            mDatabind.includeBottom.mFengSwitch?.setImageResource(R.mipmap.switch_open)
            mDatabind.includeBottom.mFengSwitch.isClickable = true
            mDatabind.includeBottom.appCompatTextView11.text =
                ELContext.getContext().getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
            mDatabind.includeBottom.appCompatTextView16.text =
                ELContext.getContext().getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
            showAirDryingTime(airDryingTime?.value)
        }
    }
    
    /**
     * @param isCheckPager 是否需要更新页面
     * @param index 更新后的页面位置
     */
    internal fun changeDialogStop(isEdit: Boolean, isCheckPager: Boolean, index: Int) {
        // Stops cleaning, and on a 200 answer can open personalise and write a clean mode. The
        // index maps 0 to 2, 1 to 1, 2 to 0, 3 to 3 and anything else to 0. Mode 3 is refused
        // while the switch is on.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .stopClean(AliDefaultCallback { ithMsg_id, bizResponse ->
                this.runOnUiThread {
                    if (bizResponse != null && bizResponse.code == 200) {
                        if (isEdit) {
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", deviceBinded)
                            ARouter.getInstance().build("/robot/PersonaliseActivity")
                                .with(bundle).navigation()
                        }
                        if (isCheckPager) {
                            val newIndex = when (index) {
                                0 -> 2
                                1 -> 1
                                2 -> 0
                                3 -> 3
                                else -> 0
                            }
                            if (newIndex == 3 && isSwitch) {
                                toast(this.getString(R.string.resource_close_personalise))
                                return@runOnUiThread
                            }
                            // Setting mWorkMode to 0 before the write lets prepareStart, run after
                            // CleanMode 3 succeeds, take its idle branch instead of pausing.
                            if (newIndex == 3) {
                                mWorkMode = 0
                            }
                            setCleanModeValue(newIndex)
                        }
                    }
                }
            })
    }
    
    /**
     * The quiet code depends on firmware: 2078 from 1.2.6_4342, 2088 before. Both are above 2049,
     * so their echo keeps the drying panel open.
     */
    private fun getQuietCode(): Int {
        //1.2.6_4342以上才使用该功能，低于该版本使用旧方法
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            return 2078
        } else {
            return 2088
        }
    }
    
    /**
     * Both branches return 2128.
     */
    private fun getStrongCode(): Int {
        //1.2.6_4342以上才使用该功能，低于该版本使用旧方法
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342"))
            return 2128
        else
            return 2128
    }
    
    /**
     * Writes CleanMode. On a 200 answer mode 3 sets the vacuum-before-mop flag and starts through
     * prepareStart; other modes clear the flag and become PRE_CLEAN_MODE. A null answer does
     * nothing; other codes toast.
     */
    private fun setCleanModeValue(mode: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["CleanMode"] = mode //设置清扫模式
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { ithMsg_id, bizResponse ->
                this.runOnUiThread {
                    if (bizResponse != null) {
                        if (bizResponse.code != 200) {
                            toast(
                                ELContext.getContext()
                                    .getString(R.string.resource_5b216cac29c2512218efd04272b00976)
                            )
                        } else {
                            //下发清扫指令
                            if (mode == 3) {
                                IS_VACUUM_BEFORE_MOP_MODE = true
                                //设置成功，并且是清扫拖扫吸
                                prepareStart()
                            } else {
                                IS_VACUUM_BEFORE_MOP_MODE = false
                                PRE_CLEAN_MODE = mode
                            }
                        }
                    }
                }
            })
    }
    
    /**
     * useAutoAreaValue changes before the write; a failure only toasts.
     */
    private fun setUseAutoAreaValue(isOpen: Int) {
        useAutoAreaValue = isOpen
        val map: MutableMap<String, Any> = HashMap()
        map["UseAutoAreaValue"] = isOpen
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
    }
    
    /**
     * Toggles drying: when the drying or time panel is visible it sends 2049, which fenngUiEvent
     * treats as off; otherwise the quiet code turns it on. The overlay hides on the echoed
     * property or after 8 s.
     */
    private fun setFengGanState() {
        showBlackLoading(
            ELContext.getContext().getString(R.string.resource_ea73e0c021cc1ce176a050f3338ee7d7)
        )
        val map: MutableMap<String, Any> =
            HashMap()
        val quitMode = if (mDatabind.includeBottom.mFengLl?.visibility == View.VISIBLE ||
            mDatabind.includeBottom.mTimeContainer?.visibility == View.VISIBLE
        ) {
            2049
        } else {
            getQuietCode()
        }
        map["WorkStationProperty"] = quitMode
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }
    
    /**
     * Stores and sends deepClean; a failure toasts and keeps the local value.
     */
    private fun setDeppCleanValue(isOpen: Int) {
        deepClean = isOpen
        val map: MutableMap<String, Any> = HashMap()
        map["deepClean"] = deepClean!!
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
    }
    
    /**
     * Writes the quiet code behind an untitled overlay that the callback or the 8 s timer removes.
     */
    private fun setQuietState() {
        showBlackLoading("")
        val map: MutableMap<String, Any> =
            HashMap()
        map["WorkStationProperty"] = getQuietCode()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                this.dismissLoading()
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }
    
    private fun setStrongState() {
        showBlackLoading(
            ELContext.getContext().getString(R.string.resource_94ccac5f7fbaeb952f58eac68aa12e3b)
        )
        val map: MutableMap<String, Any> =
            HashMap()
        map["WorkStationProperty"] = getStrongCode()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefaultCallback { irt_msg_id, bizResponse ->
                this.dismissLoading()
                if (bizResponse != null && bizResponse.code != 200) {
                    toast(bizResponse.message)
                }
            })
        toasttimer?.dispose()
        toasttimer = Observable.timer(8 * 1000L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            this.hideLoading()
        }
    }

    /**
     * Firmware below 1.2.6_4342 sends nothing.
     */
    private fun setAirDryingTime(time: Int) {
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")){
            val params: MutableMap<String, Any> = HashMap()
            params["airDryingTime"] = time
            IPCManager.getInstance()
                .getDevice(deviceBinded?.iotId)
                .setRobotProperties(params, AliDefaultCallback{ _, response ->
                    response?.let {
                        if (it.code != 200) {
                            toast(it.message)
                        }
                    }
                })
        }
    }

    /**
     * Clears the virtual-wall first-use flag and shows the room dialog, keeping it so sheet
     * changes can close it.
     */
    private fun showSelectRoomDialog(){
        setVirtualWallFirst(false)
        selectRoomDialog = _mActivity?.let {
            ShowNpsAlertDialog(
                it,
                R.layout.dialog_selece_room,
                SelectRoomDialogSetup,
                Gravity.CENTER,
                false
            )
        }
    }

    /**
     * Registered in onResume and removed in onPause. TIME_TICK sends the keep-alive twice, through
     * the ViewModel and through keepAppstate; the other listed actions and system-dialog reasons
     * do nothing.
     */
    inner class TimeChangeAndHomeWatcherReceiver : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private val SYSTEM_DIALOG_REASON_ASSIST = "assist"

        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.getAction()
            when(action){
                Intent.ACTION_TIME_TICK ->{
                    requestRobotDetailsViewModel.keepAppstate(deviceBinded?.iotId)
                    keepAppstate()
                }
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS ->{
                    val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    when{
                        SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)->{

                        }
                        SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason) ->{

                        }
                        SYSTEM_DIALOG_REASON_LOCK.equals(reason) ->{

                        }
                        SYSTEM_DIALOG_REASON_ASSIST.equals(reason) ->{

                        }
                    }
                }
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_SCREEN_ON ->{

                }
            }
        }

    }

    /**
     * Click targets bound from the layout through mDatabind.click.
     */
    inner class ProxyClick {

        //回充
        fun rechargeClick() {
            // Collapses the sheet, then by mode: 2 and 10 confirm first, 3 and 14 only toast, 13
            // pauses unless the station state refuses, 19 confirms unless refused or in state 5,
            // and other modes send recharge at once.
            mBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            VibrateUtils.vibrate(40)
            isHaveRoomVaule = false
            when (mWorkMode) {
                2, 10 -> {
                    val builder = OneTextDialog.Builder(_mActivity)
                    builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32))
                        .setNegativeButton(RechargeDismissClick)
                        .setPositiveButton(RechargeSetRecharge(this@RobotNewDetailsActivity)).build()?.show()
                }
                3 -> {
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        toast(ELContext.getContext().getString(R.string.resource_e2e7ab264ac7567ccdb7d04a1d09dc76))
                    }
                }
                19 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        val builder = OneTextDialog.Builder(_mActivity)
                        builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.getContext().getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32))
                            .setNegativeButton(RechargeDismissClick2)
                            .setPositiveButton(RechargeSetRecharge2(this@RobotNewDetailsActivity)).build()?.show()
                    }
                }
                13 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        setPauseSwitch()
                    }
                }
                14 -> {
                    if (workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                    } else {
                        toast(ELContext.getContext().getString(R.string.resource_7dc4eb58a22e9056fab7c22ddc3744a0))
                    }
                }
                else -> setRecharge()
            }
        }

        //回拖
        fun backwashMopClick() {
            // Marks the backwash flag, then by mode: 2 and 10 confirm first unless station states
            // 1 to 4 or 6 refuse, 13 toasts, 19 pauses unless states 1 to 5 refuse, and other
            // modes start washing at once.
            isBackWash = true
            mBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            VibrateUtils.vibrate(40)
            isHaveRoomVaule = false
            when (mWorkMode) {
                2, 10 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    val builder = OneTextDialog.Builder(_mActivity)
                    builder.no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_2b1af5eca50bb7c4d414c60e76bdcbb5))
                        .setNegativeButton(BackwashMopDismissClick)
                        .setPositiveButton(BackwashMopStartDustCenter(this@RobotNewDetailsActivity)).build()?.show()
                }
                13 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 6) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    toast(ELContext.getContext().getString(R.string.resource_60f63423b9ab8ec68c7da221e4f3c922))
                }
                19 -> {
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3
                        || workStationType == 4 || workStationType == 5) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return
                    }
                    setPauseSwitch()
                }
                else -> {
                    startDustCenter()
                }
            }
        }

        //增加区域
        fun rectanleAddClick() {
            // Needs a map of length 50; outside modes 2, 10, 11 and 19 it clears the auto
            // selection, switches to drawing (type 3), adds one area while fewer than five exist,
            // and clears the row ticks.
            if ((robotMap?.data?.base64_len ?: 0) < 50) return
            if (mWorkMode != 2 && mWorkMode != 10
                && mWorkMode != 19 && mWorkMode != 11) {
                //清除勾选的区域
                ldMapUtils?.cleanAutoAreaSelected()
                ldMapUtils?.setAuto(false)
                ldMapUtils?.type = 3
                if (ldMapUtils?.sweepArrayList != null && ldMapUtils?.sweepArrayList?.size!! >= 5) {
                    toast(ELContext.getContext().getString(R.string.resource_23d1699393114e040e7436a6708282bd))
                } else {
                    addArea(ELContext.getContext().getString(R.string.resource_b16d7d9f141caf6dc8776ba35b680034), true, 1, "")
                }
                seleceRoonState(0)
            }
        }

        /**
         * 定时两个按钮点击
         */
        fun timerCons() {
            mDatabind.mTimerCon.visibility = View.GONE
            JumpUtils.JumpActivityWithParceble(
                "/robot/ReservationActivity", deviceBinded
            )
        }

        /**
         * 地图相关点击
         */
        fun mapDialogClick() {
            // Opens the map dialog with the device, mode, station state, map, auto areas and saved
            // maps; mutableListOf yields an ArrayList, so the cast holds.
            MapEditLdialog.init(supportFragmentManager).setRobotStatus(
                deviceBinded, mWorkMode, workStationType, robotMap, mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>
            ).setVirtualWallClickListener(MapDialogVirtualWallClick(this@RobotNewDetailsActivity))
                .setObstacleClickListener(MapDialogTitleClick(this@RobotNewDetailsActivity))
                .setCancelableOutside(true).show()
        }


        /***
         * 机器故障
         */
        fun mWatchDetailTvClick() {
            // Hides the robot banner, then opens the screen matching openPath; the first matching
            // check wins, map links and unknown paths open nothing, and a device link posts
            // REGISTER_SUCCESS and closes this page.
            mDatabind.mRobotErrorLl?.visibility = View.GONE
            if (msgErrorDetail != null) {
                if (msgErrorDetail!!.openPath != null)
                    if (msgErrorDetail!!.openPath!!.contains("zbeetles://device/notification")) {
                        try {
                            val bundleNoti = Bundle()
                            bundleNoti.putParcelable("FIRSTTAG", msgErrorDetail)
                            bundleNoti.putString("SECENDTAG", "")
                            ARouter.getInstance()
                                .build("/robot/RobotMessageErrorActivity")
                                .with(bundleNoti)
                                .navigation()
                        } catch (e: Exception) {

                        }
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device/info")) {
                        JumpUtils.JumpActivityWithParceble(
                            _mActivity, "/robot/RobotSettingDetailsActivity", deviceBinded
                        )
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device/map")) {
                        // map links open nothing
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device/firmware")) {
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/RobotOtaDetailActivity", deviceBinded
                        )
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device/consumables")) {
                        val bundleSe = Bundle()
                        bundleSe.putParcelable("FIRSTTAG", deviceBinded)
                        bundleSe.putInt("SECENDTAG", msgErrorDetail!!.id)
                        ARouter.getInstance()
                            .build("/robot/ConsumablesDetailsActivity")
                            .with(bundleSe)
                            .navigation()
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device?iotId")) {
                        LiveEventBus.get("REGISTER_SUCCESS").post(0)
                        finish()
                    } else if (msgErrorDetail!!.openPath!!.startsWith("http")) {
                        JumpUtils.JumpActivity(
                            _mActivity, "/User/LoadWebViewActivity", msgErrorDetail!!.pushTitle, msgErrorDetail!!.openPath
                        )
                    }
            }
        }


        /**
         * 耗材提醒更换点击
         */
        fun mDetailTvClick() {
            // Same routing as the robot banner using the station error; here the banner is hidden
            // after routing.
            if (msgBaseErrorDetail != null) {
                if (msgBaseErrorDetail?.openPath != null) if (msgBaseErrorDetail!!.openPath!!.contains(
                        "zbeetles://device/notification"
                    )
                ) {
                    try {
                        val bundleNoti = Bundle()
                        bundleNoti.putParcelable("FIRSTTAG", msgBaseErrorDetail)
                        bundleNoti.putString("SECENDTAG", "")
                        ARouter.getInstance()
                            .build("/robot/RobotMessageErrorActivity")
                            .with(bundleNoti)
                            .navigation()
                    } catch (e: Exception) {

                    }
                } else if (msgBaseErrorDetail!!.openPath!!.contains("zbeetles://device/info")) {
                    JumpUtils.JumpActivityWithParceble(
                        _mActivity, "/robot/RobotSettingDetailsActivity", deviceBinded
                    )
                } else if (msgBaseErrorDetail!!.openPath!!.contains("zbeetles://device/map")) {
                    // map links open nothing
                } else if (msgBaseErrorDetail!!.openPath!!.contains("zbeetles://device/firmware")) {
                    JumpUtils.JumpActivityWithParceble(
                        "/robot/RobotOtaDetailActivity", deviceBinded
                    )
                } else if (msgBaseErrorDetail!!.openPath!!.contains("zbeetles://device/consumables")) {
                    val bundleSe = Bundle()
                    bundleSe.putParcelable("FIRSTTAG", deviceBinded)
                    bundleSe.putInt("SECENDTAG", msgBaseErrorDetail!!.id)
                    ARouter.getInstance()
                        .build("/robot/ConsumablesDetailsActivity")
                        .with(bundleSe)
                        .navigation()
                } else if (msgBaseErrorDetail!!.openPath!!.contains("zbeetles://device?iotId")) {
                    LiveEventBus.get("REGISTER_SUCCESS").post(0)
                    finish()
                } else if (msgBaseErrorDetail!!.openPath!!.startsWith("http")) {
                    JumpUtils.JumpActivity(
                        _mActivity, "/User/LoadWebViewActivity", msgBaseErrorDetail!!.pushTitle, msgBaseErrorDetail!!.openPath
                    )
                }
            }
            mDatabind.mBaseRobotErrorLl.visibility = View.GONE
        }
    }
}
