/*
 * Inflates or wraps the dialog_logout layout and keeps its LinearLayout root with the logoutNo and
 * logoutOk text views. Both inflate overloads delegate to bind. bind looks up logoutNo before
 * logoutOk and throws with the first missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutNo;

  @NonNull
  public final TextView logoutOk;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutNo,
      @NonNull TextView logoutOk) {
    this.rootView = rootView;
    this.logoutNo = logoutNo;
    this.logoutOk = logoutOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. Attaching happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoutNo;
      TextView logoutNo = rootView.findViewById(id);
      if (logoutNo == null) {
        break missingId;
      }

      id = R.id.logoutOk;
      TextView logoutOk = rootView.findViewById(id);
      if (logoutOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new DialogLogoutBinding((LinearLayout) rootView, logoutNo, logoutOk);
    }
    // If both views are absent, the message names logoutNo, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
