/*
 * Binds the add-device screen's layout (add_device_activity), whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind, which finds the action bar, the mAgen text view,
 * the no-device panel, the device RecyclerView and three tip text views by id. Any missing view
 * ends the search with a NullPointerException naming the first one not found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class AddDeviceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAgen;

  @NonNull
  public final ConstraintLayout mNotDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final AppCompatTextView tipsTv0;

  @NonNull
  public final AppCompatTextView tipsTv1;

  @NonNull
  public final AppCompatTextView tipsTv2;

  /**
   * Private: bind is the only caller and passes it only non-null views.
   */
  private AddDeviceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mAgen,
      @NonNull ConstraintLayout mNotDevice, @NonNull RecyclerView rvDevice,
      @NonNull AppCompatTextView tipsTv0, @NonNull AppCompatTextView tipsTv1,
      @NonNull AppCompatTextView tipsTv2) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mAgen = mAgen;
    this.mNotDevice = mNotDevice;
    this.rvDevice = rvDevice;
    this.tipsTv0 = tipsTv0;
    this.tipsTv1 = tipsTv1;
    this.tipsTv2 = tipsTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so that bind gets the LinearLayout root; when
    // requested, it is added to parent below.
    View root = inflater.inflate(R.layout.add_device_activity, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports the first missing view. For example, if
    // rv_device is absent, the action bar, mAgen and mNotDevice pass, and id is R.id.rv_device.
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAgen;
      AppCompatTextView mAgen = rootView.findViewById(id);
      if (mAgen == null) {
        break missingId;
      }

      id = R.id.mNotDevice;
      ConstraintLayout mNotDevice = rootView.findViewById(id);
      if (mNotDevice == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as rv_device and tips_tv0, are held in
      // camel-case fields such as rvDevice and tipsTv0.
      id = R.id.rv_device;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tips_tv0;
      AppCompatTextView tipsTv0 = rootView.findViewById(id);
      if (tipsTv0 == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      AppCompatTextView tipsTv1 = rootView.findViewById(id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.tips_tv2;
      AppCompatTextView tipsTv2 = rootView.findViewById(id);
      if (tipsTv2 == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top-level view is a LinearLayout, which
      // getRoot() also promises.
      return new AddDeviceActivityBinding((LinearLayout) rootView, mActionBar, mAgen, mNotDevice,
          rvDevice, tipsTv0, tipsTv1, tipsTv2);
    }
    // Converts the failing numeric id to its resource name, so the exception names the view, for
    // example "...:id/tips_tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
