/*
 * Wraps the item_upodata_second layout, which has a ConstraintLayout root and two
 * AppCompatTextView children. inflate creates the view tree and hands it to bind, which looks up
 * both children by id. If either is not found, bind throws a NullPointerException naming the first
 * one, so a returned holder always has both fields set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ItemUpodataSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatTextView mAppData;
  @NonNull
  public final AppCompatTextView mRobotName;
  private ItemUpodataSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAppData, @NonNull AppCompatTextView mRobotName) {
    this.rootView = rootView;
    this.mAppData = mAppData;
    this.mRobotName = mRobotName;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemUpodataSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemUpodataSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater never attaches here, and the
    // addView below does.
    View root = inflater.inflate(R.layout.item_upodata_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemUpodataSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // mAppData is checked before mRobotName, so when both are absent the error names mAppData.
    missingId: {
      id = R.id.mAppData;
      AppCompatTextView mAppData = (AppCompatTextView) rootView.findViewById(id);
      if (mAppData == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = (AppCompatTextView) rootView.findViewById(id);
      if (mRobotName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemUpodataSecondBinding((ConstraintLayout) rootView, mAppData, mRobotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
