/*
 * Wraps the dialog_bottom_normal layout, a ConstraintLayout root holding one AppCompatImageView
 * and four AppCompatTextViews, under fields named after their ids. Inflation always goes through
 * bind, which finds each id in turn and builds the holder only when all five exist. The fields are
 * final and set once in the private constructor, so a holder keeps pointing at the same views for
 * its lifetime.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogBottomNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView mKnow;

  private DialogBottomNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView cancle,
      @NonNull AppCompatTextView mKnow) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.cancle = cancle;
    this.mKnow = mKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since doing so would make it return the parent instead of
    // the root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_bottom_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run appCompatImageView7, appCompatTextView12, appCompatTextView13, cancle, mKnow. If
    // only mKnow is missing, four lookups succeed and the fifth sends control to the throw with id
    // set to R.id.mKnow.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = rootView.findViewById(id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = rootView.findViewById(id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = rootView.findViewById(id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.cancle;
      AppCompatTextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.mKnow;
      AppCompatTextView mKnow = rootView.findViewById(id);
      if (mKnow == null) {
        break missingId;
      }

      return new DialogBottomNormalBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, cancle, mKnow);
    }
    // The int id is turned into its resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
