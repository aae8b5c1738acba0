/*
 * Wraps the deviceadd_local_device_title layout, which exposes no child views, only its
 * ConstraintLayout root. The inflate methods create that root and hand it to bind, which checks it
 * for null and wraps it.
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

public final class DeviceaddLocalDeviceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DeviceaddLocalDeviceTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done separately and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deviceadd_local_device_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceaddLocalDeviceTitleBinding((ConstraintLayout) rootView);
  }
}
