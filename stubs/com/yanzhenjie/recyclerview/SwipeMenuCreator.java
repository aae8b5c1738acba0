/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview): fills an item's left and right swipe menus.
 */
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
