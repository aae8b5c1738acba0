/*
 * Holds the four views of the activity_ota_details layout and offers static factories that inflate
 * or bind that layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those supply the fixed layout id to
 * inflateInternal or bind.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

/**
 * Abstract, so callers obtain an instance only through the inflate and bind factories.
 */
public abstract class ActivityOtaDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final LinearLayout mHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mUpdate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mVersion;

    /**
     * Called only by subclasses, with views that already exist; the fields are final and never
     * reassigned.
     */
    protected ActivityOtaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixsavo.module_base.view.ActionBar mActionBar
        , LinearLayout mHead
        , androidx.appcompat.widget.AppCompatTextView mUpdate
        , androidx.appcompat.widget.AppCompatTextView mVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mHead = mHead;
        this.mUpdate = mUpdate;
        this.mVersion = mVersion;
    }

    @NonNull
    public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityOtaDetailsBinding>inflateInternal(inflater, R.layout.activity_ota_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent leaves the new root detached and without parent layout parameters.
        return ViewDataBinding.<ActivityOtaDetailsBinding>inflateInternal(inflater, R.layout.activity_ota_details, null, false, component);
    }
    public static ActivityOtaDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on layout id activity_ota_details producing this binding type.
        return (ActivityOtaDetailsBinding)bind(component, view, R.layout.activity_ota_details);
    }
}
