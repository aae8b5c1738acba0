/*
 * Binds the dialog_robot_nps layout, whose root is a ConstraintLayout, to twenty-eight typed view
 * fields: twenty-one AppCompatTextViews, two AppCompatImageViews, one AppCompatEditText, three
 * ConstraintLayouts and one LinearLayout. inflate builds the tree without attaching it and hands
 * the root to bind. bind checks the IDs one by one and builds an instance only if all are found.
 * The object holds only these view references and the root, and keeps no other state.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogRobotNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  /**
   * i0 through i10 are eleven separate fields of one type, each found by its own ID. They are not
   * grouped into an array, so code that treats them together must name each one.
   */
  @NonNull
  public final AppCompatTextView i0;

  @NonNull
  public final AppCompatTextView i1;

  @NonNull
  public final AppCompatTextView i10;

  @NonNull
  public final AppCompatTextView i2;

  @NonNull
  public final AppCompatTextView i3;

  @NonNull
  public final AppCompatTextView i4;

  @NonNull
  public final AppCompatTextView i5;

  @NonNull
  public final AppCompatTextView i6;

  @NonNull
  public final AppCompatTextView i7;

  @NonNull
  public final AppCompatTextView i8;

  @NonNull
  public final AppCompatTextView i9;

  /**
   * The only LinearLayout field. The element with this ID must be a LinearLayout, or the
   * assignment in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView mBack;

  @NonNull
  public final AppCompatImageView mDismiss;

  @NonNull
  public final AppCompatEditText mEdit;

  /**
   * mFinish, mSelectScore and mSubmitData are ConstraintLayouts found under the root by their own
   * IDs, bound the same way as the leaf views. They are separate objects from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mFinish;

  @NonNull
  public final AppCompatTextView mLeftTv;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final AppCompatImageView mNpsGif;

  @NonNull
  public final AppCompatTextView mRightTv;

  @NonNull
  public final ConstraintLayout mSelectScore;

  @NonNull
  public final AppCompatTextView mSubmit;

  @NonNull
  public final ConstraintLayout mSubmitData;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView mTitle2;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTv2;

  /**
   * Parameter order follows bind's lookup order, including i10 between i1 and i2. Swapping two
   * arguments of the same type would still compile but store the wrong view in a field, so keep
   * both lists in step.
   */
  private DialogRobotNpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView23, @NonNull AppCompatTextView i0,
      @NonNull AppCompatTextView i1, @NonNull AppCompatTextView i10,
      @NonNull AppCompatTextView i2, @NonNull AppCompatTextView i3, @NonNull AppCompatTextView i4,
      @NonNull AppCompatTextView i5, @NonNull AppCompatTextView i6, @NonNull AppCompatTextView i7,
      @NonNull AppCompatTextView i8, @NonNull AppCompatTextView i9,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView mBack,
      @NonNull AppCompatImageView mDismiss, @NonNull AppCompatEditText mEdit,
      @NonNull ConstraintLayout mFinish, @NonNull AppCompatTextView mLeftTv,
      @NonNull AppCompatTextView mNext, @NonNull AppCompatImageView mNpsGif,
      @NonNull AppCompatTextView mRightTv, @NonNull ConstraintLayout mSelectScore,
      @NonNull AppCompatTextView mSubmit, @NonNull ConstraintLayout mSubmitData,
      @NonNull AppCompatTextView mTitle, @NonNull AppCompatTextView mTitle2,
      @NonNull AppCompatTextView mTv1, @NonNull AppCompatTextView mTv2) {
    this.rootView = rootView;
    this.appCompatTextView23 = appCompatTextView23;
    this.i0 = i0;
    this.i1 = i1;
    this.i10 = i10;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i6 = i6;
    this.i7 = i7;
    this.i8 = i8;
    this.i9 = i9;
    this.linearLayout3 = linearLayout3;
    this.mBack = mBack;
    this.mDismiss = mDismiss;
    this.mEdit = mEdit;
    this.mFinish = mFinish;
    this.mLeftTv = mLeftTv;
    this.mNext = mNext;
    this.mNpsGif = mNpsGif;
    this.mRightTv = mRightTv;
    this.mSelectScore = mSelectScore;
    this.mSubmit = mSubmit;
    this.mSubmitData = mSubmitData;
    this.mTitle = mTitle;
    this.mTitle2 = mTitle2;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned View is the layout root, which bind casts to
    // ConstraintLayout; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_robot_nps, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotNpsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path reports the first missing ID in lookup
    // order. For example, if both i2 and mEdit are absent, i2 is checked first (after i0, i1 and
    // i10), so the exception names i2 and mEdit is never looked up.
    int id;
    missingId: {
      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = rootView.findViewById(id);
      if (appCompatTextView23 == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatTextView i0 = rootView.findViewById(id);
      if (i0 == null) {
        break missingId;
      }

      id = R.id.i1;
      AppCompatTextView i1 = rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      // The checks run i0, i1, i10, i2 and on, which is string order of the names, not numeric
      // order, so a missing i10 is reported before a missing i2.
      id = R.id.i10;
      AppCompatTextView i10 = rootView.findViewById(id);
      if (i10 == null) {
        break missingId;
      }

      id = R.id.i2;
      AppCompatTextView i2 = rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      AppCompatTextView i3 = rootView.findViewById(id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i4;
      AppCompatTextView i4 = rootView.findViewById(id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i5;
      AppCompatTextView i5 = rootView.findViewById(id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.i6;
      AppCompatTextView i6 = rootView.findViewById(id);
      if (i6 == null) {
        break missingId;
      }

      id = R.id.i7;
      AppCompatTextView i7 = rootView.findViewById(id);
      if (i7 == null) {
        break missingId;
      }

      id = R.id.i8;
      AppCompatTextView i8 = rootView.findViewById(id);
      if (i8 == null) {
        break missingId;
      }

      id = R.id.i9;
      AppCompatTextView i9 = rootView.findViewById(id);
      if (i9 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatTextView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDismiss;
      // The image views use the same null check. A view of another class under this ID fails the
      // assignment cast rather than the null check.
      AppCompatImageView mDismiss = rootView.findViewById(id);
      if (mDismiss == null) {
        break missingId;
      }

      id = R.id.mEdit;
      // The sole editable view in the binding, typed AppCompatEditText.
      AppCompatEditText mEdit = rootView.findViewById(id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mFinish;
      ConstraintLayout mFinish = rootView.findViewById(id);
      if (mFinish == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      AppCompatTextView mLeftTv = rootView.findViewById(id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mNpsGif;
      AppCompatImageView mNpsGif = rootView.findViewById(id);
      if (mNpsGif == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      AppCompatTextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mSelectScore;
      ConstraintLayout mSelectScore = rootView.findViewById(id);
      if (mSelectScore == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      AppCompatTextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mSubmitData;
      ConstraintLayout mSubmitData = rootView.findViewById(id);
      if (mSubmitData == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitle2;
      AppCompatTextView mTitle2 = rootView.findViewById(id);
      if (mTitle2 == null) {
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

      // Every reference passed here was checked non-null above, and the root cast requires a
      // ConstraintLayout.
      return new DialogRobotNpsBinding((ConstraintLayout) rootView, appCompatTextView23, i0, i1,
          i10, i2, i3, i4, i5, i6, i7, i8, i9, linearLayout3, mBack, mDismiss, mEdit, mFinish,
          mLeftTv, mNext, mNpsGif, mRightTv, mSelectScore, mSubmit, mSubmitData, mTitle, mTitle2,
          mTv1, mTv2);
    }
    // Reached only by a break. The message carries the resource name of the first ID that failed,
    // so it points at one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
