/*
 * Tracks which device card the pager-style list has settled on. When scrolling stops, it asks the
 * PagerSnapHelper for the snapped view and records that view's adapter position on the fragment.
 * If a bound device exists at that index, it is stored as the current robot. The fragment's
 * indicators are then redrawn for that position.
 */
package com.ixsavo.module_robot.ui.home

import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixsavo.module_base.util.setCRobotPos

class SnapScrollListener(private val snapHelper: PagerSnapHelper?, private val fragment: HomeNewRobotFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Acting only on idle skips the passing positions during a drag or fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取选中的itemView
            val snapView: View? = snapHelper?.findSnapView(recyclerView.layoutManager)
            snapView?.apply {
                // Falls back to position 0 when there is no layout manager.
                val position = recyclerView.layoutManager?.getPosition(this) ?: 0
                fragment.recyclerViewSelectPos = position
                // A null device list counts as size 0. With 3 devices and position 3, no device is
                // stored, but the indicators still update.
                if(fragment.listDeviceBinded?.size?:0 > fragment.recyclerViewSelectPos) {
                    var deviceBinded = fragment.listDeviceBinded!![fragment.recyclerViewSelectPos]
                    setCRobotPos(deviceBinded)
                }
                fragment.setIndicators(position, fragment.mDataList)
            }
        }
    }
}
