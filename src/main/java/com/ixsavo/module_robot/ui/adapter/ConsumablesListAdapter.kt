/*
 * Binds consumable items into list rows with two layouts. Items whose showProgressBar is 1 get a
 * layout with a usage bar, a percentage, the remaining life and a threshold colour. All other
 * items get a plain layout with only the name and picture. Both layouts forward a tap on their
 * container to the callback set through setJumpClick, which does nothing by default.
 */
package com.ixsavo.module_robot.ui.adapter

import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.ConsumablesBean
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.circleNormal
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class ConsumablesListAdapter (data: MutableList<ConsumablesBean>?) : BaseDelegateMultiAdapter<ConsumablesBean, BaseViewHolder>(data){
    private val progressBarItemType: Int = 1
    private val plainItemType: Int = 2
    private var jumpAction: (item: ConsumablesBean, position: Int) -> Unit = { _, _ -> }

    constructor(data: MutableList<ConsumablesBean>?, showTag: Boolean) : this(data)

    init {
        setAdapterAnimation(2)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ConsumablesBean>() {
            override fun getItemType(data: List<ConsumablesBean>, position: Int): Int {
                // Any value other than 1, such as 0 or 2, selects the plain layout.
                return if (data[position].showProgressBar == 1) {
                    progressBarItemType
                } else {
                    plainItemType
                }
            }
        })
        this.getMultiTypeDelegate()?.addItemType(
            progressBarItemType,
            R.layout.activity_cell_consumables
        )?.addItemType(
            plainItemType,
            R.layout.cell_consumables_normal
        )
    }

    override fun convert(holder: BaseViewHolder, item: ConsumablesBean) {
        when (holder.itemViewType) {
            progressBarItemType -> {

                holder.setText(R.id.name, item.consumablesName) //耗材名
                // Remaining life is lifeDuration minus iotUsed, and it is compared with
                // remainingWhenRed. For example, 300 - 280 = 20 is below 30, so color_FFFF4849 is
                // used. A remaining value equal to the threshold gets color_598CF9. Both branches
                // set the colours so that a recycled row does not keep the previous item's colour.
                if (item.lifeDuration.toInt() -item.iotUsed <item.remainingWhenRed.toInt() ) {
                    holder.setTextColor(R.id.tv_progressBar, ContextCompat.getColor(context, R.color.color_FFFF4849))
                    holder.setBackgroundColor(R.id.mProgressBar, ContextCompat.getColor(context, R.color.color_FFFF4849))
                }else{
                    holder.setTextColor(R.id.tv_progressBar, ContextCompat.getColor(context, R.color.color_598CF9))
                    holder.setBackgroundColor(R.id.mProgressBar, ContextCompat.getColor(context, R.color.color_598CF9))
                }
                // The percentage comes straight from percentageUsed and is not derived from
                // lifeDuration here. The bar and the remaining-time text can therefore come from
                // different figures. ProgressBar clamps progress to its range.
                holder.setText(R.id.tv_progressBar, item.percentageUsed.toString() +"%") //进度数字
                holder.getView<ProgressBar>(R.id.mProgressBar).progress = item.percentageUsed
                // This uses the same difference as the colour check. It goes negative when iotUsed
                // exceeds lifeDuration.
                holder.setText(R.id.surplus_time,
                    String.format(ELContext.getContext().getString(R.string.resource_b4fd28999499cf9111bc7c4160a5838d), item.lifeDuration.toInt() -item.iotUsed))// 剩余时间
                holder.getView<AppCompatImageView>(R.id.mImageView).circleNormal(
                    item.consumablesPicture,
                )
                // In this layout the clickable container is mCons. The plain layout uses ll2
                // instead.
                holder.getView<ConstraintLayout>(R.id.mCons).setOnClickListener {
                    jumpAction(item, holder.adapterPosition)
                }
            }
            plainItemType -> {
                holder.setText(R.id.name, item.consumablesName)
                holder.getView<AppCompatImageView>(R.id.mImageView).circleNormal(
                    item.consumablesPicture,
                )
                holder.getView<LinearLayout>(R.id.ll2).setOnClickListener {
                    jumpAction(item, holder.adapterPosition)
                }
            }

        }

    }

    /**
     * The new callback applies to later taps on all rows, because both click listeners read
     * jumpAction when the tap happens.
     */
    fun setJumpClick(inputJumpAction: (item: ConsumablesBean, position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }

}
