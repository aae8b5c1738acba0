/*
 * Keeps typed references to the views of one shared-device row: a back image, a device name label
 * and a robot image, all under a LinearLayout root. inflate builds the row and passes it to bind.
 * bind searches three ids, takes mDeviceMsg from the root itself, and throws on the first id it
 * cannot find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ItemSharedManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  /**
   * Same object as rootView: the root carries this id, so it is never searched for.
   */
  @NonNull
  public final LinearLayout mDeviceMsg;

  @NonNull
  public final AppCompatTextView mDeviceName;

  @NonNull
  public final AppCompatImageView robotImage;

  /**
   * Private; only bind creates instances, once all three searches have succeeded.
   */
  private ItemSharedManagerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull LinearLayout mDeviceMsg, @NonNull AppCompatTextView mDeviceName,
      @NonNull AppCompatImageView robotImage) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mDeviceMsg = mDeviceMsg;
    this.mDeviceName = mDeviceName;
    this.robotImage = robotImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shared_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = (AppCompatImageView) rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      // A cast of the root with no search or null check; a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout mDeviceMsg = (LinearLayout) rootView;

      id = R.id.mDeviceName;
      AppCompatTextView mDeviceName = (AppCompatTextView) rootView.findViewById(id);
      if (mDeviceName == null) {
        break missingId;
      }

      // Example: with mBack and mDeviceName present but robotImage absent, this search returns
      // null and the message names robotImage.
      id = R.id.robotImage;
      AppCompatImageView robotImage = (AppCompatImageView) rootView.findViewById(id);
      if (robotImage == null) {
        break missingId;
      }

      // The root fills both rootView and mDeviceMsg, so the two fields refer to the same view.
      return new ItemSharedManagerBinding((LinearLayout) rootView, mBack, mDeviceMsg, mDeviceName,
          robotImage);
    }
    // id still holds the last search, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
