/*
 * Holds typed references to the views of activity_updata_second and offers static factories that
 * inflate that layout or bind an existing view, all routed through ViewDataBinding. The factories
 * without a component argument use DataBindingUtil's default component. No bindable variables are
 * declared, so the binding only exposes views and pushes no data into them.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Abstract; ViewDataBinding creates the concrete instance for this layout, and inflate or bind
 * returns it.
 */
public abstract class ActivityUpdataSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAppData;

  @NonNull
  public final LinearLayout mData;

  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatImageView mWdzk;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * A subclass calls this with views already found in the tree; mHead receives the root view,
   * bindings[0], in ActivityUpdataSecondBindingImpl.
   */
  protected ActivityUpdataSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ActionBar mActionBar,
      AppCompatTextView mAppData, LinearLayout mData, LinearLayout mHead,
      RecyclerView mRecyclerView, AppCompatTextView mTv1, AppCompatImageView mWdzk, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.mActionBar = mActionBar;
    this.mAppData = mAppData;
    this.mData = mData;
    this.mHead = mHead;
    this.mRecyclerView = mRecyclerView;
    this.mTv1 = mTv1;
    this.mWdzk = mWdzk;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * When attachToRoot is true, root must be non-null because the new tree is added to it.
   */
  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_updata_second and lets ViewDataBinding create the binding for
    // that layout id.
    return ViewDataBinding.<ActivityUpdataSecondBinding>inflateInternal(inflater, R.layout.activity_updata_second, root, attachToRoot, component);
  }

  /**
   * The result has no parent until getRoot() is added to a container.
   */
  @NonNull
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdataSecondBinding>inflateInternal(inflater, R.layout.activity_updata_second, null, false, component);
  }

  /**
   * The view must be the root of an activity_updata_second tree that is already inflated.
   */
  public static ActivityUpdataSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdataSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdataSecondBinding)bind(component, view, R.layout.activity_updata_second);
  }
}
