/*
 * Wraps the adapter_my_share_list row: inflate builds the view tree and passes it to bind. bind
 * finds the name, take-over, user-id and user-image views by id in that order and returns them
 * with the root. A missing view stops the search and causes a NullPointerException naming its id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class AdapterMyShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mTakeOver;

  @NonNull
  public final AppCompatTextView mUserId;

  @NonNull
  public final AppCompatImageView mUserImage;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private AdapterMyShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mTakeOver,
      @NonNull AppCompatTextView mUserId, @NonNull AppCompatImageView mUserImage) {
    this.rootView = rootView;
    this.mName = mName;
    this.mTakeOver = mTakeOver;
    this.mUserId = mUserId;
    this.mUserImage = mUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here; when requested, the view is added by hand below, so root
    // stays the row's own top-level view.
    View root = inflater.inflate(R.layout.adapter_my_share_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyShareListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so on break it identifies the first view not found: if
    // only mUserId is missing, mName and mTakeOver pass and id is R.id.mUserId.
    missingId: {
      id = R.id.mName;
      AppCompatTextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTakeOver;
      AppCompatTextView mTakeOver = rootView.findViewById(id);
      if (mTakeOver == null) {
        break missingId;
      }

      id = R.id.mUserId;
      AppCompatTextView mUserId = rootView.findViewById(id);
      if (mUserId == null) {
        break missingId;
      }

      id = R.id.mUserImage;
      AppCompatImageView mUserImage = rootView.findViewById(id);
      if (mUserImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails if the layout's top-level view changes
      // type.
      return new AdapterMyShareListBinding((ConstraintLayout) rootView, mName, mTakeOver, mUserId,
          mUserImage);
    }
    // The resource name makes the exception show a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
