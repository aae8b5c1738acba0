/*
 * Shows a full-width bottom dialog of map editing entries for a robot: virtual wall, partition,
 * personalise, obstacle items and map manager. A caller creates it with init, then chains
 * setRobotStatus, setTypt and the two listener setters. viewHandler returns a listener whose
 * convertView greys or enables each entry and attaches its click handler. The greying is computed
 * once in convertView, so state set afterwards does not repaint the entries. Click handlers read
 * the fields again when clicked, except for hasAreas, which is captured when the views are bound.
 */
package com.ixsavo.module_robot.ui.dialog

import android.os.Parcelable
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.ldrobot.base_library.bean.SweepArea
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_base.util.isOpenObstacle
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

/**
 * Fluent dialog: each setter returns this so calls can be chained after init.
 */
class MapEditLdialog : BaseLDialog<MapEditLdialog>() {

    /**
     * A null mode is unequal to every code compared below, so workNotifyFun and the click handlers
     * treat it like any mode that is not blocked.
     */
    var mWorkMode: Int? = 0
    var workStationState: Int? = 0
    /**
     * Zero keeps the map manager, red point and title visible; any other value hides all three in
     * convertView.
     */
    private var type: Int = 0
    var robotMap: RobotMap? = null
    /**
     * setRobotStatus stores the caller's list reference here. An empty list disables the partition
     * and personalise entries.
     */
    var mAutoAreas: ArrayList<SweepArea> = ArrayList()
    /**
     * If any entry's mapId equals the current map's mapId, the red point view is hidden.
     */
    private var mMultiMapInfoBeans: List<MultiMapInfoBean>? = arrayListOf()
    var deviceBinded: DeviceBinded? = null
    /**
     * The listener receives the dialog and a message string. The dialog stays open in that branch,
     * so closing it is up to the caller.
     */
    private var virtualWallCcButtonClickListener: ((BaseLDialog<*>, String) -> Unit)? = null
    /**
     * The second string is empty when the call comes from the work-mode branch. It is filled when
     * the call comes from the firmware branch.
     */
    private var obstacleCcButtonClickListener: ((BaseLDialog<*>, String, String) -> Unit)? = null

    companion object {
        /**
         * Attaches the fragment manager and the map background drawable. State still has to be
         * supplied through the setters before the views are bound.
         */
        fun init(fragmentManager: FragmentManager): MapEditLdialog {
            val mapEditLdialog = MapEditLdialog()
            mapEditLdialog.setFragmentManager(fragmentManager)
            mapEditLdialog.setBackgroundDrawableRes(R.drawable.dialog_map_bg)
            return mapEditLdialog
        }
    }

    /**
     * Runs for every instance: full width kept at scale 1.0, anchored at the bottom, with the
     * bottom slide animation.
     */
    init {
        this.setWidthScale(1.0f);
        this.setKeepWidthScale(true);
        this.setGravity(Gravity.BOTTOM);
        this.setAnimStyle(R.style.LDialogBottomAnimation);
    }


    override fun layoutRes(): Int {
        return R.layout.dialog_robot_map_fun
    }

    /**
     * Returns true only when there is at least one auto area and the mode is none of 2, 10, 11, 13
     * or 19. For example, three areas with mode 10 give false, so partition is greyed and its
     * click does nothing. Three areas with a null mode give true.
     */
    private fun workNotifyFun(): Boolean {
        return !mAutoAreas.isEmpty() && (
                mWorkMode != 2) && (mWorkMode != 10) && (mWorkMode != 13) && (mWorkMode != 19) && (mWorkMode != 11)
    }


     /**
      * Replaces all robot state in one call; nullable arguments are stored as given, and the lists
      * are stored by reference.
      */
     fun setRobotStatus(
        deviceBinded: DeviceBinded?,
         workMode: Int?,
         workStationState: Int?,
         robotMap: RobotMap?,
         mAutoAreas: ArrayList<SweepArea>,
         mMultiMapInfoBeans: ArrayList<MultiMapInfoBean>
    ): MapEditLdialog {

        this.mWorkMode = workMode
        this.workStationState = workStationState
        this.robotMap = robotMap
        this.mAutoAreas = mAutoAreas
        this.mMultiMapInfoBeans = mMultiMapInfoBeans
        this.deviceBinded= deviceBinded
        return this
    }

    /**
     * Only the zero/non-zero distinction of type is read, in convertView.
     */
    fun setTypt(
        type: Int
    ): MapEditLdialog {
        this.type = type
        return this
    }

    fun setVirtualWallClickListener(listener: (BaseLDialog<*>, String) -> Unit): MapEditLdialog {
        this.virtualWallCcButtonClickListener = listener
        return this
    }

