/*
 * Binds a robot card layout: two text views for name and a second value, an image, a text view, a
 * frame, three LinearLayout rows and a plain view, all under a ConstraintLayout root. Both inflate
 * overloads hand the detached root to bind. bind finds the nine children in a fixed order, each
 * with a cast to its declared widget type. The first missing child throws NullPointerException
 * naming its id. Callers reach the children only through the public final fields, which bind fills
 * once and never reassigns.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class LayoutNormalRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView mPwoer;

  @NonNull
  public final AppCompatTextView mRobotName;

  @NonNull
  public final LinearLayout reName;

  @NonNull
  public final LinearLayout share;

  /**
   * Typed as a plain View, so this id can belong to any widget without a cast failure.
   */
  @NonNull
  public final View view;

  private LayoutNormalRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout details,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView mPwoer,
      @NonNull AppCompatTextView mRobotName, @NonNull LinearLayout reName,
      @NonNull LinearLayout share, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.details = details;
    this.frameLayout = frameLayout;
    this.mPwoer = mPwoer;
    this.mRobotName = mRobotName;
    this.reName = reName;
    this.share = share;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.layout_normal_robot, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalRobotBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Nine lookups run in field order, from appCompatImageView2 through view. For example, if the
    // first four are found and mPwoer is absent, the block breaks with id equal to R.id.mPwoer.
    // The later five are never searched.
    missingId: {
      id = R.id.appCompatImageView2;
      // Each cast here requires the widget with this id to be an AppCompatImageView or subclass; a
      // different type throws ClassCastException rather than the missing-view error.
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = (LinearLayout) rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mPwoer;
      AppCompatTextView mPwoer = (AppCompatTextView) rootView.findViewById(id);
      if (mPwoer == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = (AppCompatTextView) rootView.findViewById(id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.reName;
      LinearLayout reName = (LinearLayout) rootView.findViewById(id);
      if (reName == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup needs no cast, since the field accepts any View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one, or this throws
      // ClassCastException.
      return new LayoutNormalRobotBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView, details, frameLayout, mPwoer, mRobotName, reName, share, view);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which the message
    // below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
