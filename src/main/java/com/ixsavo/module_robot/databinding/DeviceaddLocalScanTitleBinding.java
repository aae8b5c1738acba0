/*
 * Wraps the deviceadd_local_scan_title layout, which has no bound children, so the binding holds
 * only its ConstraintLayout root. Both inflate methods pass that root to bind, which rejects null
 * and casts any other root.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DeviceaddLocalScanTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DeviceaddLocalScanTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddLocalScanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddLocalScanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deviceadd_local_scan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddLocalScanTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new DeviceaddLocalScanTitleBinding((ConstraintLayout) rootView);
  }
}
