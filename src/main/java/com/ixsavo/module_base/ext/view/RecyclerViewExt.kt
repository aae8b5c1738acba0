/*
 * Extensions that set up lists and the tab bar above a ViewPager2. init passes straight to the
 * base init. setAdapterAnimation turns a mode number into one of the adapter's built-in animation
 * types. bindMessageViewPager2 builds a CommonNavigator whose title taps set the pager's page,
 * then registers a pager callback that forwards every scroll event to the indicator so the tab
 * follows swipes.
 */
package com.ixsavo.module_base.ext.view

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixsavo.module_base.ext.init as baseInit
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/** Sets the list's layout manager and adapter. */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>): RecyclerView =
    baseInit(layoutManger, bindAdapter)

/**
 * How the adapter's rows come in: 0 none, 1 fade, 2 scale, 3 from the bottom, 4 from the left,
 * 5 from the right.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Mode 0 switches animation off; any other value switches it on.
    animationEnable = mode != 0
    // The mode is a one-based index into AnimationType.values(), so mode 3 picks values()[2]. Zero
    // is skipped here, and a negative mode or one above the number of constants throws
    // ArrayIndexOutOfBoundsException.
    if (mode != 0) setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
}

/**
 * Both this function and the extension above compile to a static
 * setAdapterAnimation(BaseQuickAdapter, int) in the same class, so one of them needs its own JVM
 * name.
 */
@JvmName("setAdapterAnimationOf")
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)

/** Tabs over the pager with these titles: a tap selects the page, and paging moves the tab. */
fun MagicIndicator.bindMessageViewPager2(viewPager: ViewPager2, titles: List<String>) {
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        // There is one tab per title, so getTitleView receives indexes from 0 to titles.size - 1.
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView = ClipPagerTitleView(context).apply {
            text = titles[index]
            textColor = Color.GRAY
            clipColor = Color.BLACK
            // A tab's index is also its page index, so titles must be in the same order as the
            // pager's pages.
            setOnClickListener { viewPager.currentItem = index }
        }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    }
    // The navigator's adapter is set before it is attached, so the navigator can build its titles
    // from it.
    setNavigator(navigator)
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Forwarding the position and offset lets the line indicator and the clipped title colour
        // move in step with a drag, not only when a page settles.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindMessageViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindMessageViewPager2.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindMessageViewPager2.onPageScrollStateChanged(state)
    })
}
