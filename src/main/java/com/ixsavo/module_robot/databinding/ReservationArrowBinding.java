/*
 * Wraps reservation_arrow, a layout made of a single AppCompatImageView with no named children.
 * The holder only keeps and returns that root. inflate delegates to bind, which checks for null
 * and casts.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ReservationArrowBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;
  private ReservationArrowBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }
  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
  @NonNull
  public static ReservationArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ReservationArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.reservation_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ReservationArrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root of any other type throws ClassCastException.
    return new ReservationArrowBinding((AppCompatImageView) rootView);
  }
}
