/*
 * Binds the dialog_ota_failed layout, whose LinearLayout root must contain three text views:
 * mContent, mGetIt and mTitle. An inflate overload builds the view tree and hands its root to
 * bind. bind looks each view up by id and either returns the binding or throws an exception naming
 * the first id it could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogOtaFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mGetIt;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private; only bind constructs instances, after confirming all three views exist.
   */
  private DialogOtaFailedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mContent,
      @NonNull AppCompatTextView mGetIt, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mGetIt = mGetIt;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies fitting layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_ota_failed, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks go in the order mContent, mGetIt, mTitle, so with several views missing, the earliest
    // in that order is named.
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGetIt;
      AppCompatTextView mGetIt = rootView.findViewById(id);
      if (mGetIt == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new DialogOtaFailedBinding((LinearLayout) rootView, mContent, mGetIt, mTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
