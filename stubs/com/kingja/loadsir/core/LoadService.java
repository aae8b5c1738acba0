/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir), which no registry serves: puts a frame where the
 * wrapped view was, holding the view and, one at a time, the state view that is shown instead of it.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        View view = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        this.successView = view;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : loadSir.callbacks) callbacks.put(callback.getClass(), callback.copy());
        showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * This stub changes the views at once on the calling thread, while LoadSir posts the change to
     * the main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        }
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            View child = loadLayout.getChildAt(i);
            if (child != successView) loadLayout.removeViewAt(i);
        }
        if (callback == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
        } else {
            successView.setVisibility(View.INVISIBLE);
            loadLayout.addView(callbacks.get(callback).getRootView(loadLayout, onReloadListener));
        }
        current = callback;
    }

    /** Lets the caller change the state view of callback, e.g. its message. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback state = callbacks.get(callback);
        if (state == null) throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        transport.order(loadLayout.getContext(), state.getRootView(loadLayout, onReloadListener));
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
