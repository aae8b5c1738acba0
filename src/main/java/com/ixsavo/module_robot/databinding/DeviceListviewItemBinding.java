/*
 * Binds the device_listview_item layout, a FrameLayout root exposed both as rootView and as line1,
 * plus a button, an image view and two text views. Both inflate methods funnel into bind, which
 * finds the four child views by id. It builds the object only when none is missing, and a missing
 * one ends in a NullPointerException carrying its resource name.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DeviceListviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as the root; bind sets it by casting, not by lookup.
   */
  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final Button listItemDeviceAction;

  @NonNull
  public final AppCompatImageView listItemDeviceIcon;

  @NonNull
  public final AppCompatTextView listItemDeviceMac;

  @NonNull
  public final AppCompatTextView listItemDeviceName;

  private DeviceListviewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout line1,
      @NonNull Button listItemDeviceAction, @NonNull AppCompatImageView listItemDeviceIcon,
      @NonNull AppCompatTextView listItemDeviceMac, @NonNull AppCompatTextView listItemDeviceName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.listItemDeviceAction = listItemDeviceAction;
    this.listItemDeviceIcon = listItemDeviceIcon;
    this.listItemDeviceMac = listItemDeviceMac;
    this.listItemDeviceName = listItemDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent is applied by hand below, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a non-FrameLayout root throws
      // ClassCastException here instead of the missing-view error. line1 itself can never be
      // reported missing.
      FrameLayout line1 = (FrameLayout) rootView;

      // Child lookups follow in the order list_item_device_action, list_item_device_icon,
      // list_item_device_mac, list_item_device_name, stopping at the first absent one.
      id = R.id.list_item_device_action;
      Button listItemDeviceAction = rootView.findViewById(id);
      if (listItemDeviceAction == null) {
        break missingId;
      }

      id = R.id.list_item_device_icon;
      AppCompatImageView listItemDeviceIcon = rootView.findViewById(id);
      if (listItemDeviceIcon == null) {
        break missingId;
      }

      id = R.id.list_item_device_mac;
      AppCompatTextView listItemDeviceMac = rootView.findViewById(id);
      if (listItemDeviceMac == null) {
        break missingId;
      }

      id = R.id.list_item_device_name;
      AppCompatTextView listItemDeviceName = rootView.findViewById(id);
      if (listItemDeviceName == null) {
        break missingId;
      }

      // rootView and line1 end up as the same FrameLayout reference.
      return new DeviceListviewItemBinding((FrameLayout) rootView, line1, listItemDeviceAction,
          listItemDeviceIcon, listItemDeviceMac, listItemDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
