/*
 * Wraps the banner_itemhome layout, a ConstraintLayout root holding one AppCompatImageView exposed
 * as bannerhomeImg. Inflate produces the root view and bind checks for the image view before
 * building the holder, so any instance returned carries a non-null image view.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class BannerItemhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerhomeImg;

  private BannerItemhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerhomeImg) {
    this.rootView = rootView;
    this.bannerhomeImg = bannerhomeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the ConstraintLayout from the
    // layout, which bind casts. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.banner_itemhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants, so the image view may sit at any depth
    // inside the layout.
    missingId: {
      id = R.id.bannerhome_img;
      AppCompatImageView bannerhomeImg = rootView.findViewById(id);
      if (bannerhomeImg == null) {
        break missingId;
      }

      return new BannerItemhomeBinding((ConstraintLayout) rootView, bannerhomeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
