/*
 * Keeps typed references to the three views of one reservation row: a mode label, a switch image
 * and a time label under a LinearLayout root. inflate builds the row and passes it to bind, which
 * checks the three ids in order and throws on the first one that is absent.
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

public final class ItemReservationCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mMode;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final AppCompatTextView mTime;

  /**
   * Private and only stores references; every argument has already been null-checked by bind.
   */
  private ItemReservationCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mMode, @NonNull AppCompatImageView mSwitch,
      @NonNull AppCompatTextView mTime) {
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
  public static ItemReservationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with addView;
   * otherwise parent only shapes the layout params.
   */
  @NonNull
  public static ItemReservationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reservation_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any LinearLayout tree containing these three ids can be bound, whether inflated here or
   * elsewhere.
   */
  @NonNull
  public static ItemReservationCellBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup, and control falls through to the
    // throw.
    missingId: {
      id = R.id.mMode;
      AppCompatTextView mMode = (AppCompatTextView) rootView.findViewById(id);
      if (mMode == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = (AppCompatImageView) rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      // Example: if mMode and mSwitch exist but mTime does not, id is R.id.mTime when the break
      // runs, so the message names mTime.
      id = R.id.mTime;
      AppCompatTextView mTime = (AppCompatTextView) rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the searches have succeeded.
      return new ItemReservationCellBinding((LinearLayout) rootView, mMode, mSwitch, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
