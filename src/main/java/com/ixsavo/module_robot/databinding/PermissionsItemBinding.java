/*
 * Wraps permissions_item, a layout that is a single AppCompatTextView, so the root and the
 * bodyItem field are the same view. bind does no id lookups; it only rejects a null root and casts
 * it.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;
  /**
   * Same object as the root, exposed under its layout id.
   */
  @NonNull
  public final AppCompatTextView bodyItem;
  private PermissionsItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }
  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only missing-view case, and it is reported with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView bodyItem = (AppCompatTextView) rootView;

    // Throws ClassCastException if the root is not an AppCompatTextView.
    return new PermissionsItemBinding((AppCompatTextView) rootView, bodyItem);
  }
}
