package com.ixsavo.module_robot.ui.details

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.ui.dialog.MapEditLdialog
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils
import java.util.ArrayList

// Members used here and declared in other parts of the class:
//   mAutoAreas, robotMap, mWorkMode, msgErrorDetail, msgBaseErrorDetail
@Route(path = "/robot/RobotDetailsActivity")
class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * ARouter injects this under the key "FIRSTTAG"; it stays null until injection runs, and every
     * route below forwards it as is.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null



    private var workStationType: Int? = 0
    /**
     * Created as an ArrayList, so the cast to ArrayList in mapDialogClick succeeds; changing the
     * implementation here would make that cast throw.
     */
    private val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = ArrayList()

    inner class ProxyClick {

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
            MapEditLdialog.init(supportFragmentManager).setRobotStatus(
                deviceBinded, mWorkMode, workStationType, robotMap, mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>
            ).setVirtualWallClickListener { position, isEnabledVirtualWall ->
                robotMap!!.virtualWalls[position].isEnabledVirtualWall = isEnabledVirtualWall
                // The clicked wall's flag is updated before its ids are recorded. Position indexes
                // robotMap.virtualWalls, and robotMap must be non-null whenever the dialog reports
                // a click.
                robotMap!!.lastClickVirtualId = robotMap!!.virtualWalls[position].ids
            }.setObstacleClickListener { _, _, _ ->
                JumpUtils.JumpActivityWithParceble(
                    "/robot/ObsMapMessageActivity", robotMap!!.obstacleMap
                )
            }.setCancelableOutside(true).show()
        }


        /***
         * 机器故障
         */
        fun mWatchDetailTvClick() {
            // The error banner is hidden before any routing, so it closes even when openPath is
            // null or matches no branch.
            mDatabind.mRobotErrorLl?.visibility = View.GONE
            if (msgErrorDetail != null) {
                if (msgErrorDetail!!.openPath != null)
                    // The branches use substring checks and the first match wins. An openPath must
                    // contain exactly one of these markers, or the earlier branch takes it.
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
                        // The consumables screen gets the device under FIRSTTAG and the message id
                        // as an Int under SECENDTAG, unlike the notification route, which gets the
                        // message itself.
                        bundleSe.putInt("SECENDTAG", msgErrorDetail!!.id)
                        ARouter.getInstance()
                            .build("/robot/ConsumablesDetailsActivity")
                            .with(bundleSe)
                            .navigation()
                    } else if (msgErrorDetail!!.openPath!!.contains("zbeetles://device?iotId")) {
                        // Observers of REGISTER_SUCCESS receive 0, and this screen closes without
                        // opening another.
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
            // This follows the same routing as mWatchDetailTvClick, but for msgBaseErrorDetail.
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
            // Unlike the error banner, this one is hidden after routing, so it also hides when the
            // message is null.
            mDatabind.mBaseRobotErrorLl.visibility = View.GONE
        }
    }

    companion object {
        val TAG = "RobotNewDetailsActivity"
    }
}
