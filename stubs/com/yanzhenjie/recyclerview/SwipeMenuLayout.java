/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview): an item of a SwipeRecyclerView with its menus.
 * Dragging the item sideways shows the right menu (drag left) or the left menu (drag right); on release it
 * opens when dragged past half the menu, else closes. A tap on an open item closes it.
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class SwipeMenuLayout extends ViewGroup {
    interface OnMenuClick {
        void onClick(SwipeMenuBridge bridge);
    }

    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    SwipeMenuLayout(Context context, View content) {
        super(context);
        this.content = content;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        leftMenu = new LinearLayout(context);
        rightMenu = new LinearLayout(context);
        addView(leftMenu);
        addView(rightMenu);
        addView(content);
    }

    View getContent() {
        return content;
    }

    void setMenus(SwipeMenu left, SwipeMenu right, OnMenuClick click) {
        fill(leftMenu, left.getMenuItems(), SwipeMenuBridge.LEFT_DIRECTION, click);
        fill(rightMenu, right.getMenuItems(), SwipeMenuBridge.RIGHT_DIRECTION, click);
        scrollTo(0, 0);
    }

    private void fill(LinearLayout menu, List<SwipeMenuItem> items, int direction, OnMenuClick click) {
        menu.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(item.getOrientation());
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(item.getBackgroundColor());
            if (item.getImage() != 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(item.getImage());
                button.addView(image);
            }
            if (item.getText() != null) {
                TextView text = new TextView(getContext());
                text.setText(item.getText());
                text.setTextColor(item.getTextColor());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
                text.setGravity(Gravity.CENTER);
                if (button.getChildCount() > 0) {
                    boolean across = item.getOrientation() == LinearLayout.HORIZONTAL;
                    text.setPadding(across ? item.getTextPadding() : 0, across ? 0 : item.getTextPadding(), 0, 0);
                }
                button.addView(text);
            }
            final int index = i;
            button.setOnClickListener(v -> click.onClick(new SwipeMenuBridge(this, direction, index)));
            menu.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        }
    }

    void close() {
        scrollTo(0, 0);
    }

    boolean isOpen() {
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenu.measure(menuWidth, menuHeight);
        rightMenu.measure(menuWidth, menuHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content.layout(0, 0, width, height);
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                // a tap on the item itself while a menu is open closes the menu
                return isOpen() && ev.getX() >= 0 && ev.getX() <= getWidth() - Math.max(0, getScrollX())
                        && ev.getX() >= Math.max(0, -getScrollX());
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (leftMenu.getChildCount() > 0 || rightMenu.getChildCount() > 0)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    int x = downScroll - (int) (ev.getX() - downX);
                    scrollTo(Math.max(-leftMenu.getMeasuredWidth(), Math.min(rightMenu.getMeasuredWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    close();
                } else {
                    int x = getScrollX();
                    // Opening and closing jump straight to the end position with scrollTo, with no
                    // animation, unlike the library's SwipeMenuLayout, which scrolls there
                    // smoothly.
                    if (x > 0) scrollTo(x > rightMenu.getMeasuredWidth() / 2 ? rightMenu.getMeasuredWidth() : 0, 0);
                    else scrollTo(-x > leftMenu.getMeasuredWidth() / 2 ? -leftMenu.getMeasuredWidth() : 0, 0);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                close();
                return true;
            default:
                return false;
        }
    }
}
