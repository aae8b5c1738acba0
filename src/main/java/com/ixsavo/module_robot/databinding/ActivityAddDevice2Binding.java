/*
 * Gives typed access to the nine required children of the activity_add_device2 layout plus its
 * root. The inflate overloads create the view tree and pass it to bind. bind looks each child up
 * by id in a fixed order and calls the private constructor only once all of them are present, so
 * no field of a returned binding is null. A missing child aborts binding with an exception that
 * names the first absent id.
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

public final class ActivityAddDevice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cbIv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mAlreadyOperated;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv0;

  @NonNull
  public final AppCompatTextView tipsTv1;

  @NonNull
  public final AppCompatTextView tipsTv2;

  private ActivityAddDevice2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbIv, @NonNull ActionBar mActionBar,
      @NonNull LinearLayout mAlreadyOperated, @NonNull AppCompatTextView mNext,
      @NonNull AppCompatTextView mTitle, @NonNull AppCompatImageView tipsIv,
      @NonNull AppCompatTextView tipsTv0, @NonNull AppCompatTextView tipsTv1,
      @NonNull AppCompatTextView tipsTv2) {
    this.rootView = rootView;
    this.cbIv = cbIv;
    this.mActionBar = mActionBar;
    this.mAlreadyOperated = mAlreadyOperated;
    this.mNext = mNext;
    this.mTitle = mTitle;
    this.tipsIv = tipsIv;
    this.tipsTv0 = tipsTv0;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params, and addView
    // runs afterwards when attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the error path. id is set before each
    // lookup, so after a break it names the view that was missing. For example, with tips_tv0
    // absent, the first six lookups succeed, id equals R.id.tips_tv0 at the break, and tips_tv1
    // and tips_tv2 are never searched.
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

      id = R.id.mAlreadyOperated;
      LinearLayout mAlreadyOperated = rootView.findViewById(id);
      if (mAlreadyOperated == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      AppCompatImageView tipsIv = rootView.findViewById(id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv0;
      AppCompatTextView tipsTv0 = rootView.findViewById(id);
      if (tipsTv0 == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      AppCompatTextView tipsTv1 = rootView.findViewById(id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      AppCompatTextView tipsTv2 = rootView.findViewById(id);
      if (tipsTv2 == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException after
      // all nine lookups pass.
      return new ActivityAddDevice2Binding((LinearLayout) rootView, cbIv, mActionBar,
          mAlreadyOperated, mNext, mTitle, tipsIv, tipsTv0, tipsTv1, tipsTv2);
    }
    // Only reached after a break; the message carries the package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
