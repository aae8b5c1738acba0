/*
 * Lists the user's devices for share management, with owned == 1 devices as Method1 and all others
 * as Method2. Both types inflate item_shared_manager. Method1 rows show mBack and open the share
 * detail route with the device on a tap. Method2 rows hide mBack and set no tap handler.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

class MySharedManagerAdapter(data: MutableList<DeviceBinded>?) :
    BaseDelegateMultiAdapter<DeviceBinded, BaseViewHolder>(data) {

    private val Method1 = 1
    private val Method2 = 2
    private var jumpAction: (DeviceBinded, Position: Int) -> Unit =
        { _, _ ->
        }

    constructor(data: MutableList<DeviceBinded>?, showTag: Boolean) : this(data)

    init {
        // Animation is set up before the delegate, the same way as in the other adapters of this
        // package.
        setAdapterAnimation(this, 2)
        multiTypeDelegate = object : BaseMultiTypeDelegate<DeviceBinded>() {
            override fun getItemType(data: List<DeviceBinded>, position: Int): Int {
                //owned=1 表示自己拥有的，否则就是被分享的
                return if (data[position].owned == 1) {
                    Method1
                } else {
                    Method2
                }
            }
        }
        multiTypeDelegate?.addItemType(Method1, R.layout.item_shared_manager)
        // Separate view types keep holders of each kind apart even though the layout is shared, so
        // a Method2 row never reuses a holder that carries the Method1 click listener.
        multiTypeDelegate?.addItemType(Method2, R.layout.item_shared_manager)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBinded) {
        when (holder.itemViewType) {
            Method1 -> {
                holder.setText(R.id.mDeviceName, item.nickName)
                holder.setVisible(R.id.mBack, true)
                holder.getView<View>(R.id.mDeviceMsg).click {
                    // The adapter's context, the route path and the whole DeviceBinded item are
                    // handed to JumpUtils for the detail screen.
                    JumpUtils.JumpActivityWithParceble(this.context, "/robot/MyShareListDetailsActivity", item)
                }
            }
            Method2 -> {
                holder.setText(R.id.mDeviceName, item.nickName)
                // mBack's visibility is set in each branch, so it never depends on the layout's
                // default.
                holder.setVisible(R.id.mBack, false)
            }
        }

    }

    /**
     * The callback is stored here and replaces the no-op default.
     */
    fun setJumpClick(inputJumpAction: (t1: DeviceBinded, Position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }

}
