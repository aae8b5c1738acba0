/*
 * Binds cleaning-record DTOs into list rows, using two view types that share one layout. They
 * differ only in the status icon and status text. The type is chosen by whether cleanOver equals
 * "0". Each row shows the start time, the area with the duration in minutes, and the mode. A tap
 * on the row container calls the callback set through setJumpClick.
 */
package com.ixsavo.module_robot.ui.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.CleanRcordDto
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import io.reactivex.disposables.Disposable

import android.view.View

class CleanRecordAdapter(data: MutableList<CleanRcordDto>? = null) :
    BaseDelegateMultiAdapter<CleanRcordDto, BaseViewHolder>(data) {
    var disposable: Disposable? = null
    private val unfinishedItemType: Int = 1 //未完成
    private val finishedItemType: Int = 2
    /**
     * The default does nothing, so taps before setJumpClick is called are ignored.
     */
    private var jumpAction: (item: CleanRcordDto, position: Int) -> Unit = { _, _ -> }

    constructor(data: MutableList<CleanRcordDto>?, showTag: Boolean) : this(data)

    init {
        setAdapterAnimation(2)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CleanRcordDto>() {
            override fun getItemType(data: List<CleanRcordDto>, position: Int): Int {
                // Any cleanOver other than "0", including null, counts as finished.
                return if (data[position].cleanOver == "0") {
                    unfinishedItemType
                } else {
                    finishedItemType
                }
            }
        })
        this.getMultiTypeDelegate()?.addItemType(
            unfinishedItemType,
            R.layout.adapter_item_clean_recond
        )?.addItemType(
            finishedItemType,
            R.layout.adapter_item_clean_recond
        )
    }

    override fun convert(holder: BaseViewHolder, item: CleanRcordDto) {
        // startCleanTime is treated as seconds and scaled to milliseconds before being formatted.
        holder.setText(R.id.mTime, DateJavaUtil.stampToDateSort((item.startCleanTime?.toLong()?.times(1000)).toString()))
        // The duration is computed in seconds and divided by 60. A missing start time counts as 0,
        // and a missing end time gives a duration of 0.
        // Integer division truncates, so 1000→1899 (899 s) gives 14 min.
        val min=((if (item.endCleanTime==null) item.startCleanTime?.toLong()?:0L else item.endCleanTime?.toLong()?:0L) - (item.startCleanTime?.toLong()?:0L))/60
        holder.setText(R.id.mCleanType,"${item.cleanArea}m²｜${min}min")
        holder.setText(R.id.mCleanTypeTitle,item.cleanMode)
        // itemViewType is the value returned by the delegate's getItemType for this row, so it is
        // always one of the two types.
        when (holder.itemViewType) {
            unfinishedItemType -> {
                holder.getView<AppCompatImageView>(R.id.statusIv)
                    .setImageResource(R.mipmap.checked_clean_red)
                holder.setText(R.id.mAppStart, ELContext.getContext().getString(R.string.resource_98a42802771118a94bd62209fff3beeb))
            }
            finishedItemType -> {
                holder.getView<AppCompatImageView>(R.id.statusIv)
                    .setImageResource(R.mipmap.checked_clean)
                holder.setText(R.id.mAppStart, context.getString(R.string.resource_dc877a529668e6c97d91c98f0b2b1121))
            }
        }

        // The listener is set again on every bind, so it captures the item now in this recycled
        // row. adapterPosition is read at tap time, and RecyclerView reports -1 if the row is no
        // longer bound.
        holder.getView<View>(R.id.mCleanCc).click {
            jumpAction(item, holder.adapterPosition)
        }
    }
    /**
     * jumpAction is read when a tap happens, so replacing it also affects rows that are already
     * bound.
     */
    fun setJumpClick(inputJumpAction: (item: CleanRcordDto, position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }

}
