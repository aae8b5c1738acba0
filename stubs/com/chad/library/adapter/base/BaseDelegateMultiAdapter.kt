/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): an adapter whose items take
 * their type, and so their layout, from its multiTypeDelegate.
 */
package com.chad.library.adapter.base

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    // the app uses both forms: the property, and setMultiTypeDelegate()/getMultiTypeDelegate()
    var multiTypeDelegate: BaseMultiTypeDelegate<T>? = null
        @JvmName("multiTypeDelegate") get
        @JvmName("multiTypeDelegate") set

    fun setMultiTypeDelegate(delegate: BaseMultiTypeDelegate<T>) {
        multiTypeDelegate = delegate
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<T>? = multiTypeDelegate

    override fun getItemViewType(position: Int): Int =
        multiTypeDelegate?.getItemType(data, position) ?: error("Please set multiTypeDelegate first")

    override fun layoutFor(viewType: Int): Int =
        multiTypeDelegate?.getLayoutId(viewType) ?: error("Please set multiTypeDelegate first")
}
