package com.priralio.robot.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.ui.message.RobotMessageFragment
import com.ixsavo.user.ui.MyFragment

/** The main pager: robots' home, messages and me, switched by the bottom bar only (no swiping). */
fun initMain(viewPager: ViewPager2, activity: FragmentActivity): ViewPager2 {
    viewPager.isUserInputEnabled = false
    viewPager.offscreenPageLimit = 3
    viewPager.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomeNewRobotFragment()
            1 -> RobotMessageFragment()
            else -> MyFragment()
        }

        override fun getItemCount() = 3
    }
    return viewPager
}

/** Long presses on the given menu items do nothing (no tooltip). */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    ids.forEach { id -> findViewById<android.view.View>(id)?.setOnLongClickListener { true } }
}
