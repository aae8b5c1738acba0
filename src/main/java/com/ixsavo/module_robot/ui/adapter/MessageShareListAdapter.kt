/*
 * Lists sharing messages in two row layouts: the delegate sends status -1 items to Method1 and
 * every other status to Method2. Both branches of convert bind the same avatar, description and
 * time views. Method2 also turns the status into a hint string shown in mMessageBodyAgree. Only
 * Method1 rows pass taps to the callback stored by setJumpClick, giving it the item and its
 * position at tap time.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.ShareMsgData
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class MessageShareListAdapter(data: MutableList<ShareMsgData>? = null) :
    BaseDelegateMultiAdapter<ShareMsgData, BaseViewHolder>(data) {

    private val Method1 = 1
    private val Method2 = 2
    /**
     * The default is a no-op, so taps are ignored until setJumpClick stores a callback.
     */
    private var jumpAction: (ShareMsgData, Position: Int) -> Unit =
        { _, _ ->
        }

    constructor(data: MutableList<ShareMsgData>?, showTag: Boolean) : this(data)

    init {
        //初始化动画
        setAdapterAnimation(this, 2)
        multiTypeDelegate = object : BaseMultiTypeDelegate<ShareMsgData>() {
            override fun getItemType(data: List<ShareMsgData>, position: Int): Int {
                // Any status other than -1, including values convert does not list, lands in
                // Method2 and gets the fallback hint there.
                return if (data[position].status == -1) {
                    //表示被别人分享给我
                    Method1
                } else {
                    //我分享给别人
                    Method2
                }
            }
        }
        multiTypeDelegate?.addItemType(Method1, R.layout.message_shared_item1)
        multiTypeDelegate?.addItemType(Method2, R.layout.message_shared_item2)
    }

    override fun convert(holder: BaseViewHolder, item: ShareMsgData) {
        when (holder.itemViewType) {
            Method1 -> {
                //消息别人分享给我（-1）
                if (!item.userImage.isNullOrEmpty()) {
                    holder.getView<ImageView>(R.id.mMessageBodyHead).circle(item.userImage)
                } else {
                    holder.getView<ImageView>(R.id.mMessageBodyHead).setImageDrawable(null)
                }
                holder.setText(R.id.mMessageBody, item.description)
                // Both branches format gmtCreate the same way, converted with toLong and shown
                // with FORMAT_LONG_NEW.
                holder.setText(
                    R.id.time,
                    DateUtils.convertTimeToString(item.gmtCreate.toLong(), DateUtils.FORMAT_LONG_NEW)
                )
                // The callback gets holder.adapterPosition as read when tapped, not the position
                // at bind time.
                holder.getView<View>(R.id.mMessageItem).click {
                    jumpAction(item, holder.adapterPosition)
                }
            }
            // No tap handler is set for these rows, so tapping them does nothing from this
            // adapter.
            Method2 -> {
                //分享给别人的消息，按状态显示提示
                if (!item.userImage.isNullOrEmpty()) {
                    // The same clear-on-empty rule as Method1 applies, so recycled rows do not
                    // show a stale avatar.
                    holder.getView<ImageView>(R.id.mMessageBodyHead).circle(item.userImage)
                } else {
                    holder.getView<ImageView>(R.id.mMessageBodyHead).setImageDrawable(null)
                }
                holder.setText(R.id.mMessageBody, item.description)
                holder.setText(
                    R.id.time,
                    DateUtils.convertTimeToString(item.gmtCreate.toLong(), DateUtils.FORMAT_LONG_NEW)
                )
                // Statuses 0 to 6 and 99 each pick their own string resource; for example, status
                // 3 shows resource_89ea45b00fada4021496c4455569778d.
                val statusTips = when (item.status) {
                    99 -> {
                        ELContext.getContext().getString(R.string.resource_21b891a40ce16c8f3efb38a8e87b88d1)
                    }
                    0 -> {
                        ELContext.getContext().getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
                    }
                    1 -> {
                        ELContext.getContext().getString(R.string.resource_0497c801efce49544ec7326dd8078294)
                    }
                    2 -> {
                        ELContext.getContext().getString(R.string.resource_4da692a3bac26f5c4894503c9a7f2099)
                    }
                    3 -> {
                        ELContext.getContext().getString(R.string.resource_89ea45b00fada4021496c4455569778d)
                    }
                    4 -> {
                        ELContext.getContext().getString(R.string.resource_66cd8d1815f20b0cec600815147f3360)
                    }
                    5 -> {
                        ELContext.getContext().getString(R.string.resource_e378083fefcd324684ba4824fc62ca04)
                    }
                    6 -> {
                        ELContext.getContext().getString(R.string.resource_9ff34b93a6c0b08938b070a046b1ac84)
                    }
                    else -> {
                        // This is the same resource as the 0 branch, so an unlisted status such as
                        // 7 shows the status-0 hint.
                        ELContext.getContext().getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
                    }
                }
                // The hint is set on every bind, so a recycled Method2 row never keeps the hint of
                // an earlier item.
                holder.setText(R.id.mMessageBodyAgree, statusTips)
            }
        }

    }

    fun setJumpClick(inputJumpAction: (t1: ShareMsgData, Position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }
}
