/*
 * Gives typed access to a layout whose root is a single ImageView. Both inflate overloads end in
 * bind, which checks the view for null and casts it.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

/**
 * A view binding wrapper for the arrow.xml layout.
 */
public final class ArrowBinding implements ViewBinding {
  private final ImageView rootView;

  private ArrowBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ArrowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArrowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, and the view is added by hand
    // below. So parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.arrow, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ArrowBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ArrowBinding((ImageView) view);
  }
}
