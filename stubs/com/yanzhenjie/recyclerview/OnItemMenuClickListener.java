/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview): a click on a swipe menu's button.
 */
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
