/*
 * Inflates or wraps the dialog_privacy layout and keeps its LinearLayout root plus four text
 * views: mEixt, mOk, mPrivacy and mUserAgreement. Both inflate overloads end in bind, which looks
 * the ids up in that order. It builds the binding only when all four exist and otherwise throws
 * with the first missing resource name.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mEixt;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mPrivacy;

  @NonNull
  public final TextView mUserAgreement;

  /**
   * Private; instances come only from bind after every lookup succeeds.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView mEixt,
      @NonNull TextView mOk, @NonNull TextView mPrivacy, @NonNull TextView mUserAgreement) {
    this.rootView = rootView;
    this.mEixt = mEixt;
    this.mOk = mOk;
    this.mPrivacy = mPrivacy;
    this.mUserAgreement = mUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. attachToParent true then
    // adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEixt;
      TextView mEixt = rootView.findViewById(id);
      if (mEixt == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      TextView mPrivacy = rootView.findViewById(id);
      if (mPrivacy == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      TextView mUserAgreement = rootView.findViewById(id);
      if (mUserAgreement == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, mEixt, mOk, mPrivacy,
          mUserAgreement);
    }
    // If mPrivacy is missing, mEixt and mOk were already found, id is R.id.mPrivacy, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
