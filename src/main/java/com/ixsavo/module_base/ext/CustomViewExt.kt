package com.ixsavo.module_base.ext

import android.text.Html
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/** Sets the list's layout manager and adapter. */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    return this
}

/** Runs refresh when the user pulls the layout down. */
fun SmartRefreshLayout.init(refresh: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { refresh() }
    return this
}

/** Shows the fragments as the pager's pages, owned by fragment; a page replaced in the list is a new item. */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
        override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
    }
    return this
}

/** Shows the HTML text (e.g. with <font color> parts) in the view. */
fun TextView.loadHtml(html: String?) {
    text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}

@JvmName("loadHtmlOf")
fun loadHtml(textView: TextView, html: String?) = textView.loadHtml(html)
