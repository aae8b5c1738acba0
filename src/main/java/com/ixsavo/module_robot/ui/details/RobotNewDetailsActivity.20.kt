package com.ixsavo.module_robot.ui.details

import android.graphics.Bitmap
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

/**
 * Screen showing the robot map with a bottom sheet of room-cleaning settings and the
 * auto-partition room lists.
 */
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var mBehavior: BottomSheetBehavior<*>? = null

    var IS_CLEAN_MODE = false

    private var mWorkMode = 0

    private var ldMapUtils: LDMapUtils? = null

    private var robotMap1: RobotMap? = null

    //负责存放自动分区界面所对应的集合
    val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()
    private val mAutoAreas = ArrayList<SweepArea>()

    //这是看房间是手动 还是自动的标签 1使自动 0表示手动
    var useAutoAreaValue: Int? = null
    var isSwitch: Boolean = false

    private var CLEAN_MODE: Int? = 0

    private var workStationType: Int? = null
    /**
     * A null useAutoAreaValue counts as manual, so the switch is drawn off.
     */
    fun refershUserAutoStateUI() {
        isSwitch = (useAutoAreaValue == 1)

        refershSwitch(useAutoAreaValue == 1)
    }

    /**
     * 选中房间状态
     * type：1 2 3 分区所对应的三个recyclerView
     */
    private fun seleceRoonState(type: Int) {
        // Posted to the UI thread so this may be called from any thread.
        runOnUiThread {
            // At most one of the three lists ends up selected; a type outside 1..3 deselects all
            // of them.
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = type == 1
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = type == 2
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = type == 3
        }
    }

    /**
     * recyclerView 选中状态更新
     */
    private fun selectStatus(selectIndex: Int) {
        val roomCleanValueList = ArrayList<RoomCleanValue>()
        val mRecyclerView1SelectIv: Boolean = mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
        // Checked in order 1, 2, 3, so the first selected list wins if several are marked.
        if (mRecyclerView1SelectIv) {
            // roomCleanValue must already hold three lists, otherwise these indexes throw.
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
                // Entries or ids that are null are skipped rather than sent to the map.
                val id = it?.id ?: return@forEach
                ids.add(id)
            }
            ldMapUtils?.setSelectAutoIds(ids)
        } else {
            ldMapUtils?.cleanAutoAreaSelected()
        }
    }


    //这里主要是更新地图显示界面UI
    companion object {
        /**
         * Extension on the activity so the companion can reach its private fields; the isSwitch
         * parameter shadows the property of the same name.
         */
        private fun RobotNewDetailsActivity.applySwitchState(isSwitch: Boolean) {
            //图标的切换
            mDatabind.includeBottom.mSwitch?.setImageResource(
                (if (isSwitch) R.mipmap.switch_open else R.mipmap.switch_close)
            )//切描述和图标

            if (isSwitch) {
                mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301))
            } else {
                // Any other CLEAN_MODE leaves the previous text in place.
                when (CLEAN_MODE) {
                    0 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29))
                    1 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0))
                    2 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301))
                    3 -> mDatabind.includeHead.mCleanStyleTv.setText(ELContext.getContext().getString(R.string.resource_sweep_after_drag_mode))
                }
            }

            if (IS_CLEAN_MODE) {
                // Mode 3 hides the switch-dependent panels and always shows suction and mop
                // humidity.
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
                mDatabind.includeBottom.mOnlyCleanModeCons.setVisibility(View.VISIBLE)
                mDatabind.includeBottom.mCleanModeCons.setVisibility(View.GONE)
                // When useAutoAreaValue is null, neither 0 nor 1 matches, so both this and the
                // individualisation row are hidden.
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
                // The map is only decoded when base64_len is above 50; shorter data shows the
                // empty-map image.
                if (value > 50) {
                    ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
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
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // BottomSheet is expanded, and the user is interacting with it.
                    if (IS_CLEAN_MODE) {
                        // In clean mode with manual rooms the edit row and mTv1 keep their current
                        // visibility.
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

            // Individualisation is always shown on the map; its checkbox follows the switch.
            ldMapUtils?.setShowIndividualization(true)
            //设置勾选框的状态
            ldMapUtils?.setIndividualization(isSwitch)
        }
    }

    /**
     * 选中房间列表个性化控制
     * true 使能 false 禁止
     */
    private fun showWorkState(): Boolean {
        // Returns false and shows a toast when mWorkMode is 2, 10, 11, 13, 17 or 19, or
        // workStationType is 1, 2, 3, 4, 6 or 8; a null workStationType never blocks.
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


}
