package com.ixsavo.module_base.weigt.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter for a list of items shown with one layout: bind fills the row's view for
 * the item at the position.
 */
open class ZAdapter<T>(
    private val layoutId: Int,
    private val bind: (View, Int, T) -> Unit
) : RecyclerView.Adapter<ZAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** The items shown, in order. */
    val data: MutableList<T> = ArrayList()

    /** Shows these items instead of the current ones. */
    fun submitList(list: List<T>?) {
        val items = list?.toList() ?: emptyList()
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bind(holder.itemView, position, data[position])
    }

    override fun getItemCount(): Int = data.size
}
