/*
 * Wraps the dialog_guide_two layout, a ConstraintLayout root holding two AppCompatTextViews, two
 * CheckBoxes, an AppCompatImageView and mNext, an AppCompatTextView. Inflation and binding are
 * split so a caller can either inflate fresh or bind an existing root. Both paths meet in bind,
 * which looks up the six ids in order and either returns a fully populated holder or throws,
 * naming the first absent one.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final AppCompatTextView mNext;

  private DialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull AppCompatImageView mImage,
      @NonNull AppCompatTextView mNext) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView17 = appCompatTextView17;
    this.check1 = check1;
    this.check2 = check2;
    this.mImage = mImage;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root itself. With attachToParent true, the
    // root is then added to parent, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // check1 is looked up before check2, so if the layout lacked check1, binding would stop here
      // and the exception would name check1 even when check2 is present.
      id = R.id.check1;
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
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

      // The holder is built only after all six lookups succeed, with the root cast to
      // ConstraintLayout.
      return new DialogGuideTwoBinding((ConstraintLayout) rootView, appCompatTextView12,
          appCompatTextView17, check1, check2, mImage, mNext);
    }
    // getResourceName converts the failing id to its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
