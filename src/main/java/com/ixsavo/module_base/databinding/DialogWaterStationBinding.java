/*
 * Binds the dialog_water_station layout, whose root is a ConstraintLayout, to one image view and
 * four text views: mTitle, mBody, mKnow and cancle. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds each child by id in declaration order and throws
 * NullPointerException naming the first id it cannot find. On success the private constructor
 * stores the views in final public fields, and getRoot returns the ConstraintLayout.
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

public final class DialogWaterStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final AppCompatTextView mBody;

  @NonNull
  public final AppCompatTextView mKnow;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogWaterStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatTextView cancle,
      @NonNull AppCompatTextView mBody, @NonNull AppCompatTextView mKnow,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.cancle = cancle;
    this.mBody = mBody;
    this.mKnow = mKnow;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's XML layout params are then not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If appCompatImageView7 and cancle are found but mBody is absent, the break leaves id equal
    // to mBody's id, and that id's resource name is what the message reports.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = rootView.findViewById(id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cancle;
      AppCompatTextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.mBody;
      AppCompatTextView mBody = rootView.findViewById(id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.mKnow;
      AppCompatTextView mKnow = rootView.findViewById(id);
      if (mKnow == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogWaterStationBinding((ConstraintLayout) rootView, appCompatImageView7, cancle,
          mBody, mKnow, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
