/*
 * Inflates or wraps the dialog_logout_tips layout, holding its LinearLayout root and the mContent,
 * mGetIt and mTitle text views. inflate passes the inflated root to bind. bind resolves the three
 * ids in that order and throws naming the first one missing, so the fields are never null.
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

public final class DialogLogoutTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mGetIt;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private; bind is the only caller.
   */
  private DialogLogoutTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatTextView mGetIt,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mGetIt = mGetIt;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_logout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContent;
      AppCompatTextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGetIt;
      AppCompatTextView mGetIt = rootView.findViewById(id);
      if (mGetIt == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogLogoutTipsBinding((LinearLayout) rootView, mContent, mGetIt, mTitle);
    }
    // For example, a layout lacking only mTitle gets past two lookups and reports R.id.mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
