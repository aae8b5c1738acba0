/*
 * Wraps the dialog_guide_three layout, a ConstraintLayout root with three AppCompatTextViews and
 * one AppCompatImageView. Callers inflate it, or bind an already inflated root, and receive a
 * holder whose four view fields are never null, since bind throws instead of returning when any
 * lookup fails.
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

public final class DialogGuideThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final AppCompatTextView mNext;

  private DialogGuideThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull AppCompatImageView mImage,
      @NonNull AppCompatTextView mNext) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView17 = appCompatTextView17;
    this.mImage = mImage;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the ConstraintLayout root, which bind
    // casts; attaching, when asked for, happens separately.
    View root = inflater.inflate(R.layout.dialog_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go appCompatTextView12, appCompatTextView17, mImage, mNext, so a missing mImage
    // stops the sequence before mNext is even checked.
    missingId: {
      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = rootView.findViewById(id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = rootView.findViewById(id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.mImage;
      AppCompatImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new DialogGuideThreeBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView17, mImage, mNext);
    }
    // Here id is the last value assigned in the block, which is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
