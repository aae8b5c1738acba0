/*
 * Supplies a ViewPager2 with a list of existing fragment instances keyed by each fragment's type
 * id. update builds an id list that matches the fragment list index for index. getItemId and
 * containsItem answer from those ids, so the pager keeps or drops saved fragment state by type id
 * rather than by position.
 */
package com.ixsavo.module_robot.utils.vp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixsavo.module_robot.ui.home.HomeChildFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;
    private List<Long> fragmentIds = new ArrayList<>();

    private HashSet<Long> creatIds = new HashSet<>();

    public ViewPager2Adapter(FragmentActivity hostFragment, List<Fragment> fragments) {
        super(hostFragment);
        fragmentList = fragments;
        update(fragments);
    }

    /**
     * Every fragment must be a HomeChildFragment, or the cast throws. The type ids act as stable
     * item ids, so they should be distinct. This method triggers no refresh.
     */
    public void update(List<Fragment> fragments) {
        fragmentList = fragments;
        fragmentIds.clear();
        for (int i = 0, size = fragments.size(); i < size; i++) {
            long fragId = ((HomeChildFragment) fragments.get(i)).getTypeId();
            fragmentIds.add(fragId);
        }

    }

    @Override
    public Fragment createFragment(int position) {
        long fragId = fragmentIds.get(position);
        // Records the type id of every fragment handed out.
        creatIds.add(fragId);
        // Returns the existing instance from the list rather than creating a new fragment.
        return fragmentList.get(position);

    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // An empty list returns 0 instead of indexing into the empty id list.
        if (fragmentList.size() == 0 || fragmentList.size() < 0) {
            return 0;
        }
        return fragmentIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Only type ids of the current fragment list count as present.
        return fragmentIds.contains(itemId);

    }
}
