/*
 * Binds the empty-state layout: an image view and a text view inside a LinearLayout root, which is
 * also exposed as llEmpty. Both inflate overloads route through bind, which checks the text view
 * first and then the image. A missing child throws NullPointerException with that child's resource
 * name, and on success the views are held in final fields for the binding's lifetime.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatImageView loadingEmptyimg;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyTv,
      @NonNull LinearLayout llEmpty, @NonNull AppCompatImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws NullPointerException, so
      // callers asking to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, if empty_tv is
    // found but loading_emptyimg is not, id holds R.id.loading_emptyimg when control reaches the
    // throw.
    missingId: {
      id = R.id.empty_tv;
      AppCompatTextView emptyTv = (AppCompatTextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // llEmpty is the root itself rather than a looked-up child, so it needs no null check, and
      // llEmpty and rootView end up as the same object.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.loading_emptyimg;
      AppCompatImageView loadingEmptyimg = (AppCompatImageView) rootView.findViewById(id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      // Passing rootView twice, as root and as llEmpty, is what makes getRoot() and llEmpty
      // interchangeable.
      return new LayoutEmptyBinding((LinearLayout) rootView, emptyTv, llEmpty, loadingEmptyimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
