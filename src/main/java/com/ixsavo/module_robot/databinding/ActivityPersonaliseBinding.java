/*
 * Declares the typed binding for activity_personalise: an ActionBar and a FrameLayout as public
 * views, and two @Bindable variables, click of type PersonaliseActivity.ProxyClick and vm of type
 * PersonaliseViewModel. The setters are abstract, so the subclass defines the effect of assigning
 * a variable, while the getters return the protected fields directly. The static inflate and bind
 * overloads use R.layout.activity_personalise, and the versions without a component argument
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public abstract class ActivityPersonaliseBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final android.widget.FrameLayout mMap;

  @Bindable
  protected com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick mClick;

  @Bindable
  protected com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel mVm;

  /**
   * The ActionBar comes first and the FrameLayout second, matching the field order.
   */
  protected ActivityPersonaliseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      android.widget.FrameLayout mMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mMap = mMap;
  }

  /**
   * The subclass chooses whether assigning this value marks anything dirty.
   */
  public abstract void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick click);

  @Nullable
  public com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick getClick() {
    // Returns null if setClick has never been called.
    return mClick;
  }

  public abstract void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel vm);

  @Nullable
  public com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel getVm() {
    // Returns null if setVm has never been called.
    return mVm;
  }

  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout params and does not receive the view.
    return ViewDataBinding.<ActivityPersonaliseBinding>inflateInternal(inflater, R.layout.activity_personalise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it has no layout params from its XML attributes.
    return ViewDataBinding.<ActivityPersonaliseBinding>inflateInternal(inflater, R.layout.activity_personalise, null, false, component);
  }

  public static ActivityPersonaliseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaliseBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_personalise, or the cast to this type fails.
    return (ActivityPersonaliseBinding)bind(component, view, R.layout.activity_personalise);
  }
}
