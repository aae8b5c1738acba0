/*
 * Gives typed access to eleven views of the activity_remote_contro layout, exposing each as a
 * public final field so screen code can attach listeners or change images without findViewById.
 * The views are four AppCompatImageViews for the directions, three more AppCompat images or texts
 * with recharge and clean ids, a reset text view, an ActionBar, a ConstraintLayout and a
 * LinearLayout. A subclass locates them and passes them to the constructor, which assigns each
 * field once. The static inflate and bind overloads resolve everything through
 * R.layout.activity_remote_contro, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is given.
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

public abstract class ActivityRemoteControBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of their ids, and the constructor parameters
   * follow the same order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView down;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView left;

  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mData;

  @NonNull
  public final android.widget.LinearLayout mNotEmptyData;

  /**
   * mRecharge is a text view while mRechargeIv is an image view, so the two ids are not
   * interchangeable.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mRecharge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mRechargeIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mStartClean;

  /**
   * reset is an AppCompatTextView, unlike the four direction controls, which are image views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView right;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView up;

  /**
   * Seven parameters share the AppCompatImageView type, so an argument out of order compiles and
   * silently binds the wrong view; the caller must keep the exact order.
   */
  protected ActivityRemoteControBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView down,
      androidx.appcompat.widget.AppCompatImageView left,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.constraintlayout.widget.ConstraintLayout mData,
      android.widget.LinearLayout mNotEmptyData,
      androidx.appcompat.widget.AppCompatTextView mRecharge,
      androidx.appcompat.widget.AppCompatImageView mRechargeIv,
      androidx.appcompat.widget.AppCompatImageView mStartClean,
      androidx.appcompat.widget.AppCompatTextView reset,
      androidx.appcompat.widget.AppCompatImageView right,
      androidx.appcompat.widget.AppCompatImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here, and the final modifier means it can never be
    // reassigned.
    this.down = down;
    this.left = left;
    this.mActionBar = mActionBar;
    this.mData = mData;
    this.mNotEmptyData = mNotEmptyData;
    this.mRecharge = mRecharge;
    this.mRechargeIv = mRechargeIv;
    this.mStartClean = mStartClean;
    this.reset = reset;
    this.right = right;
    this.up = up;
  }

  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses root for layout
    // params.
    return ViewDataBinding.<ActivityRemoteControBinding>inflateInternal(inflater, R.layout.activity_remote_contro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and its XML layout_ attributes are not
    // applied.
    return ViewDataBinding.<ActivityRemoteControBinding>inflateInternal(inflater, R.layout.activity_remote_contro, null, false, component);
  }

  public static ActivityRemoteControBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteControBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_remote_contro, or the binding found for it is not this type
    // and the cast fails.
    return (ActivityRemoteControBinding)bind(component, view, R.layout.activity_remote_contro);
  }
}
