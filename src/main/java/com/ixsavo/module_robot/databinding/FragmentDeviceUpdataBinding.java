/*
 * Exposes five views of the fragment_device_updata layout as public final fields, assigned once in
 * the constructor, together with inflate and bind factories tied to that layout id. Each field
 * takes the constructor parameter of the same name, so callers must keep the declared order. The
 * overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDeviceUpdataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mAllUpdata;

  @NonNull
  public final android.widget.LinearLayout mEmpty;

  @NonNull
  public final android.widget.ProgressBar mProgressBar;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  /**
   * SwipeRecyclerView comes from the com.yanzhenjie.recyclerview library and is exposed with its
   * own type, so no cast is needed.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView;

  /**
   * _localFieldCount is the number of observed fields for the base class. The views must follow
   * the field order, and none is null-checked here.
   */
  protected FragmentDeviceUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView mAllUpdata,
      android.widget.LinearLayout mEmpty,
      android.widget.ProgressBar mProgressBar,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAllUpdata = mAllUpdata;
    this.mEmpty = mEmpty;
    this.mProgressBar = mProgressBar;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @NonNull
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_device_updata. When attachToRoot is true the tree joins root; otherwise
    // root only lends layout parameters.
    return ViewDataBinding.<FragmentDeviceUpdataBinding>inflateInternal(inflater, R.layout.fragment_device_updata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentDeviceUpdataBinding>inflateInternal(inflater, R.layout.fragment_device_updata, null, false, component);
  }

  public static FragmentDeviceUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (FragmentDeviceUpdataBinding)bind(component, view, R.layout.fragment_device_updata);
  }
}
