/*
 * Declares the binding type for the robot detail layout: one final reference per view with an id,
 * three nested bindings for included layouts, and two bindable variables, a view model and a click
 * handler. A subclass finds the views and passes them through the protected constructor, and it
 * must implement the two setters. The getters here just return the fields those setters are meant
 * to fill. The static factories resolve the default component from DataBindingUtil and hand off to
 * ViewDataBinding with the activity_robot_detail layout id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity;
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel;

public abstract class ActivityRobotDetailBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order, which is sorted by name in character-code
   * order. Capitals come before lower case, so mBaseWatchDetailTv precedes
   * mBaseappCompatImageView9. A new view must be inserted at the matching place in the fields, the
   * parameters and the subclass's call.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView115;

  @NonNull
  public final AppCompatImageView appCompatImageView155;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView22;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final ConstraintLayout bannerFragment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * These three are binding objects for included layouts, not plain views. Their own views are
   * reached through them, and they are marked NonNull.
   */
  @NonNull
  public final BottomRobotDetailsBinding includeBottom;

  @NonNull
  public final IncludeRobotDetailsEmptyBinding includeEmpty;

  @NonNull
  public final IncludeRobotDetailsHeadBinding includeHead;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatImageView mBackwashMop;

  @NonNull
  public final ConstraintLayout mBackwashMopLl;

  @NonNull
  public final AppCompatTextView mBackwashMopTv;

  @NonNull
  public final AppCompatImageView mBaseErroDelete;

  @NonNull
  public final AppCompatTextView mBaseErrorTv;

  @NonNull
  public final ConstraintLayout mBaseRobotErrorLl;

  @NonNull
  public final AppCompatTextView mBaseWatchDetailTv;

  @NonNull
  public final AppCompatImageView mBaseappCompatImageView9;

  @NonNull
  public final AppCompatImageView mErroDelete;

  @NonNull
  public final AppCompatTextView mErrorTv;

  @NonNull
  public final AppCompatImageView mFastMapLl;

  @NonNull
  public final AppCompatTextView mFastMapLlTv;

  @NonNull
  public final AppCompatTextView mGuideIndex;

  @NonNull
  public final ConstraintLayout mLoading;

  @NonNull
  public final ConstraintLayout mLoadingError;

  @NonNull
  public final AppCompatTextView mLoadingReset;

  @NonNull
  public final RelativeLayout mLoadingSuccess;

  @NonNull
  public final FrameLayout mMap;

  @NonNull
  public final AppCompatImageView mMapDialog;

  @NonNull
  public final ConstraintLayout mNewHaveMap;

  @NonNull
  public final AppCompatTextView mRecharge;

  @NonNull
  public final AppCompatImageView mRechargeIv;

  @NonNull
  public final ConstraintLayout mRechargeLl;

  @NonNull
  public final AppCompatImageView mRectangle;

  @NonNull
  public final ConstraintLayout mRobotErrorLl;

  @NonNull
  public final AppCompatImageView mStartClean;

  @NonNull
  public final AppCompatImageView mSweepAfterDrag;

  @NonNull
  public final LinearLayout mSweepAfterDragContainer;

  @NonNull
  public final AppCompatTextView mSweepAfterDragTv;

  @NonNull
  public final AppCompatTextView mTimeTacticsTv;

  @NonNull
  public final ConstraintLayout mTimerCon;

  /**
   * Typed only as View, so a caller needing a specific widget type must cast it.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final AppCompatImageView mWatchDetailTv;

  @Bindable
  protected RobotDetailsViewModel mVm;

  /**
   * Holds the click handler type declared inside the detail activity. Like mVm, it is null until a
   * value is stored.
   */
  @Bindable
  protected RobotNewDetailsActivity.ProxyClick mClick;

  /**
   * Each argument is assigned as passed, with no null check despite the NonNull markers, so a
   * subclass must supply every view and nested binding. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityRobotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView115,
      AppCompatImageView appCompatImageView155, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView22, AppCompatImageView appCompatImageView9,
      AppCompatTextView appCompatTextView25, AppCompatTextView appCompatTextView28, Banner banner1,
      ConstraintLayout bannerFragment, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout6, CoordinatorLayout coordinatorLayout,
      BottomRobotDetailsBinding includeBottom, IncludeRobotDetailsEmptyBinding includeEmpty,
      IncludeRobotDetailsHeadBinding includeHead, LinearLayout linearLayout4,
      LinearLayout linearLayout5, AppCompatImageView mBackwashMop,
      ConstraintLayout mBackwashMopLl, AppCompatTextView mBackwashMopTv,
      AppCompatImageView mBaseErroDelete, AppCompatTextView mBaseErrorTv,
      ConstraintLayout mBaseRobotErrorLl, AppCompatTextView mBaseWatchDetailTv,
      AppCompatImageView mBaseappCompatImageView9, AppCompatImageView mErroDelete,
      AppCompatTextView mErrorTv, AppCompatImageView mFastMapLl, AppCompatTextView mFastMapLlTv,
      AppCompatTextView mGuideIndex, ConstraintLayout mLoading, ConstraintLayout mLoadingError,
      AppCompatTextView mLoadingReset, RelativeLayout mLoadingSuccess, FrameLayout mMap,
      AppCompatImageView mMapDialog, ConstraintLayout mNewHaveMap, AppCompatTextView mRecharge,
      AppCompatImageView mRechargeIv, ConstraintLayout mRechargeLl, AppCompatImageView mRectangle,
      ConstraintLayout mRobotErrorLl, AppCompatImageView mStartClean,
      AppCompatImageView mSweepAfterDrag, LinearLayout mSweepAfterDragContainer,
      AppCompatTextView mSweepAfterDragTv, AppCompatTextView mTimeTacticsTv,
      ConstraintLayout mTimerCon, View mView, AppCompatImageView mWatchDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView115 = appCompatImageView115;
    this.appCompatImageView155 = appCompatImageView155;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView28 = appCompatTextView28;
    this.banner1 = banner1;
    this.bannerFragment = bannerFragment;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.coordinatorLayout = coordinatorLayout;
    this.includeBottom = includeBottom;
    this.includeEmpty = includeEmpty;
    this.includeHead = includeHead;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.mBackwashMop = mBackwashMop;
    this.mBackwashMopLl = mBackwashMopLl;
    this.mBackwashMopTv = mBackwashMopTv;
    this.mBaseErroDelete = mBaseErroDelete;
    this.mBaseErrorTv = mBaseErrorTv;
    this.mBaseRobotErrorLl = mBaseRobotErrorLl;
    this.mBaseWatchDetailTv = mBaseWatchDetailTv;
    this.mBaseappCompatImageView9 = mBaseappCompatImageView9;
    this.mErroDelete = mErroDelete;
    this.mErrorTv = mErrorTv;
    this.mFastMapLl = mFastMapLl;
    this.mFastMapLlTv = mFastMapLlTv;
    this.mGuideIndex = mGuideIndex;
    this.mLoading = mLoading;
    this.mLoadingError = mLoadingError;
    this.mLoadingReset = mLoadingReset;
    this.mLoadingSuccess = mLoadingSuccess;
    this.mMap = mMap;
    this.mMapDialog = mMapDialog;
    this.mNewHaveMap = mNewHaveMap;
    this.mRecharge = mRecharge;
    this.mRechargeIv = mRechargeIv;
    this.mRechargeLl = mRechargeLl;
    this.mRectangle = mRectangle;
    this.mRobotErrorLl = mRobotErrorLl;
    this.mStartClean = mStartClean;
    this.mSweepAfterDrag = mSweepAfterDrag;
    this.mSweepAfterDragContainer = mSweepAfterDragContainer;
    this.mSweepAfterDragTv = mSweepAfterDragTv;
    this.mTimeTacticsTv = mTimeTacticsTv;
    this.mTimerCon = mTimerCon;
    this.mView = mView;
    this.mWatchDetailTv = mWatchDetailTv;
  }

  /**
   * Abstract, so the generated subclass decides how a new view model reaches its bindings. Nothing
   * in this class writes mVm.
   */
  public abstract void setVm(@Nullable RobotDetailsViewModel vm);

  @Nullable
  public RobotDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm. The subclass decides what storing a handler does beyond filling mClick.
   */
  public abstract void setClick(@Nullable RobotNewDetailsActivity.ProxyClick click);

  @Nullable
  public RobotNewDetailsActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * for the returned tree.
   */
  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass activity_robot_detail, so the returned binding always wraps a fresh
    // copy of that layout.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, root, attachToRoot, component);
  }

  /**
   * The parentless overload, suited to activities that set the returned root as their content.
   */
  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_robot_detail instead of creating new ones.
   */
  @NonNull
  public static ActivityRobotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRobotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this same layout id.
    return (ActivityRobotDetailBinding)bind(component, view, R.layout.activity_robot_detail);
  }
}
