/*
 * Binds the dialog_ota layout, whose ConstraintLayout root must contain an image view, mOtaIv, and
 * three text views: mUpdataTv, ok and otaTitle. An inflate overload builds the tree and hands its
 * root to bind. bind looks up the four ids in a fixed order and returns a binding only when every
 * one is found. Otherwise it throws an exception naming the first missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mOtaIv;

  @NonNull
  public final AppCompatTextView mUpdataTv;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView otaTitle;

  /**
   * Private; bind is the only caller, and it passes the views in the same order it looks them up.
   */
  private DialogOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mOtaIv, @NonNull AppCompatTextView mUpdataTv,
      @NonNull AppCompatTextView ok, @NonNull AppCompatTextView otaTitle) {
    this.rootView = rootView;
    this.mOtaIv = mOtaIv;
    this.mUpdataTv = mUpdataTv;
    this.ok = ok;
    this.otaTitle = otaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only lets the inflater size the root with suitable
    // layout params. Attaching happens next if requested.
    View root = inflater.inflate(R.layout.dialog_ota, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ok and otaTitle were missing, the exception would name ok, since it is checked
    // first.
    missingId: {
      id = R.id.mOtaIv;
      AppCompatImageView mOtaIv = rootView.findViewById(id);
      if (mOtaIv == null) {
        break missingId;
      }

      id = R.id.mUpdataTv;
      AppCompatTextView mUpdataTv = rootView.findViewById(id);
      if (mUpdataTv == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.otaTitle;
      AppCompatTextView otaTitle = rootView.findViewById(id);
      if (otaTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new DialogOtaBinding((ConstraintLayout) rootView, mOtaIv, mUpdataTv, ok, otaTitle);
    }
    // Converts the failing id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
