/*
 * Shows bound devices in a list with two row layouts, chosen for each item by whether its
 * productKey is empty. The delegate set up in init picks the type, and convert fills only the name
 * of Robot1 rows. Taps on that name go to whatever callback setJumpClick last stored, and until
 * one is stored the default does nothing.
 */
package com.ixsavo.module_robot.ui.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_robot.R

class HomeRobotDeviceAdapter(data: MutableList<DeviceBinded>?) :
    BaseDelegateMultiAdapter<DeviceBinded, BaseViewHolder>(data) {

    /**
     * View type ids that init maps to layouts, so a new row type needs both a value here and an
     * addItemType call.
     */
    private val Robot1 = 1
    private val Robot2 = 2
    private var jumpAction: (DeviceBinded, Position: Int) -> Unit =
        { _, _ ->
        }

    constructor(data: MutableList<DeviceBinded>?, showTag: Boolean) : this(data)

    init {
        //初始化动画
        setAdapterAnimation(this, 2)
        multiTypeDelegate = object : BaseMultiTypeDelegate<DeviceBinded>() {
            override fun getItemType(data: List<DeviceBinded>, position: Int): Int {
                // TextUtils.isEmpty treats null and empty alike, so a device with no productKey at
                // all is shown as Robot2.
                return if (TextUtils.isEmpty(data[position].productKey)) {
                    Robot2
                } else {
                    Robot1
                }
            }
        }
        multiTypeDelegate?.addItemType(Robot1, R.layout.layout_normal_robot)
        multiTypeDelegate?.addItemType(Robot2, R.layout.layout_other_robot)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBinded) {
        // Robot2 rows are left as inflated, with no text or listener set.
        if (holder.itemViewType == Robot1) {
            holder.setText(R.id.mRobotName, item.nickName)
            holder.getView<AppCompatTextView>(R.id.mRobotName).setOnClickListener {
                // adapterPosition is read at tap time, so it reflects later inserts or removals
                // rather than the position at bind time.
                jumpAction(item, holder.adapterPosition)
            }

        }
    }

    fun setJumpClick(inputJumpAction: (t1: DeviceBinded, Position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }
}
