/*
 * Wraps view_guide_flow33, a FrameLayout root holding an image view, a ConstraintLayout content
 * container and a second image view with id tv_to_next. inflate builds the tree and calls bind,
 * which resolves the three children in order. bind throws a NullPointerException naming the first
 * absent id, so any returned holder has every field set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ViewGuideFlow33Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final AppCompatImageView appCompatImageView14;
  @NonNull
  public final ConstraintLayout guideFlow3Content;
  /**
   * The view under tv_to_next must be an AppCompatImageView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvToNext;
  private ViewGuideFlow33Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull ConstraintLayout guideFlow3Content, @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.guideFlow3Content = guideFlow3Content;
    this.tvToNext = tvToNext;
  }
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewGuideFlow33Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewGuideFlow33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_guide_flow33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewGuideFlow33Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // If appCompatImageView14 is present and both other views are absent, the break happens at
    // guide_flow3_content and only that id is reported.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.guide_flow3_content;
      ConstraintLayout guideFlow3Content = (ConstraintLayout) rootView.findViewById(id);
      if (guideFlow3Content == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = (AppCompatImageView) rootView.findViewById(id);
      if (tvToNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewGuideFlow33Binding((FrameLayout) rootView, appCompatImageView14,
          guideFlow3Content, tvToNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
