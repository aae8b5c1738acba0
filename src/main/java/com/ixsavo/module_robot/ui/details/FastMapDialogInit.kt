/*
 * Sets up the fast-mapping dialog when called with its AlertDialog. It creates a fresh LDMapUtils
 * on the activity, styles it, mounts its surface view in the dialog's map frame and feeds it
 * robotMap1's data, while a rocket icon bounces. All state lives in RobotNewDetailsActivity
 * fields. The stop button asks the view model to stop and dismisses; every dismissal then updates
 * the detail screen's map marker, resets the fast flags and drops the map utilities.
 */
package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.common.HideActiveArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding

class FastMapDialogInit(val activity: RobotNewDetailsActivity) : (AlertDialog) -> Unit {
    override fun invoke(alert: AlertDialog) {
        val layout: FrameLayout? = alert.findViewById<FrameLayout>(R.id.mFastDialogMap)
        LDSdkInit.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        LDSdkInit.setCleaningMapNormalColor(MapColor.mapNormalColor)
        LDSdkInit.setAutoAreaSelectedInnerColors(MapColor.mapSelectColor)
        // A new instance replaces any earlier one on each call; the dismiss listener sets it back
        // to null, so later ?. calls on it silently do nothing.
        activity.mFastMapUtils = LDMapUtils(activity)
        activity.mFastMapUtils?.setPathColor("#FFFFFF")

        var list = ArrayList<String>()
        list.add("1")
        list.add("6")
        activity.mFastMapUtils?.setRobotBitmap(
            BitmapFactory.decodeResource(
                activity.resources,
                R.mipmap.robot_icon
            )
        )
        activity.mFastMapUtils?.setPathSwitch(list)
        /**
         * 通过这个方法设置自定义 的地图颜色，这里需要注意的是参数传递
         * 参数①：通过这个参数设置画布的背景颜色
         * 参数②：通过这个参数设置地图的默认颜色
         * 参数③：通过这个参数设置地图的选中颜色
         */
        activity.mFastMapUtils?.setMapColors("#FFFFFF", "#222222", "#C2CEE6")

        activity.mFastMapUtils?.setAuto(false)
        activity.mFastMapUtils?.setType(0)
        //设置显示的活动区域类型
        activity.mFastMapUtils?.setActiveAreaType(HideActiveArea.AREA)

        if (layout != null) {
            layout.addView(activity.mFastMapUtils?.mAutoSweepMapSurfaceView)
        }
        activity.mFastMapUtils?.setOnSurfaceCreatedListener(object :
            OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(areaInfo: SweepArea?, isSelect: Boolean) {
                super.clickSweepArea(areaInfo, isSelect)
            }

            override fun autoClickSweepArea(autoID: Int, isSelect: Boolean) {
                super.autoClickSweepArea(autoID, isSelect)
            }

            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()
            }

            override fun changeSelectAreaState() {
                super.changeSelectAreaState()
            }

            // The activity's mAutoAreas is read when this callback fires, not when the dialog is
            // built, so areas loaded in between are still drawn.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                //                    显示各种区，比如禁区，虚拟墙资源去
                activity.mFastMapUtils?.setAutoAreaInfo(activity.mAutoAreas, true)
            }
        })

        activity.mFastTitle = alert.findViewById<AppCompatTextView>(R.id.mFastTitle)
        activity.mFastRocketIv = alert.findViewById<AppCompatImageView>(R.id.mFastRocketIv)
        activity.mCutDwonTime = alert.findViewById<AppCompatTextView>(R.id.mCutDwonTime)
        // Each cycle moves the rocket down 30, 40 and 10 pixels and back to 0; with duration 1000
        // ms the bounce takes one second, and repeatCount -1 (ValueAnimator.INFINITE) loops it
        // until the dismiss or stop path cancels it.
        activity.transYAnim = ObjectAnimator.ofFloat(
            activity.mFastRocketIv, "translationY", 0f,
            30f, 40f, 10f, 0f
        )
        activity.transYAnim?.repeatCount = -1
        activity.transYAnim?.duration = 1000
        activity.transYAnim?.start()

        // This runs on every dismissal, including the one the stop button triggers, so the marker
        // update and cleanup happen however the dialog closes.
        alert.setOnDismissListener {
            /**
             * 快扫地图弹框 退出时的判定条件为：1、设备没有地图 退出后 显示有来源地图
             */
            //是否自有地图：
            var isNewMap = false
            // The flag turns true when any entry's mapId equals robotMap's data mapId and that
            // data is non-null; a null or empty list leaves it false.
            activity.mMultiMapInfoBeans?.forEach {
                val isOldMap =
                    it?.mapId ==
                            activity.robotMap?.data?.mapId
                if (isOldMap && activity.robotMap != null && activity.robotMap?.data != null) {
                    isNewMap = true
                }
            }
            // Example: no matching mapId and base64_len 120 takes this branch and shows the dt3
            // image and the mNewHaveMap marker; a null length counts as 0 and goes to the else
            // branch, which hides the marker.
            if (!isNewMap && (activity.robotMap?.data?.base64_len ?: 0) >= 50) {
                //新地图
                (activity.mDatabind as ActivityRobotDetailBinding).mMapDialog?.let {
                    it.setImageResource(R.mipmap.dtxq_icon_dt3)
                }
                (activity.mDatabind as ActivityRobotDetailBinding).mNewHaveMap?.let {
                    it.visibility = View.VISIBLE
                }
                // setNewMap is called only here, so the else branch leaves whatever it stored
                // earlier.
                setNewMap(activity.deviceBinded?.iotId, true)
            } else {
                (activity.mDatabind as ActivityRobotDetailBinding).mMapDialog?.let {
                    it.setImageResource(R.mipmap.dtxq_icon_dt)
                }
                (activity.mDatabind as ActivityRobotDetailBinding).mNewHaveMap?.let {
                    it.visibility = View.GONE
                }
            }
            activity.transYAnim?.cancel()
            activity.transYAnim?.end()
            // Resetting the flags here as well as in the stop handler covers dismissals that never
            // pass through the button.
            activity.isFastShow = false
            activity.isClickFast0 = false
            activity.mFastMapUtils?.mAutoSweepMapSurfaceView = null
            activity.mFastMapUtils = null
        }
        activity.mStopFastMap = alert.findViewById<AppCompatTextView>(R.id.mStopFastMap)
        //设备是否有地图
        val isMap: Boolean? = (activity.robotMap1?.data?.base64_len ?: 0) >= 50
        // isMap can never be null, so the !! cannot throw; a missing robotMap1 data or a
        // base64_len below 50 disables the stop button, while 50 or more enables it.
        if (!isMap!!) {
            activity.mStopFastMap?.isEnabled = false
            /**
             * 没有地图退出快扫时按钮是不可用的
             */
            activity.mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
        } else {
            activity.mStopFastMap?.isEnabled = true
            activity.mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
        }
        // Work mode 11 overrides the map check above and enables the button even when no map was
        // found.
        if (activity.mWorkMode == 11) {
            activity.mStopFastMap?.isEnabled = true
            activity.mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
        }
        // The map comes from robotMap1, the same source as the button check, and is set only after
        // the surface listener above is registered.
        activity.mFastMapUtils?.setSweepMap(activity.robotMap1?.data)

        activity.fastWorkStartSubMode(activity.mRobotWorkMode)
        // Stopping repeats the animation and flag cleanup, sends changeStop for the bound device's
        // iotId and then dismisses, which also fires the dismiss listener.
        activity.mStopFastMap?.click {
            //                退出快扫
            activity.transYAnim?.cancel()
            activity.transYAnim?.end()
            activity.isFastShow = false
            activity.isClickFast0 = false
            activity.requestRobotDetailsViewModel.changeStop(activity.deviceBinded?.iotId)
            alert?.dismiss()
        }
    }
}
