/*
 * Binds the dialog_master_wheell layout, whose LinearLayout root must contain one
 * AppCompatTextView, mOk. An inflate overload builds the tree and passes the root to bind. bind
 * returns the binding, or throws an exception naming mOk's id when that view is absent.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogMasterWheellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mOk;

  /**
   * Private, so instances come only from bind, after mOk has been found.
   */
  private DialogMasterWheellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mOk) {
    this.rootView = rootView;
    this.mOk = mOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterWheellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterWheellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a given parent only shapes the root's layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_master_wheell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterWheellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mOk;
      AppCompatTextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a LinearLayout.
      return new DialogMasterWheellBinding((LinearLayout) rootView, mOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
