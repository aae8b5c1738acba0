/*
 * Binds the deviceadd_no_support_device layout: a ConstraintLayout root with the image view ivFail
 * and the text view tvTitle. Either inflate method builds the root and passes it to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one it lacks.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DeviceaddNoSupportDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DeviceaddNoSupportDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.deviceadd_no_support_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // iv_fail is checked before tv_title, so when both are absent the message names iv_fail.
    missingId: {
      id = R.id.iv_fail;
      AppCompatImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DeviceaddNoSupportDeviceBinding((ConstraintLayout) rootView, ivFail, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
