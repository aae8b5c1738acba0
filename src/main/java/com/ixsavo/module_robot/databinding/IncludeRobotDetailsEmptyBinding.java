/*
 * Gives typed access to the include_robot_details_empty layout: a ConstraintLayout root and three
 * children, two AppCompatImageViews and one AppCompatTextView. inflate builds the layout detached,
 * attaches it to parent only on request, and passes the root to bind. bind looks the children up
 * in order and throws a NullPointerException naming the first id it cannot find.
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

public final class IncludeRobotDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  /**
   * Same ConstraintLayout as rootView, so getRoot() and this field return one object.
   */
  @NonNull
  public final ConstraintLayout mEmptyRoom;

  @NonNull
  public final AppCompatImageView mQuestionMrk;

  private IncludeRobotDetailsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull ConstraintLayout mEmptyRoom,
      @NonNull AppCompatImageView mQuestionMrk) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView14 = appCompatTextView14;
    this.mEmptyRoom = mEmptyRoom;
    this.mQuestionMrk = mQuestionMrk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens via addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_robot_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRobotDetailsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error after this block names the id that failed.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = rootView.findViewById(id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first two ids are found but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before mQuestionMrk is checked; if
      // appCompatImageView3 is missing, the NullPointerException is thrown first.
      ConstraintLayout mEmptyRoom = (ConstraintLayout) rootView;

      id = R.id.mQuestionMrk;
      AppCompatImageView mQuestionMrk = rootView.findViewById(id);
      if (mQuestionMrk == null) {
        break missingId;
      }

      return new IncludeRobotDetailsEmptyBinding((ConstraintLayout) rootView, appCompatImageView3,
          appCompatTextView14, mEmptyRoom, mQuestionMrk);
    }
    // Only reached via break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
