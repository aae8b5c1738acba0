/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 over the
 * adapter's pages that turns to the next page every few seconds, round the end, while the lifecycle it is
 * tied to is resumed.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private static final long INTERVAL = 3000;

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private boolean looping;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // After the last page this goes back to page 0, so the pager moves backward, unlike
            // the library, whose default loop keeps moving forward over a much larger page count.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            if (looping) postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Loops only while this lifecycle is resumed, and stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.setData(data);
        pager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<T> data) {
        adapter.setData(data);
        startLoop();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void startLoop() {
        if (looping || adapter == null || adapter.getItemCount() < 2) return;
        looping = true;
        postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(next);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }
}
