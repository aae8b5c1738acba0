/*
 * Declares the binding type for the reservation layout: final references to its nine views with
 * ids, set once by the constructor, plus static factories that inflate the layout or bind an
 * existing view. The non-deprecated factories fetch the default component from DataBindingUtil and
 * forward it to a deprecated overload that takes it explicitly. That overload calls into
 * ViewDataBinding with the activity_reservation layout id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView invalRecyclerView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mInvalTv;

  @NonNull
  public final View mInvalView;

  @NonNull
  public final RelativeLayout mNoReservation;

  @NonNull
  public final AppCompatImageView mNoRobot;

  @NonNull
  public final AppCompatTextView mNoRobotTv;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Called only by subclasses. Each view argument is stored as given, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView invalRecyclerView, ActionBar mActionBar, AppCompatTextView mInvalTv,
      View mInvalView, RelativeLayout mNoReservation, AppCompatImageView mNoRobot,
      AppCompatTextView mNoRobotTv, SwipeRecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalRecyclerView = invalRecyclerView;
    this.mActionBar = mActionBar;
    this.mInvalTv = mInvalTv;
    this.mInvalView = mInvalView;
    this.mNoReservation = mNoReservation;
    this.mNoRobot = mNoRobot;
    this.mNoRobotTv = mNoRobotTv;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself. With true, the inflated views are added to root.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id. They differ only in the parent and
    // attach flag they pass.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attach set to false, so the returned root view is detached.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_reservation instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding produced for this layout id.
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
