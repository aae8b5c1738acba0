/*
 * Gives typed access to the activity_bind_device layout. Both inflate overloads build the view
 * tree and pass it to bind, which finds eleven children by id in a fixed order and uses the root
 * itself as mHead. The private constructor runs only after every lookup succeeds, so a returned
 * binding has no null fields; otherwise bind throws NullPointerException naming the first id it
 * could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectStatus;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mError;

  /**
   * Same object as the root, so getRoot and mHead return one view.
   */
  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final AppCompatTextView mReScan;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mToHelp;

  @NonNull
  public final AppCompatImageView statusConnectOk;

  @NonNull
  public final AppCompatImageView statusDataOk;

  @NonNull
  public final AppCompatImageView statusScanOk;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv;

  private ActivityBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectStatus, @NonNull ActionBar mActionBar,
      @NonNull AppCompatTextView mError, @NonNull LinearLayout mHead,
      @NonNull AppCompatTextView mReScan, @NonNull AppCompatTextView mTitle,
      @NonNull LinearLayout mToHelp, @NonNull AppCompatImageView statusConnectOk,
      @NonNull AppCompatImageView statusDataOk, @NonNull AppCompatImageView statusScanOk,
      @NonNull AppCompatImageView tipsIv, @NonNull AppCompatTextView tipsTv) {
    this.rootView = rootView;
    this.connectStatus = connectStatus;
    this.mActionBar = mActionBar;
    this.mError = mError;
    this.mHead = mHead;
    this.mReScan = mReScan;
    this.mTitle = mTitle;
    this.mToHelp = mToHelp;
    this.statusConnectOk = statusConnectOk;
    this.statusDataOk = statusDataOk;
    this.statusScanOk = statusScanOk;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment is done by addView afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. Example: with
    // statusDataOk and tips_tv both absent, lookups up to statusConnectOk succeed, the break comes
    // at statusDataOk, and only that name is reported.
    missingId: {
      id = R.id.connectStatus;
      LinearLayout connectStatus = rootView.findViewById(id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mError;
      AppCompatTextView mError = rootView.findViewById(id);
      if (mError == null) {
        break missingId;
      }

      // Cast of the root instead of a lookup, so mHead cannot be missing; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout mHead = (LinearLayout) rootView;

      id = R.id.mReScan;
      AppCompatTextView mReScan = rootView.findViewById(id);
      if (mReScan == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mToHelp;
      LinearLayout mToHelp = rootView.findViewById(id);
      if (mToHelp == null) {
        break missingId;
      }

      id = R.id.statusConnectOk;
      // findViewById infers its type from the variable, so a view under this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView statusConnectOk = rootView.findViewById(id);
      if (statusConnectOk == null) {
        break missingId;
      }

      id = R.id.statusDataOk;
      AppCompatImageView statusDataOk = rootView.findViewById(id);
      if (statusDataOk == null) {
        break missingId;
      }

      id = R.id.statusScanOk;
      AppCompatImageView statusScanOk = rootView.findViewById(id);
      if (statusScanOk == null) {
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

      // rootView and mHead refer to the same LinearLayout.
      return new ActivityBindDeviceBinding((LinearLayout) rootView, connectStatus, mActionBar,
          mError, mHead, mReScan, mTitle, mToHelp, statusConnectOk, statusDataOk, statusScanOk,
          tipsIv, tipsTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
