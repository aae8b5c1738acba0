/*
 * Inflates or wraps the cell_feedback_detail layout and holds typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads end in bind. bind looks up
 * each id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws, naming the first id not found.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class CellFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mLeftTv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CellFeedbackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mLeftIv,
      @NonNull TextView mLeftTv, @NonNull ImageView mRightIv, @NonNull TextView mRightTv,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mLeftIv = mLeftIv;
    this.mLeftTv = mLeftTv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and bind
    // needs that root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cell_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedbackDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mLeftIv;
      ImageView mLeftIv = rootView.findViewById(id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      TextView mLeftTv = rootView.findViewById(id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mRightIv;
      ImageView mRightIv = rootView.findViewById(id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CellFeedbackDetailBinding((ConstraintLayout) rootView, mLeftIv, mLeftTv,
          mRightIv, mRightTv, mTime);
    }
    // Reached only by a break. For example, if mRightIv is absent, id is R.id.mRightIv and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
