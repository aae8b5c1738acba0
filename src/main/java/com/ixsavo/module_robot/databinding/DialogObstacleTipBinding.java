/*
 * Binds the dialog_obstacle_tip layout, whose ConstraintLayout root must hold one image view and
 * four text views, two of them named cancle and sure. An inflate overload builds the tree and
 * gives its root to bind. bind finds each view by id and returns a binding holding all five. If
 * any is absent, it throws an exception naming the first id it could not find. The class sets no
 * text or listeners; it only holds references.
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

public final class DialogObstacleTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  /**
   * cancle keeps the spelling of its id R.id.cancle, so searches for "cancel" will not find it.
   */
  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView sure;

  /**
   * Private; only bind creates instances, after confirming all five views exist.
   */
  private DialogObstacleTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView cancle,
      @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.cancle = cancle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObstacleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObstacleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies suitable layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_obstacle_tip, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObstacleTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the constructor's argument order, so with several views missing, only the
    // earliest in this order is named.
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

      id = R.id.sure;
      AppCompatTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogObstacleTipBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, cancle, sure);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
