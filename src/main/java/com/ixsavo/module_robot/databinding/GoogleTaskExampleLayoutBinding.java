/*
 * Wraps the root LinearLayout of google_task_example_layout and exposes no child views; inflate
 * hands the inflated root to bind, which only null-checks and casts it.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

/**
 * A view binding class for the layout "@layout/google_task_example_layout".
 */
public final class GoogleTaskExampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GoogleTaskExampleLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleTaskExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleTaskExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is always the layout's own view.
    View root = inflater.inflate(R.layout.google_task_example_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleTaskExampleLayoutBinding bind(@NonNull View rootView) {
    // There are no lookups that would fail first, so this check alone stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new GoogleTaskExampleLayoutBinding((LinearLayout) rootView);
  }
}
