/*
 * Binds the dialog_user_agreement layout, a LinearLayout root with two TextViews, agree and
 * refuse. The inflate overloads create the view tree and hand it to bind, which looks up both
 * children and returns a binding only if each one is found.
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

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, so the binding wraps the
    // same root view either way.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // agree is checked before refuse; if both are missing, the message names agree only.
    missingId: {
      id = R.id.agree;
      TextView agree = (TextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = (TextView) rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      return new DialogUserAgreementBinding((LinearLayout) rootView, agree, refuse);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
