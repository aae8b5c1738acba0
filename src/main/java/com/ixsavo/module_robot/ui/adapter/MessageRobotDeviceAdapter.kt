/*
 * Lists device messages with their title and creation time, and passes taps on the whole row to a
 * callback set through setJumpClick. The type delegate returns Robot1 for every position, so every
 * row is inflated from child_device_message and bound by convert. The Robot2 entry maps a second
 * layout that this delegate does not pick.
 */
package com.ixsavo.module_robot.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.DeviceMsg
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_robot.R

class MessageRobotDeviceAdapter(data: MutableList<DeviceMsg>? = null) :
    BaseDelegateMultiAdapter<DeviceMsg, BaseViewHolder>(data) {

    private val Robot1 = 1
    private val Robot2 = 2
    /**
     * The default is a no-op, so taps before setJumpClick is called are ignored.
     */
    private var jumpAction: (DeviceMsg, Position: Int) -> Unit =
        { _, _ ->
        }

    constructor(data: MutableList<DeviceMsg>?, showTag: Boolean) : this(data)

    init {
        //初始化动画
        setAdapterAnimation(this, 2)
        multiTypeDelegate = object : BaseMultiTypeDelegate<DeviceMsg>() {
            override fun getItemType(data: List<DeviceMsg>, position: Int): Int {
                return Robot1
            }
        }
        multiTypeDelegate?.addItemType(Robot1, R.layout.child_device_message)
        multiTypeDelegate?.addItemType(Robot2, R.layout.layout_other_robot)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceMsg) {
        if (holder.itemViewType == Robot1) {
            holder.setText(R.id.mMsg, item.title)
            // The time text comes entirely from DateUtils.convertTimeToString with
            // FORMAT_LONG_NEW, so any change to the display format is made there.
            holder.setText(
                R.id.mTime,
                DateUtils.convertTimeToString(item.gmtCreate, DateUtils.FORMAT_LONG_NEW)
            )
            holder.getView<ConstraintLayout>(R.id.itemCon).setOnClickListener {
                // The position is read when the tap happens. It can be RecyclerView's NO_POSITION
                // (-1) if the row was removed before the click is handled.
                jumpAction(item, holder.adapterPosition)
            }

        }
    }

    fun setJumpClick(inputJumpAction: (t1: DeviceMsg, Position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }
}
