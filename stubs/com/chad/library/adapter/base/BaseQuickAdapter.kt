/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base). The served 3.0.13/3.0.14
 * declare BaseDelegateMultiAdapter's multiTypeDelegate as functions, not the property the app assigns, and 4.x
 * is another API. A RecyclerView adapter over a list: it inflates each item's layout, convert() fills it, and
 * items may come in with an animation the first time they show.
 */
package com.chad.library.adapter.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    enum class AnimationType { AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    /** Items animate in when they first show. */
    var animationEnable = false
    private var animationType = AnimationType.AlphaIn
    private var lastAnimatedPosition = -1

    private var recyclerViewOrNull: RecyclerView? = null

    val recyclerView: RecyclerView
        get() = checkNotNull(recyclerViewOrNull) { "Please get it after onAttachedToRecyclerView()" }

    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    protected open fun layoutFor(viewType: Int): Int = layoutResId

    fun setAnimationWithDefault(animationType: AnimationType) {
        animationEnable = true
        this.animationType = animationType
    }

    /** Replaces the items with list's. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        lastAnimatedPosition = -1
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutFor(viewType), parent, false)
        // This stub always builds a plain BaseViewHolder, whatever VH is, while BaseQuickAdapter
        // creates the adapter's declared VH subclass by reflection.
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) convert(holder, getItem(position)) else convert(holder, getItem(position), payloads)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        // Each position animates only the first time it shows here, with no switch to turn that
        // off, unlike BaseQuickAdapter, which has isAnimationFirstOnly for that.
        if (animationEnable && position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            animator(holder.itemView).apply { duration = 300 }.start()
        }
    }

    private fun animator(view: View): Animator = when (animationType) {
        AnimationType.AlphaIn -> ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // Only scaleX grows from half size in this stub, while BaseQuickAdapter's ScaleIn scales
        // both X and Y from 0.5.
        AnimationType.ScaleIn -> ObjectAnimator.ofFloat(view, "scaleX", .5f, 1f)
        AnimationType.SlideInBottom -> ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        AnimationType.SlideInLeft -> ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        AnimationType.SlideInRight -> ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }
}
