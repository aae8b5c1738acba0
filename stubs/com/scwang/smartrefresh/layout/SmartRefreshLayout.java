/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the served
 * 2.x/3.x live in another package with another API). A frame around one content view: pulling the content
 * down past the header's height, while the content can't scroll further up, or autoRefresh(), shows the header
 * and calls the refresh listener until finishRefresh().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);

    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private int[] primaryColors;
    private float downY;
    private int pull;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    private RefreshHeader header() {
        if (header == null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            View view = header.getView();
            view.setVisibility(GONE);
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColors != null) header.setPrimaryColors(primaryColors);
        }
        return header;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header != null && child == header.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View headerView = header == null ? null : header.getView();
        int headerHeight = headerView == null || headerView.getVisibility() == GONE ? 0 : headerView.getMeasuredHeight();
        int offset = refreshing ? headerHeight : Math.min(pull, headerHeight * 2);
        if (headerView != null) headerView.layout(0, offset - headerView.getMeasuredHeight(), r - l, offset);
        View content = content();
        if (content != null) content.layout(0, offset, r - l, offset + content.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) return false;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return ev.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull = Math.max(0, (int) (ev.getY() - downY) / 2);
                header().getView().setVisibility(pull > 0 ? VISIBLE : GONE);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
                View headerView = header().getView();
                int needed = Math.max(headerView.getMeasuredHeight(), touchSlop);
                boolean release = pull >= needed;
                pull = 0;
                if (release) {
                    startRefresh();
                } else {
                    headerView.setVisibility(GONE);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                header().getView().setVisibility(GONE);
                requestLayout();
                return true;
            default:
                return false;
        }
    }

    private void startRefresh() {
        refreshing = true;
        header().getView().setVisibility(VISIBLE);
        requestLayout();
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    @Override
    public boolean autoRefresh() {
        // The header shows and the listener is called at once, with none of the delay and opening
        // animation the library's autoRefresh() uses.
        if (refreshing || !enableRefresh) return false;
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header is hidden at once, while the library animates it closed after a short delay.
        refreshing = false;
        if (header != null) header.getView().setVisibility(GONE);
        requestLayout();
        return this;
    }

    /** Calls the load-more listener, once until finishLoadMore(). */
    public boolean autoLoadMore() {
        // Load-more runs only when this is called: the stub has no footer and no pull-up gesture,
        // while in the library dragging the content up past its end also starts it.
        if (loading || !enableLoadMore || loadMoreListener == null) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        primaryColors = colors;
        // the creator of the header may call this before the header exists
        if (header != null) header.setPrimaryColors(colors);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        // The stub only stores the listener as both the refresh and the load-more listener,
        // replacing any set before, so none of its other callbacks ever run; the library keeps it
        // apart and also reports header moves and state changes to it.
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }
}
