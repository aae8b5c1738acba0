/*
 * Declares the view handles for the more-settings layout activity_more_setting and the static ways
 * to obtain a binding for it through the data binding library. Each field is final, set once by
 * the protected constructor that a concrete subclass calls after mapping the layout's views.
 * Callers get a binding by inflating the layout with one of the four inflate overloads, or by
 * passing an already inflated view to bind. The overloads without a component argument take the
 * library's default component and forward it to their deprecated counterparts.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout consumables;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mBaseStationtSetting;

  @NonNull
  public final LinearLayout mBgRound;

  @NonNull
  public final RelativeLayout mCleanRecords;

  @NonNull
  public final RelativeLayout mFindRobot;

  @NonNull
  public final RelativeLayout mMap;

  @NonNull
  public final View mOtaLine;

  @NonNull
  public final View mOtaPoint;

  @NonNull
  public final RelativeLayout mReservation;

  @NonNull
  public final RelativeLayout mRobotSetting;

  @NonNull
  public final RelativeLayout mSendEmail;

  @NonNull
  public final RelativeLayout ota;

  @NonNull
  public final View otaline1;

  @NonNull
  public final RelativeLayout remoteControl;

  @NonNull
  public final RelativeLayout share;

  /**
   * The only AppCompatTextView among the fields.
   */
  @NonNull
  public final AppCompatTextView unBind;

  /**
   * Protected, so only a subclass can call it. The view arguments must arrive in exactly this
   * order, which the subclass matches when it casts its mapped views. _localFieldCount is passed
   * through so the base class tracks that many observable fields.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout consumables, LinearLayout linearLayout6, ActionBar mActionBar,
      RelativeLayout mBaseStationtSetting, LinearLayout mBgRound, RelativeLayout mCleanRecords,
      RelativeLayout mFindRobot, RelativeLayout mMap, View mOtaLine, View mOtaPoint,
      RelativeLayout mReservation, RelativeLayout mRobotSetting, RelativeLayout mSendEmail,
      RelativeLayout ota, View otaline1, RelativeLayout remoteControl, RelativeLayout share,
      AppCompatTextView unBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumables = consumables;
    this.linearLayout6 = linearLayout6;
    this.mActionBar = mActionBar;
    this.mBaseStationtSetting = mBaseStationtSetting;
    this.mBgRound = mBgRound;
    this.mCleanRecords = mCleanRecords;
    this.mFindRobot = mFindRobot;
    this.mMap = mMap;
    this.mOtaLine = mOtaLine;
    this.mOtaPoint = mOtaPoint;
    this.mReservation = mReservation;
    this.mRobotSetting = mRobotSetting;
    this.mSendEmail = mSendEmail;
    this.ota = ota;
    this.otaline1 = otaline1;
    this.remoteControl = remoteControl;
    this.share = share;
    this.unBind = unBind;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_more_setting, attaches it to root when asked, and returns
    // the binding the library maps to that layout id, typed as this class.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  /**
   * Uses the default component. The view should come from activity_more_setting, because the
   * deprecated overload casts the result to this type.
   */
  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id. The cast fails if the view belongs to
    // a different layout.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}
