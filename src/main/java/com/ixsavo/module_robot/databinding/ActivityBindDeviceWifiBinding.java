/*
 * Wraps the inflated activity_bind_device_wifi layout, whose root is a LinearLayout, and holds a
 * typed, non-null reference to each of its seventeen named views plus the root. Callers can
 * inflate the layout through either inflate method or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every view by id and builds the instance only when all of them
 * are present. Each field is final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBindDeviceWifiBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cbIv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mChangeWifi;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final View mPwdClearLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mRememberPwd;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final EditText mWifiName;

  @NonNull
  public final View mWifiNameLine;

  @NonNull
  public final LinearLayout mWifiNameLl;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final LinearLayout wifiPwdll;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ActivityBindDeviceWifiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbIv, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mChangeWifi, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mNext, @NonNull EditText mPwd,
      @NonNull AppCompatImageView mPwdClear, @NonNull View mPwdClearLine,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mRememberPwd,
      @NonNull AppCompatTextView mTitle, @NonNull EditText mWifiName, @NonNull View mWifiNameLine,
      @NonNull LinearLayout mWifiNameLl, @NonNull AppCompatImageView tipsIv,
      @NonNull AppCompatTextView tipsTv, @NonNull LinearLayout wifiPwdll) {
    this.rootView = rootView;
    this.cbIv = cbIv;
    this.mActionBar = mActionBar;
    this.mChangeWifi = mChangeWifi;
    this.mEye = mEye;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdClear = mPwdClear;
    this.mPwdClearLine = mPwdClearLine;
    this.mRecyclerView = mRecyclerView;
    this.mRememberPwd = mRememberPwd;
    this.mTitle = mTitle;
    this.mWifiName = mWifiName;
    this.mWifiNameLine = mWifiNameLine;
    this.mWifiNameLl = mWifiNameLl;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.wifiPwdll = wifiPwdll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching happens
    // separately below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_bind_device_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceWifiBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the id of the view that was not found. The checks run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.cb_iv;
      AppCompatImageView cbIv = rootView.findViewById(id);
      if (cbIv == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChangeWifi;
      AppCompatImageView mChangeWifi = rootView.findViewById(id);
      if (mChangeWifi == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = rootView.findViewById(id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwd;
      EditText mPwd = rootView.findViewById(id);
      if (mPwd == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mPwdClearLine;
      View mPwdClearLine = rootView.findViewById(id);
      if (mPwdClearLine == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRememberPwd;
      LinearLayout mRememberPwd = rootView.findViewById(id);
      if (mRememberPwd == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWifiName;
      EditText mWifiName = rootView.findViewById(id);
      if (mWifiName == null) {
        break missingId;
      }

      id = R.id.mWifiNameLine;
      View mWifiNameLine = rootView.findViewById(id);
      if (mWifiNameLine == null) {
        break missingId;
      }

      id = R.id.mWifiNameLl;
      LinearLayout mWifiNameLl = rootView.findViewById(id);
      if (mWifiNameLl == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      AppCompatImageView tipsIv = rootView.findViewById(id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.wifiPwdll;
      LinearLayout wifiPwdll = rootView.findViewById(id);
      if (wifiPwdll == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast to LinearLayout, so
      // binding a view whose root is another type throws ClassCastException here.
      return new ActivityBindDeviceWifiBinding((LinearLayout) rootView, cbIv, mActionBar,
          mChangeWifi, mEye, mNext, mPwd, mPwdClear, mPwdClearLine, mRecyclerView, mRememberPwd,
          mTitle, mWifiName, mWifiNameLine, mWifiNameLl, tipsIv, tipsTv, wifiPwdll);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // password field gives a message ending in id/mPwd, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with NullPointerException, so no binding is ever returned with
    // some of its views unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
