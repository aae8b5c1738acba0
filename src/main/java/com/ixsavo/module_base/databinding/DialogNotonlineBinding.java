/*
 * Binds the dialog_notonline layout to typed fields. inflate builds the view tree, then bind looks
 * up seven AppCompatTextView children by ID under the ConstraintLayout root and stores them in
 * final fields. Instances come only from bind, so one exists only when every required view was
 * found; otherwise bind throws and no object is made.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogNotonlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView mSure;

  @NonNull
  public final AppCompatTextView mTv;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTv2;

  @NonNull
  public final AppCompatTextView mTv3;

  private DialogNotonlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView mSure, @NonNull AppCompatTextView mTv,
      @NonNull AppCompatTextView mTv1, @NonNull AppCompatTextView mTv2,
      @NonNull AppCompatTextView mTv3) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView16 = appCompatTextView16;
    this.mSure = mSure;
    this.mTv = mTv;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotonlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent. The
    // parent, if given, still supplies LayoutParams, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_notonline, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotonlineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = rootView.findViewById(id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = rootView.findViewById(id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTv;
      AppCompatTextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTv1;
      AppCompatTextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      AppCompatTextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      AppCompatTextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogNotonlineBinding((ConstraintLayout) rootView, appCompatTextView14,
          appCompatTextView16, mSure, mTv, mTv1, mTv2, mTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
