/*
 * Inflates or wraps the cell_reservation_test layout and keeps its LinearLayout root and single
 * mTime text view. The inflate overloads hand the inflated root to bind. bind throws if mTime
 * cannot be found rather than return a binding holding null.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class CellReservationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mTime;

  private CellReservationTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.cell_reservation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTime;
      AppCompatTextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, else it throws ClassCastException.
      return new CellReservationTestBinding((LinearLayout) rootView, mTime);
    }
    // With a single lookup, id here is always R.id.mTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
