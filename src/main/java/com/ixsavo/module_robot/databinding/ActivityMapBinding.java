/*
 * Exposes the views of the activity_map layout as public final fields, and holds two bindable
 * variables: a click proxy and a view model. Instances come only from the static inflate and bind
 * methods. Each of these ends in the library's inflateInternal or bind lookup keyed by
 * R.layout.activity_map, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The setters for both variables are abstract, so a
 * layout-specific subclass must find the views, pass them to the constructor and write mClick and
 * mVm; the getters here only read those fields back.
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

/**
 * Abstract so that the subclass supplies setClick, setVm and the binding pass. Callers hold this
 * type and get instances from the static factories below rather than constructing it.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Non-null container view from the layout. In the subclass, it is the only one of these public
   * fields that gets a click listener; the other listened views stay private there.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mCollect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mCollectIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mCollectTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mCreateMap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDelete;

  /**
   * mDelete0 to mDelete3 begin a pattern that runs through the fields. Each suffixed family
   * (mDelete, mEdit, mMap, mMapCc, mMapName, mReName…Ll, mTime) has one field per suffix 0 to 3,
   * all of the same view type, and several families also have an unsuffixed field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDelete0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDelete1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDelete2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDelete3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mEdit0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mEdit1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mEdit2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mEdit3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mIsUse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mLocalReName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mMap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mMap0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mMap1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mMap2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mMap3;

  /**
   * Typed as the ActionBar view from module_base rather than a platform class, so its methods come
   * from that module.
   */
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mMapActionBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mMapCc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mMapCc0;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mMapCc1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mMapCc2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mMapCc3;

  @NonNull
  public final android.widget.LinearLayout mMapLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMapName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMapName0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMapName1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMapName2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMapName3;

  @NonNull
  public final android.widget.LinearLayout mNoMap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mReName;

  @NonNull
  public final android.widget.LinearLayout mReName0Ll;

  @NonNull
  public final android.widget.LinearLayout mReName1Ll;

  @NonNull
  public final android.widget.LinearLayout mReName2Ll;

  @NonNull
  public final android.widget.LinearLayout mReName3Ll;

  @NonNull
  public final android.widget.LinearLayout mReNameLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTime0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTime3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mUpperLimit;

  /**
   * Written by the subclass's setClick and read at click time by its callback dispatcher. While it
   * is null, taps on the listened views do nothing.
   */
  @Bindable
  protected com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick mClick;

  /**
   * Written by the subclass's setVm and returned by getVm. No other code in this class reads it.
   */
  @Bindable
  protected com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel mVm;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout mCollect,
      androidx.appcompat.widget.AppCompatImageView mCollectIv,
      androidx.appcompat.widget.AppCompatTextView mCollectTv,
      androidx.appcompat.widget.AppCompatTextView mCreateMap,
      androidx.appcompat.widget.AppCompatImageView mDelete,
      androidx.appcompat.widget.AppCompatImageView mDelete0,
      androidx.appcompat.widget.AppCompatImageView mDelete1,
      androidx.appcompat.widget.AppCompatImageView mDelete2,
      androidx.appcompat.widget.AppCompatImageView mDelete3,
      androidx.appcompat.widget.AppCompatImageView mEdit0,
      androidx.appcompat.widget.AppCompatImageView mEdit1,
      androidx.appcompat.widget.AppCompatImageView mEdit2,
      androidx.appcompat.widget.AppCompatImageView mEdit3,
      androidx.appcompat.widget.AppCompatTextView mIsUse,
      androidx.appcompat.widget.AppCompatImageView mLocalReName,
      androidx.appcompat.widget.AppCompatImageView mMap,
      androidx.appcompat.widget.AppCompatImageView mMap0,
      androidx.appcompat.widget.AppCompatImageView mMap1,
      androidx.appcompat.widget.AppCompatImageView mMap2,
      androidx.appcompat.widget.AppCompatImageView mMap3,
      com.ixsavo.module_base.view.ActionBar mMapActionBar,
      androidx.constraintlayout.widget.ConstraintLayout mMapCc,
      androidx.constraintlayout.widget.ConstraintLayout mMapCc0,
      androidx.constraintlayout.widget.ConstraintLayout mMapCc1,
      androidx.constraintlayout.widget.ConstraintLayout mMapCc2,
      androidx.constraintlayout.widget.ConstraintLayout mMapCc3,
      android.widget.LinearLayout mMapLl,
      androidx.appcompat.widget.AppCompatTextView mMapName,
      androidx.appcompat.widget.AppCompatTextView mMapName0,
      androidx.appcompat.widget.AppCompatTextView mMapName1,
      androidx.appcompat.widget.AppCompatTextView mMapName2,
      androidx.appcompat.widget.AppCompatTextView mMapName3,
      android.widget.LinearLayout mNoMap,
      androidx.appcompat.widget.AppCompatTextView mReName,
      android.widget.LinearLayout mReName0Ll,
      android.widget.LinearLayout mReName1Ll,
      android.widget.LinearLayout mReName2Ll,
      android.widget.LinearLayout mReName3Ll,
      android.widget.LinearLayout mReNameLl,
      androidx.appcompat.widget.AppCompatTextView mTime,
      androidx.appcompat.widget.AppCompatTextView mTime0,
      androidx.appcompat.widget.AppCompatTextView mTime1,
      androidx.appcompat.widget.AppCompatTextView mTime2,
      androidx.appcompat.widget.AppCompatTextView mTime3,
      androidx.appcompat.widget.AppCompatTextView mUpperLimit) {
    // The superclass constructor must run before the field assignments. The fields are final, so
    // each view reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCollect = mCollect;
    this.mCollectIv = mCollectIv;
    this.mCollectTv = mCollectTv;
    this.mCreateMap = mCreateMap;
    this.mDelete = mDelete;
    this.mDelete0 = mDelete0;
    this.mDelete1 = mDelete1;
    this.mDelete2 = mDelete2;
    this.mDelete3 = mDelete3;
    this.mEdit0 = mEdit0;
    this.mEdit1 = mEdit1;
    this.mEdit2 = mEdit2;
    this.mEdit3 = mEdit3;
    this.mIsUse = mIsUse;
    this.mLocalReName = mLocalReName;
    this.mMap = mMap;
    this.mMap0 = mMap0;
    this.mMap1 = mMap1;
    this.mMap2 = mMap2;
    this.mMap3 = mMap3;
    this.mMapActionBar = mMapActionBar;
    this.mMapCc = mMapCc;
    this.mMapCc0 = mMapCc0;
    this.mMapCc1 = mMapCc1;
    this.mMapCc2 = mMapCc2;
    this.mMapCc3 = mMapCc3;
    this.mMapLl = mMapLl;
    this.mMapName = mMapName;
    this.mMapName0 = mMapName0;
    this.mMapName1 = mMapName1;
    this.mMapName2 = mMapName2;
    this.mMapName3 = mMapName3;
    this.mNoMap = mNoMap;
    this.mReName = mReName;
    this.mReName0Ll = mReName0Ll;
    this.mReName1Ll = mReName1Ll;
    this.mReName2Ll = mReName2Ll;
    this.mReName3Ll = mReName3Ll;
    this.mReNameLl = mReNameLl;
    this.mTime = mTime;
    this.mTime0 = mTime0;
    this.mTime1 = mTime1;
    this.mTime2 = mTime2;
    this.mTime3 = mTime3;
    this.mUpperLimit = mUpperLimit;
  }

  /**
   * Abstract. The subclass stores the value in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click);

  /**
   * Returns whatever setClick last stored, which is null before the first call.
   */
  @Nullable
  public com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract. The subclass decides whether setting the view model triggers any rebinding.
   */
  public abstract void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel vm);

  @Nullable
  public com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component to inflateInternal, which inflates R.layout.activity_map and
   * builds the matching binding around the new view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_map, using the default component.
   */
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup being keyed by R.layout.activity_map, so the binding it returns
   * belongs to this layout.
   */
  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
