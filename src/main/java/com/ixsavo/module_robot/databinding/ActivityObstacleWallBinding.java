/*
 * Declares the typed binding for activity_obstacle_wall: two public views, an ActionBar and a
 * FrameLayout, plus two @Bindable variables, click of type ObstacleActivity.ProxyClick and vm of
 * type ObstacleViewModel. Subclasses decide what setting a variable triggers, because both setters
 * are abstract, while the getters here return whatever was last stored. The inflate and bind
 * overloads resolve through R.layout.activity_obstacle_wall, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityObstacleWallBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final android.widget.FrameLayout mMap;

  @Bindable
  protected com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick mClick;

  @Bindable
  protected com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel mVm;

  /**
   * The two views must arrive in declared order, ActionBar then FrameLayout.
   */
  protected ActivityObstacleWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      android.widget.FrameLayout mMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mMap = mMap;
  }

  /**
   * The subclass implementation decides whether a new value marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick click);

  @Nullable
  public com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick getClick() {
    // Returns null before any setClick call.
    return mClick;
  }

  public abstract void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel vm);

  @Nullable
  public com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel getVm() {
    // Returns the last value passed to setVm, or null.
    return mVm;
  }

  @NonNull
  public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and false only borrows root for layout
    // params.
    return ViewDataBinding.<ActivityObstacleWallBinding>inflateInternal(inflater, R.layout.activity_obstacle_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObstacleWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the layout params of the XML root are not applied.
    return ViewDataBinding.<ActivityObstacleWallBinding>inflateInternal(inflater, R.layout.activity_obstacle_wall, null, false, component);
  }

  public static ActivityObstacleWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObstacleWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_obstacle_wall, because the cast needs a binding
    // of this type.
    return (ActivityObstacleWallBinding)bind(component, view, R.layout.activity_obstacle_wall);
  }
}
