/*
 * Wraps the dialog_partition_tip layout in a holder with typed, non-null references to its root
 * ConstraintLayout, one image view and four text views. Both inflate overloads finish in bind,
 * which finds each child by id under the root and either builds the holder or throws naming the
 * first absent id. The constructor is private, so bind is the only path and every field is set
 * once.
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

public final class DialogPartitionTipBinding implements ViewBinding {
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
  public final AppCompatTextView sure;

  private DialogPartitionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13,
      @NonNull AppCompatTextView cancle, @NonNull AppCompatTextView sure) {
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
  public static DialogPartitionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartitionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand lets the parent supply layout params while
    // attachment happens only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_partition_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartitionTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first miss wins: with both appCompatTextView13 and sure
    // absent, id still holds R.id.appCompatTextView13 when the block is left.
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type ends
      // in ClassCastException instead of the missing-view message.
      return new DialogPartitionTipBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView12, appCompatTextView13, cancle, sure);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