    fun setObstacleClickListener(listener: (BaseLDialog<*>, String, String) -> Unit): MapEditLdialog {
        this.obstacleCcButtonClickListener = listener
        return this
    }

    /**
     * All binding happens in convertView; each click handler closes over dialog, so dismiss and
     * the listeners act on this dialog.
     */
    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // Evaluated once per bind; the partition click reuses this value even if the mode
                // or areas change afterwards.
                val hasAreas = workNotifyFun()
                //避障物品
                val mObstacleCcIv = holder.getView<AppCompatImageView>(R.id.mObstacleCcIv)
                // Elvis binds tighter than <, so this is (base64_len ?: 0) < 50. A missing map or
                // data counts as 0 and greys the entry. For example, 49 greys it and 50 shows the
                // normal icon.
                if (robotMap?.data?.base64_len ?: 0 < 50) {
                    mObstacleCcIv?.setImageResource(R.mipmap.obstacle_gray)
                } else {
                    mObstacleCcIv?.setImageResource(R.mipmap.obstacle)
                }
                //虚拟墙
                val mVirtualWallCcIv = holder.getView<AppCompatImageView>(R.id.mVirtualWallCcIv)
                if (robotMap?.data?.base64_len ?: 0 < 50) {
                    mVirtualWallCcIv?.setImageResource(R.mipmap.restricted_area_gray)
                } else {
                    mVirtualWallCcIv?.setImageResource(R.mipmap.restricted_area)
                }
                //分区
                val mPartitionCcIv = holder.getView<AppCompatImageView>(R.id.mPartitionCcIv)
                // Partition and personalise depend only on hasAreas, not on the map length.
                if (hasAreas) {
                    mPartitionCcIv?.setImageResource(R.mipmap.partition)
                } else {
                    mPartitionCcIv?.setImageResource(R.mipmap.partiton_gray)
                }
                //个性化
                val mPersonaliseCcIv = holder.getView<AppCompatImageView>(R.id.mPersonaliseCcIv)
                if (hasAreas) {
                    mPersonaliseCcIv?.setImageResource(R.mipmap.personalise)
                } else {
                    mPersonaliseCcIv?.setImageResource(R.mipmap.personalise_gray)
                }
                //虚拟墙
                val mVirtualWall = holder.getView<AppCompatTextView>(R.id.mVirtualWall)
                if (robotMap?.data?.base64_len ?: 0 < 50) {
                    mVirtualWall?.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                } else {
                    mVirtualWall?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF888888))
                }

                //分区
                val mPartition = holder.getView<AppCompatTextView>(R.id.mPartition)
                mPartition?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (hasAreas) R.color.color_FF888888 else R.color.color_CCCCCC
                    )
                )

                //个性化
                val mPersonalise = holder.getView<AppCompatTextView>(R.id.mPersonalise)
                mPersonalise?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (hasAreas) R.color.color_FF888888 else R.color.color_CCCCCC
                    )
                )

                val mObstacle = holder.getView<AppCompatTextView>(R.id.mObstacle)

                if (robotMap?.data?.base64_len ?: 0 < 50) {
                    mObstacle?.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                } else {
                    mObstacle?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF888888))
                }

                val mObstacleCc = holder.getView<ConstraintLayout>(R.id.mObstacleCc)

                // isOpenObstacle only controls visibility; the click listener is still attached to
                // the obstacle entry further down.
                mObstacleCc?.visibility = if (isOpenObstacle()) View.VISIBLE else View.GONE

                // For any non-zero type the map manager text is hidden, but its click listener is
                // still set later.
                if (type != 0) {

                    val mMapManager = holder.getView<AppCompatTextView>(R.id.mMapManager)
                    mMapManager?.visibility = View.GONE

                    val redPoint = holder.getView<AppCompatImageView>(R.id.redPoint)
                    redPoint?.visibility = View.GONE

                    val mMapTitle = holder.getView<AppCompatTextView>(R.id.mMapTitle)
                    mMapTitle?.visibility = View.GONE
                }

                var isCurrentHasNew = false
                // ORs across all entries, so one match is enough and later entries cannot clear
                // it. Example: entries with mapIds 5 and 7 and a current mapId of 7 give true.
                mMultiMapInfoBeans?.forEach {
                    isCurrentHasNew =
                        it.mapId == robotMap?.data?.mapId || isCurrentHasNew
                }

                //红点视图
                val redPointView = holder.getView<View>(R.id.redPointView)
                // Visible only when all three hold: the map length is at least 50, the current map
                // is not in the list, and isNewMap is false for the device's iotId.
                redPointView?.visibility =
                    if ((robotMap?.data?.base64_len ?: 0) < 50 || isCurrentHasNew || isNewMap(deviceBinded?.iotId)) View.GONE else View.VISIBLE
                //虚拟墙
                val mVirtualWallCc = holder.getView<ConstraintLayout>(R.id.mVirtualWallCc)
                mVirtualWallCc?.setOnClickListener {
                    // Checks run in this order: map length (silent return), workstation state
                    // (toast), then work mode. A blocked workstation state therefore wins over
                    // work modes 2, 13 and 19.
                    if (robotMap?.data?.base64_len ?: 0 < 50) {
                        return@setOnClickListener
                    }

                    // workstation states in which map editing is not allowed
                    if (workStationState == 1 || workStationState == 2 || workStationState==3 || workStationState==4 || workStationState==6) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }

                    // Modes 2, 13 and 19 do not navigate. Mode 2 passes one message and 13 or 19
                    // pass the other. If no listener is set, the click does nothing.
                    if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 19) {
                        val string =
                            if (mWorkMode == 2) ELContext.getContext()
                                .getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6) else ELContext.getContext()
                                .getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                        virtualWallCcButtonClickListener?.invoke(
                            dialog,
                            string
                        )
                    } else {

                        // Dismisses before starting the route; deviceBinded is passed as the
                        // Parcelable extra, and null passes null.
                        dialog.dismiss()
                        JumpUtils.JumpActivityWithParceble(
                            mContext,
                            "/robot/VirtualWallActivity",
                            deviceBinded as Parcelable?
                        )
                    }
                }
                //分区
                val mPartitionCc = holder.getView<ConstraintLayout>(R.id.mPartitionCc)
                // No map-length, workstation or mode check here beyond hasAreas. When it is false,
                // the click is silently ignored.
                mPartitionCc?.setOnClickListener {
                    if (hasAreas) {
                        dialog.dismiss()
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/PartitionManagerActivity",
                            deviceBinded as Parcelable?
                        )
                    }
                }
                //避障物品
                mObstacleCc?.setOnClickListener {

                    if (robotMap?.data?.base64_len ?: 0 < 50) {
                        return@setOnClickListener
                    }

                    // workstation states in which map editing is not allowed
                    if (workStationState == 1 || workStationState == 2 || workStationState==3 || workStationState==4 || workStationState==6) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }

                    // The firmware check sits after the workstation check and before the work-mode
                    // check. It only runs for maps of length 50 or more.
                    val obstacleThingInfo = getThingInfoCache(deviceBinded?.iotId)

                    // No cached info for the iotId, or a false result from isFirmwareSupport for
                    // its firmwareVersion against the minimum given here, sends two messages to
                    // the listener and stops before the mode check.
                    if (obstacleThingInfo == null || !isFirmwareSupport(
                            obstacleThingInfo?.firmwareVersion,
                            "1.2.1_4337"
                        )
                    ) {
                        val string =
                            ELContext.getContext().getString(R.string.resource_cad62f8fa78d40d8cce87d4ca9e42988)
                        val string1 =
                            ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab)
                        obstacleCcButtonClickListener?.invoke(
                            dialog,
                            string,
                            string1
                        )
                        return@setOnClickListener
                    }

                    // Same mode split as the virtual wall entry, except that the listener's second
                    // argument is an empty string.
                    if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 19) {
                        val string =
                            if (mWorkMode == 2) ELContext.getContext()
                                .getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6) else ELContext.getContext()
                                .getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                        obstacleCcButtonClickListener?.invoke(
                            dialog,
                            string,
                            ""
                        )
                    } else {

                        dialog.dismiss()
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/ObstacleActivity",
                            deviceBinded as Parcelable?
                        )
                    }

                }

                //地图管理
                val mMapManager = holder.getView<AppCompatTextView>(R.id.mMapManager)
                // Map manager only requires a network connection; map length, workstation state
                // and work mode are not checked.
                mMapManager?.setOnClickListener {
                    // Uses the clicked view's context both for the network check and for the
                    // toast.
                    if (!isNetworkAvailable(it.context)) {
                        ToastUtil.showTextToas(it.context, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    JumpUtils.JumpActivityWithParceble(
                        mContext,
                        "/robot/MapManagerActivity",
                        deviceBinded as Parcelable?
                    )
                }

            }
        }
    }

    /**
     * Nothing to prepare here; all view work is done in convertView.
     */
    override fun initView(view: View) {
    }

    /**
     * Returns no prebuilt view; the layout for this dialog is named by layoutRes.
     */
    override fun layoutView(): View? {
        return null
    }
}
