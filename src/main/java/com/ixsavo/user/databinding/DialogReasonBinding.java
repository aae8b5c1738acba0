/*
 * Wraps the dialog_reason layout, a LinearLayout root holding a CheckBox and an AppCompatTextView,
 * and gives callers direct final references to both. Both inflate overloads end in bind, and bind
 * can also be called on a view tree the caller already holds. bind resolves each child once and
 * throws rather than build a binding with a missing view, so the fields are never null.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class DialogReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mExtraAccountCb;

  @NonNull
  public final AppCompatTextView mExtraAccountTv;

  private DialogReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mExtraAccountCb, @NonNull AppCompatTextView mExtraAccountTv) {
    this.rootView = rootView;
    this.mExtraAccountCb = mExtraAccountCb;
    this.mExtraAccountTv = mExtraAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only shapes the root's layout parameters;
    // attaching is done by hand below, and passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that came
    // back null, and the message below reports that first missing ID.
    missingId: {
      id = R.id.mExtraAccountCb;
      CheckBox mExtraAccountCb = (CheckBox) rootView.findViewById(id);
      if (mExtraAccountCb == null) {
        break missingId;
      }

      id = R.id.mExtraAccountTv;
      AppCompatTextView mExtraAccountTv = (AppCompatTextView) rootView.findViewById(id);
      if (mExtraAccountTv == null) {
        break missingId;
      }

      return new DialogReasonBinding((LinearLayout) rootView, mExtraAccountCb, mExtraAccountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
