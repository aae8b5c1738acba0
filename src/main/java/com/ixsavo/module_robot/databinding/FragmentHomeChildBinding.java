/*
 * Declares typed references to fifteen views of the fragment_home_child data-binding layout,
 * including a SmartRefreshLayout, as final fields set through a protected constructor that first
 * passes the binding component, root and local field count to ViewDataBinding. The class is
 * abstract, so every factory returns a subclass instance produced by ViewDataBinding for the
 * layout id. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_robot.R;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout mDetails;

  @NonNull
  public final AppCompatTextView mGotoDetails;

  @NonNull
  public final AppCompatTextView mPwoer;

  @NonNull
  public final LinearLayout mRename;

  @NonNull
  public final AppCompatImageView mRobotAdd;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final AppCompatImageView mRobotPowerIm;

  @NonNull
  public final LinearLayout mShare;

  @NonNull
  public final AppCompatTextView mSharedTv;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView mStatus;

  @NonNull
  public final View mStatusPoint;

  /**
   * The view fields are assigned only after super returns, so code run from the ViewDataBinding
   * constructor would still see them null.
   */
  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, FrameLayout frameLayout, FrameLayout frameLayout2,
      LinearLayout mDetails, AppCompatTextView mGotoDetails, AppCompatTextView mPwoer,
      LinearLayout mRename, AppCompatImageView mRobotAdd, AppCompatTextView mRobotName,
      AppCompatImageView mRobotPowerIm, LinearLayout mShare, AppCompatTextView mSharedTv,
      SmartRefreshLayout mSmartRefreshLayout, AppCompatTextView mStatus, View mStatusPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.mDetails = mDetails;
    this.mGotoDetails = mGotoDetails;
    this.mPwoer = mPwoer;
    this.mRename = mRename;
    this.mRobotAdd = mRobotAdd;
    this.mRobotName = mRobotName;
    this.mRobotPowerIm = mRobotPowerIm;
    this.mShare = mShare;
    this.mSharedTv = mSharedTv;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mStatus = mStatus;
    this.mStatusPoint = mStatusPoint;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_child into root according to attachToRoot and returns
    // the binding for that layout; the type argument fixes the result type without a cast.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachment off means the root view gets no LayoutParams from a container.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component.
   */
  public static FragmentHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view and this layout id; its
    // ViewDataBinding result is cast down to this class.
    return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
  }
}
