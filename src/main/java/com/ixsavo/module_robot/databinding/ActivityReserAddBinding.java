/*
 * Gives typed access to the fourteen views of the activity_reser_add layout and the static
 * factories that create or attach a binding for it. The inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with the fixed layout id, and bind works the same way through
 * ViewDataBinding.bind. The protected constructor takes the views in parameter order and stores
 * them in final fields.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

/**
 * Abstract, so callers get an instance only from the factories, which return a subclass matched to
 * the layout id.
 */
public abstract class ActivityReserAddBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView4;
    @NonNull
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final android.widget.RelativeLayout mArea;
    @NonNull
    public final android.widget.FrameLayout mMap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMapLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMapName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMapTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRepeat;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mReservationTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mSelectAreaTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView repeatTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectMapTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startTime;

    /**
     * Eight of the parameters are AppCompatTextView and three are ConstraintLayout, so two
     * arguments passed in swapped order still compile but bind the wrong views.
     */
    protected ActivityReserAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView3
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView4
        , com.ixsavo.module_base.view.ActionBar mActionBar
        , android.widget.RelativeLayout mArea
        , android.widget.FrameLayout mMap
        , androidx.constraintlayout.widget.ConstraintLayout mMapLl
        , androidx.appcompat.widget.AppCompatTextView mMapName
        , androidx.appcompat.widget.AppCompatTextView mMapTime
        , androidx.constraintlayout.widget.ConstraintLayout mRepeat
        , androidx.constraintlayout.widget.ConstraintLayout mReservationTime
        , androidx.appcompat.widget.AppCompatTextView mSelectAreaTv
        , androidx.appcompat.widget.AppCompatTextView repeatTv
        , androidx.appcompat.widget.AppCompatTextView selectMapTv
        , androidx.appcompat.widget.AppCompatTextView startTime
    ) {
        // Superclass setup comes first; the assignments after it only keep the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.mActionBar = mActionBar;
        this.mArea = mArea;
        this.mMap = mMap;
        this.mMapLl = mMapLl;
        this.mMapName = mMapName;
        this.mMapTime = mMapTime;
        this.mRepeat = mRepeat;
        this.mReservationTime = mReservationTime;
        this.mSelectAreaTv = mSelectAreaTv;
        this.repeatTv = repeatTv;
        this.selectMapTv = selectMapTv;
        this.startTime = startTime;
    }

    /**
     * Resolves the default component, which is null unless one was set through DataBindingUtil,
     * and delegates.
     */
    @NonNull
    public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only shapes layout
     * parameters, and root may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReserAddBinding>inflateInternal(inflater, R.layout.activity_reser_add, root, attachToRoot, component);
    }
    /**
     * Delegates with the default component and no parent.
     */
    @NonNull
    public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and false attach give a detached view without parent layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityReserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReserAddBinding>inflateInternal(inflater, R.layout.activity_reser_add, null, false, component);
    }
    /**
     * The given view should be the root of an inflated activity_reser_add layout.
     */
    public static ActivityReserAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on layout id activity_reser_add yielding this binding type.
     */
    @Deprecated
    public static ActivityReserAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReserAddBinding)bind(component, view, R.layout.activity_reser_add);
    }
}
