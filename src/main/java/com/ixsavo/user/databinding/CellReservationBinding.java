/*
 * Inflates or wraps the cell_reservation layout, keeping its LinearLayout root and the mMode,
 * mSwitch and mTime children. Both inflate overloads funnel into bind, which checks the three ids
 * in that order. It either builds the binding with all of them or throws naming the first id
 * missing.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mMode;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final AppCompatTextView mTime;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private CellReservationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mMode,
      @NonNull AppCompatImageView mSwitch, @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mMode = mMode;
    this.mSwitch = mSwitch;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. If attachToParent
    // is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mMode;
      AppCompatTextView mMode = rootView.findViewById(id);
      if (mMode == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new CellReservationBinding((LinearLayout) rootView, mMode, mSwitch, mTime);
    }
    // id holds the failed lookup; for example, a missing mSwitch leaves id at R.id.mSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
