/*
 * Gives typed access to the four views of the activity_consumables layout and creates bindings for
 * it through static factories. Each inflate overload reaches inflateInternal with this layout id,
 * and the overloads without a component argument first substitute DataBindingUtil's default
 * component. bind wraps a view already inflated from the same layout. The views are fixed once
 * through the protected constructor.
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

public abstract class ActivityConsumablesBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete binding passes the mapped root view into this field.
   */
  @NonNull
  public final android.widget.LinearLayout head;

  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Views are stored by position in name order; because all four parameter types differ, passing
   * them in the wrong order fails to compile.
   */
  protected ActivityConsumablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout head,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @NonNull
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesBinding>inflateInternal(inflater, R.layout.activity_consumables, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return ViewDataBinding.<ActivityConsumablesBinding>inflateInternal(inflater, R.layout.activity_consumables, null, false, component);
  }

  public static ActivityConsumablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsumablesBinding)bind(component, view, R.layout.activity_consumables);
  }
}
