/*
 * Exposes four views of the activity_myshred_list layout as public final fields: an ActionBar, two
 * LinearLayouts and a SmartRefreshLayout, so screen code reaches them without findViewById. The
 * constructor receives those views from a subclass that has located them and sets each field once.
 * The static inflate and bind overloads all funnel into inflateInternal or the base bind with
 * R.layout.activity_myshred_list, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMyshredListBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final android.widget.LinearLayout mEmpteydata;

  @NonNull
  public final android.widget.LinearLayout mNotEmptyData;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Argument order must match the order the subclass reads them from its bindings array.
   */
  protected ActivityMyshredListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      android.widget.LinearLayout mEmpteydata,
      android.widget.LinearLayout mNotEmptyData,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // mEmpteydata and mNotEmptyData share one type, so swapping their arguments would compile yet
    // bind each field to the other view.
    this.mActionBar = mActionBar;
    this.mEmpteydata = mEmpteydata;
    this.mNotEmptyData = mNotEmptyData;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @NonNull
  public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityMyshredListBinding>inflateInternal(inflater, R.layout.activity_myshred_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyshredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout params taken
    // from its XML attributes.
    return ViewDataBinding.<ActivityMyshredListBinding>inflateInternal(inflater, R.layout.activity_myshred_list, null, false, component);
  }

  public static ActivityMyshredListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyshredListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_myshred_list.
    return (ActivityMyshredListBinding)bind(component, view, R.layout.activity_myshred_list);
  }
}
