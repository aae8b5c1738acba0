/*
 * Gives typed access to the include_no_datas layout: a LinearLayout root holding one
 * AppCompatImageView and one AppCompatTextView. inflate builds the layout and passes the root to
 * bind. bind looks up both children and throws a NullPointerException naming the first one
 * missing.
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

public final class IncludeNoDatasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, assigned from the single cast in bind.
   */
  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatImageView mNoData;

  @NonNull
  public final AppCompatTextView mNoDataMsg;

  private IncludeNoDatasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mEmpty,
      @NonNull AppCompatImageView mNoData, @NonNull AppCompatTextView mNoDataMsg) {
    this.rootView = rootView;
    this.mEmpty = mEmpty;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_no_datas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDatasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails with ClassCastException here, before either child
      // id is checked.
      LinearLayout mEmpty = (LinearLayout) rootView;

      id = R.id.mNoData;
      AppCompatImageView mNoData = rootView.findViewById(id);
      if (mNoData == null) {
        break missingId;
      }

      // Checked after mNoData, so when both are missing the message names mNoData only.
      id = R.id.mNoDataMsg;
      AppCompatTextView mNoDataMsg = rootView.findViewById(id);
      if (mNoDataMsg == null) {
        break missingId;
      }

      return new IncludeNoDatasBinding((LinearLayout) rootView, mEmpty, mNoData, mNoDataMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
