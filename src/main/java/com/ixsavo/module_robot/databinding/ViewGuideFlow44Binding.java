/*
 * Wraps view_guide_flow44, a FrameLayout root with two image views, a GifView from the gifview
 * library, a ConstraintLayout and a further image view. inflate builds the tree and passes it to
 * bind, which checks the five children in declaration order. bind throws a NullPointerException
 * naming the first missing id, so a returned holder has every field non-null. It shares the ids
 * appCompatImageView14 and tv_to_next with view_guide_flow33, but each holder looks them up only
 * within its own root.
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

import com.cunoraz.gifview.library.GifView;
import com.ixsavo.module_robot.R;

public final class ViewGuideFlow44Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final AppCompatImageView appCompatImageView14;
  /**
   * The view with id buttonShow must be a GifView, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final GifView buttonShow;
  @NonNull
  public final ConstraintLayout constraintLayout5;
  @NonNull
  public final AppCompatImageView mZDL;
  @NonNull
  public final AppCompatImageView tvToNext;
  private ViewGuideFlow44Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull GifView buttonShow,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatImageView mZDL,
      @NonNull AppCompatImageView tvToNext) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.buttonShow = buttonShow;
    this.constraintLayout5 = constraintLayout5;
    this.mZDL = mZDL;
    this.tvToNext = tvToNext;
  }
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewGuideFlow44Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewGuideFlow44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_guide_flow44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewGuideFlow44Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // If buttonShow is absent, id equals R.id.buttonShow at the break and the later ids are never
    // looked up.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.buttonShow;
      GifView buttonShow = (GifView) rootView.findViewById(id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.mZDL;
      AppCompatImageView mZDL = (AppCompatImageView) rootView.findViewById(id);
      if (mZDL == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      AppCompatImageView tvToNext = (AppCompatImageView) rootView.findViewById(id);
      if (tvToNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewGuideFlow44Binding((FrameLayout) rootView, appCompatImageView14, buttonShow,
          constraintLayout5, mZDL, tvToNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
