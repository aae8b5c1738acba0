/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base). The served 3.0.13/3.0.14
 * declare BaseDelegateMultiAdapter's multiTypeDelegate as functions, not the property the app assigns, and 4.x
 * is another API. A view holder with shortcuts to its item's views.
 */
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(viewId: Int): T? {
        views.get(viewId)?.let { return it as T }
        val view = itemView.findViewById<T>(viewId) ?: return null
        views.put(viewId, view)
        return view
    }

    fun setText(viewId: Int, value: CharSequence?): BaseViewHolder = apply { getView<TextView>(viewId).text = value }

    fun setText(viewId: Int, strId: Int): BaseViewHolder = apply { getView<TextView>(viewId).setText(strId) }

    fun setTextColor(viewId: Int, color: Int): BaseViewHolder = apply { getView<TextView>(viewId).setTextColor(color) }

    fun setBackgroundColor(viewId: Int, color: Int): BaseViewHolder = apply { getView<View>(viewId).setBackgroundColor(color) }

    fun setImageResource(viewId: Int, imageResId: Int): BaseViewHolder =
        apply { getView<android.widget.ImageView>(viewId).setImageResource(imageResId) }

    /** Hides the view, taking no room, when isGone. */
    fun setGone(viewId: Int, isGone: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE }

    /** Shows the view, or hides it keeping its room. */
    fun setVisible(viewId: Int, isVisible: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE }
}
