/*
 * Gives typed access to the dialog_selece_room layout: a root ConstraintLayout and three image
 * views. inflate turns the layout into a view tree and hands it to bind, which looks up the three
 * ids in order and either builds the holder through the private constructor or throws naming the
 * first id that was not found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogSeleceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, since bind only constructs after
   * all three lookups succeed.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final AppCompatImageView mSure;

  private DialogSeleceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView18,
      @NonNull AppCompatImageView appCompatImageView19, @NonNull AppCompatImageView mSure) {
    this.rootView = rootView;
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView19 = appCompatImageView19;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeleceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeleceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the root gets its LayoutParams, but attachment is left to addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_selece_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeleceRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // If both appCompatImageView19 and mSure are missing, appCompatImageView19 is reported,
      // because its check comes first.
      id = R.id.appCompatImageView18;
      AppCompatImageView appCompatImageView18 = rootView.findViewById(id);
      if (appCompatImageView18 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView19;
      AppCompatImageView appCompatImageView19 = rootView.findViewById(id);
      if (appCompatImageView19 == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatImageView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      return new DialogSeleceRoomBinding((ConstraintLayout) rootView, appCompatImageView18,
          appCompatImageView19, mSure);
    }
    // getResourceName turns the id number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
