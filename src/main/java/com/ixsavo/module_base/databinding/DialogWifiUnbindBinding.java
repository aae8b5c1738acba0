/*
 * Binds the dialog_wifi_unbind layout, a ConstraintLayout root holding three text views
 * (appCompatTextView14, appCompatTextView15 and mSure), to typed fields. Each of the two inflate
 * overloads ends in bind, and bind can also be called alone on a view that already holds these
 * children. Lookups run in a fixed order, and the first missing id ends the block and raises
 * NullPointerException.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogWifiUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView mSure;

  private DialogWifiUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView mSure) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching resolves the root's layout params; addView then
    // attaches it only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiUnbindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = rootView.findViewById(id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = rootView.findViewById(id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      // mSure is checked last, so it is reported only when both earlier text views were found.
      id = R.id.mSure;
      AppCompatTextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      return new DialogWifiUnbindBinding((ConstraintLayout) rootView, appCompatTextView14,
          appCompatTextView15, mSure);
    }
    // The message carries the full package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
