/*
 * Connects a bottom navigation bar to a three-page ViewPager2, so a tapped tab shows its page
 * without animation and each tab swaps between a selected and an unselected icon image. initView
 * first hands the pager to initMain. It then sets up the tab listener, long-click interception and
 * two event-bus observers that jump back to the first tab. Each path calls selectIconState before
 * it moves the pager, which keeps the icon images and the visible page in step.
 */
package com.priralio.robot

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.priralio.robot.databinding.FragmentMainBinding
import com.priralio.robot.di.initMain
import com.priralio.robot.di.interceptLongClick
import com.priralio.robot.viewModel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.fragment.BaseFragment1

class MainFragment : BaseFragment1<MainViewModel, FragmentMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        initMain(requireView().findViewById<ViewPager2>(R.id.mainViewpager),mActivity)
        // 设置图标不被着色
        var nav = requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // A null tint list keeps the mipmap icons' own colors, which is why the selected state is
        // shown by swapping images in selectIconState instead of by tinting.
        nav.setItemIconTintList(null)
        nav.menu.getItem(0).setChecked(true)

        // The three items map to page indices 0, 1 and 2, and returning true lets the bar mark the
        // tapped item as checked. For example, tapping action_message sets icon state 1 and shows
        // page 1 at once, because false means no smooth scroll.
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener (BottomNavigationView.OnNavigationItemSelectedListener
        { item ->  when (item.itemId) {
            R.id.action_home -> {
                selectIconState(0)
                mViewBind.mainViewpager.setCurrentItem(0,false)
            }
            R.id.action_message -> {
                selectIconState(1)
                mViewBind.mainViewpager.setCurrentItem(1,false)
            }
            R.id.action_my -> {
                selectIconState(2)
                mViewBind.mainViewpager.setCurrentItem(2,false)
            }
        }
            true
        })

        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).interceptLongClick(R.id.action_home, R.id.action_message,R.id.action_my)

        // Observing with this ties the subscription to the fragment's lifecycle. The Boolean
        // payload is ignored, so any post resets the icons, the checked item and the page to the
        // home tab.
        LiveEventBus.get("SELECTINDEX",Boolean::class.java).observe(this, Observer {
            selectIconState(0)
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(0).setChecked(true)
            mViewBind.mainViewpager.setCurrentItem(0,false)
        })

        // This gives the same reset to the home tab, and the Int payload is also ignored.
        LiveEventBus.get("REGISTER_SUCCESS",Int::class.java).observe(this, Observer {
            selectIconState(0)
            var nav = requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationView>(R.id.bottom_navigation)
            nav.menu.getItem(0).setChecked(true)
            mViewBind.mainViewpager.setCurrentItem(0,false)
        })
    }


    /**
     * Only the menu item at index gets its selected image, and the other two get their normal one.
     * An index outside 0..2 leaves all three unselected.
     */
    private fun selectIconState(index : Int){
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(0).setIcon(if(index == 0) R.mipmap.home_select else R.mipmap.home)
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(1).setIcon(if(index == 1) R.mipmap.home_msg_select else R.mipmap.home_msg)
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(2).setIcon(if(index == 2) R.mipmap.my_select else R.mipmap.my)
    }
}
