package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

// This file shows part of the class RobotNewDetailsActivity: the code that refreshes the clean-room
// lists and selection marks, and the code that switches between the clean pages.
// Members used here but declared in other parts of the class:
//   fun getMAdapter1(): ZAdapter<RoomCleanValue>?
//   fun getMList1(): MutableList<RoomCleanValue>
//   fun getMAdapter2(): ZAdapter<RoomCleanValue>?
//   fun getMList2(): MutableList<RoomCleanValue>
//   fun getMAdapter3(): ZAdapter<RoomCleanValue>?
//   fun getMList3(): MutableList<RoomCleanValue>
//   private fun showCleanDialogWithXSHT(message: String)
//   private fun refshPages(index: Int)
//   internal fun changeDialogStop(isEdit: Boolean, isCheckPager: Boolean, index: Int)
//   private fun setCleanModeValue(mode: Int)
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null

    private var mBehavior: BottomSheetBehavior<*>? = null

    private var mSubMode: SubMode? = null
    private var robotMap: RobotMap? = null

    val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    //工作站类型
    private var workStationType: Int? = null
    private var CLEAN_MODE: Int? = null

    //第一个recycleView
    private val mList1: MutableList<RoomCleanValue> = ArrayList()

    //第二个recycleView
    private val mList2: MutableList<RoomCleanValue> = ArrayList()

    //第三个recycleView
    private val mList3: MutableList<RoomCleanValue> = ArrayList()

    /**
     * [ArrayList<ArrayList<RoomCleanValue>>]
     *这是清扫的顺序
     * [mDatabind.includeBottom.mAllRecyclerView] 显示被区分开的recycleView
     */
    internal fun referCleaningSequence(value: ArrayList<ArrayList<RoomCleanValue>>?) {
        if (value != null && value.isNotEmpty()) {
            mDatabind?.includeBottom?.mNotHaveCon?.visibility = View.GONE
            mDatabind?.includeBottom?.mAllRecyclerView?.visibility = View.VISIBLE
            // An exception while filling is swallowed, so lists filled before it keep their new
            // data and eventSelectStatus still runs.
            try {
                // The lists are filled from the roomCleanValue field, not from value; value only
                // picks which container is shown. Only a count of 1, 2 or 3 changes anything, and
                // any other count leaves the lists and row visibility untouched.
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
        mSubMode?.let {
            // Marks are refreshed only for sub mode 6; otherwise they keep their previous state.
            if (it.value == 6) {
                // marks the group whose room ids match the map's "autolayer" areas
                val list = ArrayList<Int>()
                robotMap?.data?.area?.filter {
                    it?.mode == "autolayer"
                }?.forEach {
                    it?.id?.let { it1 -> list.add(it1) }
                }
                // This list is reused and cleared for each group before its ids are collected.
                val list1 = ArrayList<Int>()
                roomCleanValue.forEachIndexed { outIndex, item ->
                    list1.clear()
                    item.forEach {
                        it?.id?.let { it1 -> list1.add(it1) }
                    }
                    // List equality is order-sensitive, so a group is marked only when its ids
                    // match the autolayer ids in the same order. Each match resets all three
                    // marks, so the last matching group wins. Groups past index 2 clear all three
                    // marks, and if nothing matches the marks stay as they were.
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
    private fun refreSelectRoom(selectRoom: ArrayList<Int>) {
        // lifecycleScope runs this on the main thread and cancels it once the lifecycle is
        // destroyed.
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
            // Each mark is set on its own, so several can be selected when groups hold equal id
            // lists. An empty selectRoom also selects every group whose adapter data is empty.
            mDatabind?.includeBottom?.mRecyclerView1SelectIv?.isSelected = selectRoom == list
            mDatabind?.includeBottom?.mRecyclerView2SelectIv?.isSelected = selectRoom == list1
            mDatabind?.includeBottom?.mRecyclerView3SelectIv?.isSelected = selectRoom == list2
        }
    }


    private fun switchPages(index: Int) {
        // Page index and clean mode run in opposite orders: index 0 sets mode 2, 1 sets 1 and 2
        // sets 0. Any index other than 0 to 3 does nothing.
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
                // Index 3 never expands the sheet or calls refshPages. When CLEAN_MODE is already
                // 3, it asks for confirmation instead of setting the mode again.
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
                        .setNegativeButton {
                        }
                        .setPositiveButton { dialog, message ->
                            dialog.dismiss()
                            // Only the positive button stops; the negative handler does nothing
                            // more.
                            changeDialogStop(false, true, 0)
                        }
                        .build()?.show()
                } else {
                    // A null workStationType counts as not 5, so mode 3 is set.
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

}
