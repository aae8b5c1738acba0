/*
 * Binds a small layout with one image view inside a ConstraintLayout root. Both inflate overloads
 * pass the detached root to bind. With only one child, bind skips the labeled-block pattern and
 * checks the single lookup inline. It throws NullPointerException with the image's resource name
 * when that view is absent.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class LayoutOtherRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  private LayoutOtherRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_other_robot, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherRobotBinding bind(@NonNull View rootView) {
    // With a single lookup, id never changes, so the error path can name it directly without a
    // labeled block.
    int id = R.id.appCompatImageView;
    AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(id);
    if (appCompatImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; another top-view type throws ClassCastException.
    return new LayoutOtherRobotBinding((ConstraintLayout) rootView, appCompatImageView);
  }
}
