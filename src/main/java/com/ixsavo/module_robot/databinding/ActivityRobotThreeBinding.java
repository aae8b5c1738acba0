/*
 * Holds typed references to the views of the activity_robot_three layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory goes through ViewDataBinding, which creates the concrete binding and passes the found
 * views to the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so whatever default component is set on DataBindingUtil
 * applies to them. No bindable variables are declared, so the object only exposes views and pushes
 * no data into them.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Abstract because ViewDataBinding leaves the rebinding methods to a subclass; callers get
 * instances only through inflate or bind.
 */
public abstract class ActivityRobotThreeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView21;

  @NonNull
  public final RelativeLayout endTimeLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endTimeTv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChildlock;

  @NonNull
  public final ImageView mChildlockSwitch;

  @NonNull
  public final TextView mDeviceName;

  @NonNull
  public final RelativeLayout mDeviceNameRl;

  @NonNull
  public final View mDeviceNameRlLin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mLightSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mMac;

  @NonNull
  public final ConstraintLayout mRobotDetail;

  @NonNull
  public final RelativeLayout mRobotLang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mSwitch;

  @NonNull
  public final LinearLayout mTimeLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mUltrasonicSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mUltrasonicTv;

  @NonNull
  public final RelativeLayout startTimeLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startTimeTv;

  /**
   * Only a subclass calls this, passing views already located in the inflated tree. Every field is
   * final, so the set of views is fixed for the life of the binding. _localFieldCount is the
   * number of observable fields the binding tracks, handed straight to ViewDataBinding.
   */
  protected ActivityRobotThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView21, RelativeLayout endTimeLl,
      androidx.appcompat.widget.AppCompatTextView endTimeTv, ActionBar mActionBar,
      RelativeLayout mChildlock, ImageView mChildlockSwitch, TextView mDeviceName,
      RelativeLayout mDeviceNameRl, View mDeviceNameRlLin,
      androidx.appcompat.widget.AppCompatImageView mLightSwitch,
      androidx.appcompat.widget.AppCompatTextView mMac, ConstraintLayout mRobotDetail,
      RelativeLayout mRobotLang, androidx.appcompat.widget.AppCompatImageView mSwitch,
      LinearLayout mTimeLl, androidx.appcompat.widget.AppCompatImageView mUltrasonicSwitch,
      androidx.appcompat.widget.AppCompatTextView mUltrasonicTv, RelativeLayout startTimeLl,
      androidx.appcompat.widget.AppCompatTextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView21 = appCompatTextView21;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.mActionBar = mActionBar;
    this.mChildlock = mChildlock;
    this.mChildlockSwitch = mChildlockSwitch;
    this.mDeviceName = mDeviceName;
    this.mDeviceNameRl = mDeviceNameRl;
    this.mDeviceNameRlLin = mDeviceNameRlLin;
    this.mLightSwitch = mLightSwitch;
    this.mMac = mMac;
    this.mRobotDetail = mRobotDetail;
    this.mRobotLang = mRobotLang;
    this.mSwitch = mSwitch;
    this.mTimeLl = mTimeLl;
    this.mUltrasonicSwitch = mUltrasonicSwitch;
    this.mUltrasonicTv = mUltrasonicTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, so root must then be non-null; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_robot_three through DataBindingUtil and returns the
   * binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotThreeBinding>inflateInternal(inflater, R.layout.activity_robot_three, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotThreeBinding>inflateInternal(inflater, R.layout.activity_robot_three, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view must be the root of an
   * activity_robot_three tree.
   */
  public static ActivityRobotThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to create for the view, and the result is
   * cast to this type.
   */
  @Deprecated
  public static ActivityRobotThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRobotThreeBinding)bind(component, view, R.layout.activity_robot_three);
  }
}
