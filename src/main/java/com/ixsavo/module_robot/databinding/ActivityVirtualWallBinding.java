/*
 * Holds typed references to the activity_virtual_wall views and two bindable variables, a click
 * handler and a view model, for the layout's expressions to use. The setters are abstract, so a
 * concrete subclass decides how a new value is stored and when the views rebind. The getters
 * return the stored field, which is null until a setter stores a value. Static factories inflate
 * the layout or bind an existing view through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity;
import com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel;

public abstract class ActivityVirtualWallBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatTextView mRestrictedArea;

  @NonNull
  public final AppCompatTextView mVirtualWall;

  @Bindable
  protected VirtualWallActivity.ProxyClick mClick;

  @Bindable
  protected VirtualWallViewModel mVm;

  protected ActivityVirtualWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, FrameLayout mMap, AppCompatTextView mRestrictedArea,
      AppCompatTextView mVirtualWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mMap = mMap;
    this.mRestrictedArea = mRestrictedArea;
    this.mVirtualWall = mVirtualWall;
  }

  /**
   * Passing null clears the handler.
   */
  public abstract void setClick(@Nullable VirtualWallActivity.ProxyClick click);

  @Nullable
  public VirtualWallActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable VirtualWallViewModel vm);

  @Nullable
  public VirtualWallViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, root must be non-null because the tree is added to it.
   */
  @NonNull
  public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualWallBinding>inflateInternal(inflater, R.layout.activity_virtual_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualWallBinding>inflateInternal(inflater, R.layout.activity_virtual_wall, null, false, component);
  }

  /**
   * Binds an activity_virtual_wall root that is already inflated; click and vm stay null until
   * their setters are called.
   */
  public static ActivityVirtualWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVirtualWallBinding)bind(component, view, R.layout.activity_virtual_wall);
  }
}
