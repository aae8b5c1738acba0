package com.ixsavo.module_robot.ui.home

import androidx.fragment.app.Fragment

/** A page of the home pager; `ViewPager2Adapter` keys its pages by the type id in its arguments. */
open class HomeChildFragment : Fragment() {
    fun getTypeId(): Long = arguments?.getLong("typeId") ?: 0L
}
