/*
 * Binds the dialog_privacy layout. bind looks up four TextViews (mEixt, mOk, mPrivacy,
 * mUserAgreement) under a LinearLayout root and wraps them, with the root, in a new instance. Both
 * inflate overloads inflate detached and then call bind.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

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
   * Only reached from bind, once all four views are found.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root; a non-null parent
    // only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path after the block can report which of the
    // four views was missing.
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

      return new DialogPrivacyBinding((LinearLayout) rootView, mEixt, mOk, mPrivacy, mUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches the caller of bind or inflate as an unchecked NullPointerException,
    // never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
