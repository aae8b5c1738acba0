/*
 * Gives direct access to four views of the child_bootom_right layout: the ConstraintLayout item,
 * the text view mRobotName and the image views tz1 and tz2. The inflate methods create the layout
 * and hand its root to bind. bind looks the views up by id and throws if any is absent, so a built
 * object always holds all four.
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

public final class ChildBootomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final AppCompatImageView tz1;

  @NonNull
  public final AppCompatImageView tz2;

  private ChildBootomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull AppCompatTextView mRobotName,
      @NonNull AppCompatImageView tz1, @NonNull AppCompatImageView tz2) {
    this.rootView = rootView;
    this.item = item;
    this.mRobotName = mRobotName;
    this.tz1 = tz1;
    this.tz2 = tz2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBootomRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBootomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_bootom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBootomRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Checks run item, mRobotName, tz1, tz2; with tz1 and tz2 both absent, the message names tz1.
    missingId: {
      id = R.id.item;
      ConstraintLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = rootView.findViewById(id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.tz1;
      AppCompatImageView tz1 = rootView.findViewById(id);
      if (tz1 == null) {
        break missingId;
      }

      id = R.id.tz2;
      AppCompatImageView tz2 = rootView.findViewById(id);
      if (tz2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root itself must be a
      // ConstraintLayout for the cast.
      return new ChildBootomRightBinding((ConstraintLayout) rootView, item, mRobotName, tz1, tz2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
