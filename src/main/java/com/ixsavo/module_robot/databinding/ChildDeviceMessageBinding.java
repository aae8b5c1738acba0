/*
 * Binds the child_device_message layout, exposing its ConstraintLayout root twice, as the private
 * rootView and the public itemCon. It also exposes three image views and two text views. Inflation
 * and binding meet in bind, which fetches the views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ChildDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Same object as the root view; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final AppCompatTextView mMsg;

  @NonNull
  public final AppCompatImageView mShrareRed;

  @NonNull
  public final AppCompatTextView mTime;

  private ChildDeviceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout itemCon, @NonNull AppCompatTextView mMsg,
      @NonNull AppCompatImageView mShrareRed, @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.back = back;
    this.itemCon = itemCon;
    this.mMsg = mMsg;
    this.mShrareRed = mShrareRed;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root fitting layout params without attaching it, so a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.child_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildDeviceMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the order appCompatImageView6, back, mMsg, mShrareRed, mTime, and when
    // several are absent only the first is reported.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = rootView.findViewById(id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // No lookup here: itemCon is the root cast directly, so id still holds R.id.back. This step
      // cannot fail with a missing-view error, only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout itemCon = (ConstraintLayout) rootView;

      id = R.id.mMsg;
      AppCompatTextView mMsg = rootView.findViewById(id);
      if (mMsg == null) {
        break missingId;
      }

      id = R.id.mShrareRed;
      AppCompatImageView mShrareRed = rootView.findViewById(id);
      if (mShrareRed == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      return new ChildDeviceMessageBinding((ConstraintLayout) rootView, appCompatImageView6, back,
          itemCon, mMsg, mShrareRed, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
