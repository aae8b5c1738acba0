/*
 * Declares the view handles for the cleaning-details layout activity_celan_details and the static
 * entry points that inflate or bind it through the data binding library. The fields are filled by
 * the constructor of a concrete subclass that the library creates for this layout id; this class
 * only stores them. The non-deprecated inflate and bind overloads use the library's default
 * binding component. Their deprecated twins let a caller supply the component instead.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityCelanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mCleanType;

  @NonNull
  public final AppCompatImageView mCleanTypeIv;

  @NonNull
  public final AppCompatTextView mEndTime;

  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatTextView mTotalArea;

  @NonNull
  public final AppCompatTextView mTotalTime;

  /**
   * Protected, so only a subclass builds it. _localFieldCount tells the ViewDataBinding base how
   * many observable fields to track, and the view arguments are stored exactly as given.
   */
  protected ActivityCelanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, ActionBar mActionBar, AppCompatTextView mCleanType,
      AppCompatImageView mCleanTypeIv, AppCompatTextView mEndTime, LinearLayout mHead,
      FrameLayout mMap, AppCompatTextView mTotalArea, AppCompatTextView mTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.mActionBar = mActionBar;
    this.mCleanType = mCleanType;
    this.mCleanTypeIv = mCleanTypeIv;
    this.mEndTime = mEndTime;
    this.mHead = mHead;
    this.mMap = mMap;
    this.mTotalArea = mTotalArea;
    this.mTotalTime = mTotalTime;
  }

  @NonNull
  public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when asked, and returns the binding
    // the library maps to this layout id, typed as this class.
    return ViewDataBinding.<ActivityCelanDetailsBinding>inflateInternal(inflater, R.layout.activity_celan_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ActivityCelanDetailsBinding>inflateInternal(inflater, R.layout.activity_celan_details, null, false, component);
  }

  public static ActivityCelanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCelanDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding by layout id. The cast assumes the view was inflated
    // from activity_celan_details.
    return (ActivityCelanDetailsBinding)bind(component, view, R.layout.activity_celan_details);
  }
}
