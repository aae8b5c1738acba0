/*
 * Holds typed references to eighteen views of the activity_consumables_details layout: ten
 * AppCompatTextViews, three ConstraintLayouts, three LinearLayouts, an ActionBar and a
 * SmartRefreshLayout. The protected constructor stores each one once in a final field. All the
 * static inflate overloads reach inflateInternal with this layout id, the ones without a component
 * argument first substituting DataBindingUtil's default component. bind attaches to a view that is
 * already inflated, through ViewDataBinding's bind. A concrete subclass maps the views and calls
 * the constructor.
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

public abstract class ActivityConsumablesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatImageView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView8;

  @NonNull
  public final android.widget.LinearLayout buttonChoise;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

  @NonNull
  public final android.widget.LinearLayout head;

  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mClean;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mData;

  @NonNull
  public final android.widget.LinearLayout mImageView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mWorkTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView purchase;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView surplus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  /**
   * Arguments are stored by position in the fields of the same name, ordered alphabetically; ten
   * AppCompatTextView and three ConstraintLayout parameters share types, so two of them passed
   * swapped would compile and only show up at run time as the wrong view being changed.
   */
  protected ActivityConsumablesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatImageView3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView0,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView7,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView8,
      android.widget.LinearLayout buttonChoise,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout1,
      android.widget.LinearLayout head,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.appcompat.widget.AppCompatTextView mClean,
      androidx.constraintlayout.widget.ConstraintLayout mData,
      android.widget.LinearLayout mImageView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      androidx.appcompat.widget.AppCompatTextView mWorkTime,
      androidx.appcompat.widget.AppCompatTextView purchase,
      androidx.appcompat.widget.AppCompatTextView reset,
      androidx.appcompat.widget.AppCompatTextView surplus,
      androidx.appcompat.widget.AppCompatTextView tvContent) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView0 = appCompatTextView0;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.buttonChoise = buttonChoise;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.head = head;
    this.mActionBar = mActionBar;
    this.mClean = mClean;
    this.mData = mData;
    this.mImageView = mImageView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mWorkTime = mWorkTime;
    this.purchase = purchase;
    this.reset = reset;
    this.surplus = surplus;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only lends its layout params to
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed on without a type check; null is accepted.
    return ViewDataBinding.<ActivityConsumablesDetailsBinding>inflateInternal(inflater, R.layout.activity_consumables_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ActivityConsumablesDetailsBinding>inflateInternal(inflater, R.layout.activity_consumables_details, null, false, component);
  }

  public static ActivityConsumablesDetailsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, for example by setContentView; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_consumables_details, the layout id handed to
    // bind to pick the matching binding.
    return (ActivityConsumablesDetailsBinding)bind(component, view, R.layout.activity_consumables_details);
  }
}
