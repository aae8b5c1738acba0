/*
 * Holds typed references to ten views of the activity_clean_recond layout, among them a
 * RecyclerView, a SmartRefreshLayout, a ConstraintLayout and four text views. Static factories
 * create the instances, and every inflate overload resolves to inflateInternal with this one
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. bind attaches to an existing view instead of
 * inflating a new one. The fields are final and are set once by the protected constructor that a
 * concrete subclass calls.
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

public abstract class ActivityCleanRecondBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final android.widget.LinearLayout mEmptyLl;

  @NonNull
  public final android.widget.LinearLayout mHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mHeadCc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTotalArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTotalFrequency;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTotalTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTotalTimeText;

  /**
   * Each argument lands in the field of the same name, so callers must pass the views in this
   * exact order, which follows the alphabetical order of the names; the compiler cannot tell apart
   * the four AppCompatTextView parameters at the end, or the two LinearLayouts.
   */
  protected ActivityCleanRecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      android.widget.LinearLayout mEmptyLl,
      android.widget.LinearLayout mHead,
      androidx.constraintlayout.widget.ConstraintLayout mHeadCc,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      androidx.appcompat.widget.AppCompatTextView mTotalArea,
      androidx.appcompat.widget.AppCompatTextView mTotalFrequency,
      androidx.appcompat.widget.AppCompatTextView mTotalTime,
      androidx.appcompat.widget.AppCompatTextView mTotalTimeText) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mEmptyLl = mEmptyLl;
    this.mHead = mHead;
    this.mHeadCc = mHeadCc;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTotalArea = mTotalArea;
    this.mTotalFrequency = mTotalFrequency;
    this.mTotalTime = mTotalTime;
    this.mTotalTimeText = mTotalTimeText;
  }

  @NonNull
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanRecondBinding>inflateInternal(inflater, R.layout.activity_clean_recond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanRecondBinding>inflateInternal(inflater, R.layout.activity_clean_recond, null, false, component);
  }

  /**
   * For a view inflated from activity_clean_recond by other means, this creates or returns the
   * binding on that view, using the default component.
   */
  public static ActivityCleanRecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanRecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCleanRecondBinding)bind(component, view, R.layout.activity_clean_recond);
  }
}
