/*
 * Abstract binding type for fragment_robot_home, offering static inflate and bind overloads. All
 * of them end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_robot_home. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The constructor only passes its arguments up to
 * ViewDataBinding.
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

public abstract class FragmentRobotHomeBinding extends ViewDataBinding {
  protected FragmentRobotHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotHomeBinding>inflateInternal(inflater, R.layout.fragment_robot_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned view has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRobotHomeBinding>inflateInternal(inflater, R.layout.fragment_robot_home, null, false, component);
  }

  public static FragmentRobotHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_robot_home layout.
    return (FragmentRobotHomeBinding)bind(component, view, R.layout.fragment_robot_home);
  }
}
