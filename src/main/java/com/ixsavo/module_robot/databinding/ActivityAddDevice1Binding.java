/*
 * Gives typed access to the views of the activity_add_device1 layout. Both inflate overloads build
 * the view tree and end in bind, which resolves each of the seven required children by id and
 * stores them in final fields. The constructor is private and is called only after every lookup
 * has succeeded, so every field of a returned binding is non-null. getRoot hands back the top
 * element, cast to LinearLayout.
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

public final class ActivityAddDevice1Binding implements ViewBinding {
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
  public final AppCompatTextView tipsTv1;

  private ActivityAddDevice1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbIv, @NonNull ActionBar mActionBar,
      @NonNull LinearLayout mAlreadyOperated, @NonNull AppCompatTextView mNext,
      @NonNull AppCompatTextView mTitle, @NonNull AppCompatImageView tipsIv,
      @NonNull AppCompatTextView tipsTv1) {
    this.rootView = rootView;
    this.cbIv = cbIv;
    this.mActionBar = mActionBar;
    this.mAlreadyOperated = mAlreadyOperated;
    this.mNext = mNext;
    this.mTitle = mTitle;
    this.tipsIv = tipsIv;
    this.tipsTv1 = tipsTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while attachment is done separately; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view that was not found. Example: if
    // both mNext and tips_iv are absent, the break happens at mNext, and only that name is
    // reported.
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

      id = R.id.tips_tv1;
      AppCompatTextView tipsTv1 = rootView.findViewById(id);
      if (tipsTv1 == null) {
        break missingId;
      }

      // Cast assumes the layout's top element is a LinearLayout; another root type fails with
      // ClassCastException here.
      return new ActivityAddDevice1Binding((LinearLayout) rootView, cbIv, mActionBar,
          mAlreadyOperated, mNext, mTitle, tipsIv, tipsTv1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
