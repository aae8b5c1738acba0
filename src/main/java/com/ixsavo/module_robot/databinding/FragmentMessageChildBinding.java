/*
 * Exposes the one SwipeRecyclerView of the fragment_message_child layout as a public final field,
 * alongside inflate and bind factories that all resolve to that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do the
 * work.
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

public abstract class FragmentMessageChildBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The view is stored as
   * given, with no null check.
   */
  protected FragmentMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, null, false, component);
  }

  public static FragmentMessageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of a different
    // type.
    return (FragmentMessageChildBinding)bind(component, view, R.layout.fragment_message_child);
  }
}
