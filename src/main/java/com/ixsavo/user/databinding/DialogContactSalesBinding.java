/*
 * Inflates or wraps the dialog_contact_sales layout and keeps its LinearLayout root with the
 * cancel and takePhone text views. The inflate overloads pass the new root to bind. bind finds
 * cancel and then takePhone and throws naming the first one missing.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class DialogContactSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final TextView takePhone;

  private DialogContactSalesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull TextView takePhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.takePhone = takePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root. Attaching, when requested, is a separate
    // addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_contact_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.takePhone;
      TextView takePhone = rootView.findViewById(id);
      if (takePhone == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogContactSalesBinding((LinearLayout) rootView, cancel, takePhone);
    }
    // Reached only by a break from one of the two lookups, with id naming the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
