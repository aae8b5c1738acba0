/*
 * Binds a loading popup layout of one text view inside a LinearLayout root. Both inflate overloads
 * hand the detached root to bind. bind looks up the text view once, throws NullPointerException
 * naming its id if it is absent, and otherwise keeps it with the root in final fields.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private PopupLoadingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; any attaching happens below.
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    // One lookup only, so the error message can use id directly without the labeled-block pattern.
    int id = R.id.tv;
    AppCompatTextView tv = (AppCompatTextView) rootView.findViewById(id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException unless the layout's top view is a LinearLayout.
    return new PopupLoadingBinding((LinearLayout) rootView, tv);
  }
}
