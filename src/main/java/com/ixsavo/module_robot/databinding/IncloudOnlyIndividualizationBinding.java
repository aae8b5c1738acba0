/*
 * Gives typed access to the incloud_only_individualization layout: its ConstraintLayout root and
 * one AppCompatImageView child. inflate builds the layout and passes the root to bind. bind can
 * also be called on a view tree that already exists, and throws a NullPointerException naming the
 * id if the child is not found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class IncloudOnlyIndividualizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mMapImage;

  @NonNull
  public final ConstraintLayout onlyIndividualization;

  private IncloudOnlyIndividualizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mMapImage, @NonNull ConstraintLayout onlyIndividualization) {
    this.rootView = rootView;
    this.mMapImage = mMapImage;
    this.onlyIndividualization = onlyIndividualization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudOnlyIndividualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudOnlyIndividualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params, and
    // attached afterwards by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.incloud_only_individualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudOnlyIndividualizationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break out of this block leaves it set for the error
    // message below.
    missingId: {
      id = R.id.mMapImage;
      AppCompatImageView mMapImage = rootView.findViewById(id);
      if (mMapImage == null) {
        break missingId;
      }

      // The root doubles as this field, so getRoot() and onlyIndividualization return the same
      // object; a root of another type throws ClassCastException here.
      ConstraintLayout onlyIndividualization = (ConstraintLayout) rootView;

      return new IncloudOnlyIndividualizationBinding((ConstraintLayout) rootView, mMapImage,
          onlyIndividualization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
