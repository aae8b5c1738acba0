/*
 * Wraps the deviceadd_support_device_title layout, a ConstraintLayout root with no bound children.
 * The inflate methods inflate it and pass the root to bind, which only checks for null before
 * wrapping it.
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

public final class DeviceaddSupportDeviceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DeviceaddSupportDeviceTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching it; a true attachToParent then calls
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.deviceadd_support_device_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding bind(@NonNull View rootView) {
    // The only check here: a null root throws with the message rootView, and a root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceaddSupportDeviceTitleBinding((ConstraintLayout) rootView);
  }
}
