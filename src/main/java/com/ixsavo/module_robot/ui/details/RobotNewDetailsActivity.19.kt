package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.isSwitchGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.util.Timer
import kotlin.concurrent.schedule

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    //清扫模式
    private var IS_CLEAN_MODE: Boolean = false
    private var CLEAN_MODE: Int? = null
    private var WorkStationProperty: WorkStationProperty? = null
    private var isSwitch: Boolean = false
    // 保存动态创建的适配器
    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null
    //重点区域非0值
    private var useAutoAreaValue: Int? = 0
    private var mBehavior: BottomSheetBehavior<*>? = null
    //重点清扫 选房间Dialog
    var selectRoomDialog: AlertDialog? = null





    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws if the view's parent layout gives it no
        // BottomSheetBehavior.
        mBehavior = BottomSheetBehavior.from(mDatabind.includeBottom.llContentBottomSheet)
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The flag is cleared before the guide is shown, so the guide appears only
                        // on the first expansion.
                        if (isSwitchGuideFirst()) {
                            setSwitchGuideFirst(false)
                            // Outside clean mode the guide is never shown, but the first-time flag
                            // is still cleared.
                            if (IS_CLEAN_MODE) {
                                when (CLEAN_MODE) {
                                    2 -> {
                                        mDatabind.includeBottom.mNestedScrollView.scrollTo(0, 300)
                                        val timer = Timer()
                                        // Timer runs its task on a background thread, so the guide
                                        // is posted back to the UI thread; it appears 1200 ms
                                        // after the sheet is scrolled to 300 px in mode 2.
                                        timer.schedule(1200) {
                                            runOnUiThread { showSwitchGuide() }
                                        }
                                    }
                                    else -> {
                                        showSwitchGuide()
                                    }
                                }
                            }
                        }
                        when {
                            IS_CLEAN_MODE -> {
                                when (CLEAN_MODE) {
                                    3 -> {
                                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                    else -> {
                                        // When useAutoAreaValue is not 1, both views keep their
                                        // current visibility.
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
                    BottomSheetBehavior.STATE_COLLAPSED ->{
                        mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        // The room dialog is closed whenever the sheet collapses, hides or starts
                        // dragging, and ?. skips it if it was never created.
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
        // Called only after all three adapters are attached; the argument is null while
        // WorkStationProperty is unset.
        fenngUiEvent(WorkStationProperty?.value)
    }


    private fun refreshBottomUI(){
        //重复利用数据刷新UI
        refershUserAutoStateUI()
        if (IS_CLEAN_MODE){
            // Maps the clean mode to a page index: 0 to 2, 1 to 1, 2 to 0, 3 to 3. A null or any
            // other value refreshes no page.
            when(CLEAN_MODE){
                0 -> refshPages(2)
                1->  refshPages(1)
                2->  refshPages(0)
                3-> refshPages(3)
            }
        }else{
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
        }
        // Only the expanded and collapsed states are handled; in any other state the views keep
        // their visibility.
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
        // Toggles the local switch state, then refreshes the UI and sends the new value (1 for on,
        // 0 for off).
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
            // This runs inside the posted block, so useAutoAreaValue changes only when the UI
            // thread runs it.
            if (isSwitch) {
                mDatabind.includeBottom.mUserOpen.isChecked = true
                useAutoAreaValue = 1
            } else {
                mDatabind.includeBottom.mUserOpen.isChecked = false
                useAutoAreaValue = 0
            }
            // The edit row is only touched while the sheet is expanded; a collapsed sheet keeps it
            // hidden.
            if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED){
                if (IS_CLEAN_MODE){
                    when(CLEAN_MODE){
                        // Only modes 0 and 2 react to the switch here; in modes 1 and 3 mEditLl
                        // keeps its current visibility.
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


}
