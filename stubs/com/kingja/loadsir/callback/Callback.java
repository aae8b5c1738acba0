/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: a state view (loading, error, empty...)
 * that a LoadService shows in place of the view it wraps. Subclasses give the layout of their state.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Return true to handle a click on the state view here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The state view, inflated into parent on first use; a click on it asks the listener to reload. */
    public View getRootView(ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            final Context context = parent.getContext();
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }

    /** A fresh copy for another LoadService, so each wrapped view gets its own state views. */
    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a constructor without arguments", e);
        }
    }
}
