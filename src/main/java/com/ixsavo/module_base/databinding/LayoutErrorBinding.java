/*
 * Binds the error-state layout, which holds an error text view and an image inside a LinearLayout
 * root that doubles as llError. Inflation by either overload ends in bind, which checks the text
 * view before the image. The first child that is absent raises NullPointerException with its
 * resource name. Otherwise the three views and the root are fixed in final fields.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final AppCompatImageView loadingErrorimg;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView errorText,
      @NonNull LinearLayout llError, @NonNull AppCompatImageView loadingErrorimg) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; the manual addView below
    // keeps bind working on the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in order error_text, then loading_errorimg. The first miss breaks out with id
    // pointing at it, so only that one id is reported even if both are absent.
    missingId: {
      id = R.id.error_text;
      AppCompatTextView errorText = (AppCompatTextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // llError is the root cast, not a child lookup, so it can never be missing; it refers to the
      // same object as rootView.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.loading_errorimg;
      AppCompatImageView loadingErrorimg = (AppCompatImageView) rootView.findViewById(id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's top view is
      // another type.
      return new LayoutErrorBinding((LinearLayout) rootView, errorText, llError, loadingErrorimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
