/*
 * Keeps a child view's vertical scroll in step with a nested-scrolling sibling inside a
 * CoordinatorLayout. The scroll and fling callbacks arrive only after onStartNestedScroll accepts
 * the scroll, and they copy the target's offset and velocity onto the child.
 */
package com.ixsavo.module_robot.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class DodoBehavior1scroll extends CoordinatorLayout.Behavior<View> {
    public DodoBehavior1scroll(Context context, AttributeSet attr) {
        super(context, attr);
    }


    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Copies the absolute offset instead of adding dyConsumed, so both views sit at the same
        // scrollY whatever the step sizes were.
        child.setScrollY(target.getScrollY());
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {

        if (child instanceof NestedScrollView) {
            ((NestedScrollView) child).fling((int) velocityY);
        }
        // Reports the fling as handled even when the child is not a NestedScrollView and nothing
        // was flung.
        return true;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // This is an exact match, so a scroll reporting both axes (vertical | horizontal) is not
        // followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


}
