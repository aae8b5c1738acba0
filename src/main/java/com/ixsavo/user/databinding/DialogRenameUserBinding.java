/*
 * Binds the dialog_rename_user layout: a LinearLayout root with one EditText and four TextViews,
 * exposed as final fields. Both inflate overloads funnel into bind, which must find every child
 * before an instance is made, so a binding never holds a null view.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class DialogRenameUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final TextView mNo;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTpis;

  /**
   * Private, so bind is the only way to build an instance, and bind only passes views it has
   * already found.
   */
  private DialogRenameUserBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull TextView mNo, @NonNull TextView mOk, @NonNull TextView mTitle,
      @NonNull TextView mTpis) {
    this.rootView = rootView;
    this.mName = mName;
    this.mNo = mNo;
    this.mOk = mOk;
    this.mTitle = mTitle;
    this.mTpis = mTpis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: a given parent only supplies layout parameters for the root, and
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_rename_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, mName first and mTpis last; if both mOk and mTitle were
    // absent, the search stops at mOk and only that ID reaches the exception.
    missingId: {
      id = R.id.mName;
      EditText mName = (EditText) rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      TextView mNo = (TextView) rootView.findViewById(id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = (TextView) rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = (TextView) rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTpis;
      TextView mTpis = (TextView) rootView.findViewById(id);
      if (mTpis == null) {
        break missingId;
      }

      return new DialogRenameUserBinding((LinearLayout) rootView, mName, mNo, mOk, mTitle, mTpis);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
