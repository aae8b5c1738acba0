/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): tells a
 * BaseDelegateMultiAdapter each item's type and each type's layout.
 */
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray

abstract class BaseMultiTypeDelegate<T> {
    private val layouts = SparseIntArray()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun addItemType(type: Int, layoutResId: Int): BaseMultiTypeDelegate<T> = apply { layouts.put(type, layoutResId) }

    fun getLayoutId(viewType: Int): Int {
        val layout = layouts.get(viewType, 0)
        require(layout != 0) { "no layout for view type $viewType: call addItemType() first" }
        return layout
    }
}
