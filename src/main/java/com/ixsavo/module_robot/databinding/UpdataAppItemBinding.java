/*
 * Holds typed references into updata_app_item: a ConstraintLayout root with six text views and one
 * image view under it. Both inflate overloads hand the tree to bind, which resolves the children
 * one by one in field order. It either builds the holder or throws a NullPointerException naming
 * the first id not found. mMessageItem is the root itself rather than a looked-up child, so it and
 * rootView always point at the same view.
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

public final class UpdataAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatTextView mBody;
  @NonNull
  public final AppCompatTextView mCurrenVersion;
  @NonNull
  public final AppCompatImageView mMessageBodyHead;
  /**
   * Same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout mMessageItem;
  @NonNull
  public final AppCompatTextView mRobotName;
  @NonNull
  public final AppCompatTextView mUpdataTv;
  @NonNull
  public final AppCompatTextView mUpdataversion;
  @NonNull
  public final AppCompatTextView title;
  private UpdataAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mBody,
      @NonNull AppCompatTextView mCurrenVersion, @NonNull AppCompatImageView mMessageBodyHead,
      @NonNull ConstraintLayout mMessageItem, @NonNull AppCompatTextView mRobotName,
      @NonNull AppCompatTextView mUpdataTv, @NonNull AppCompatTextView mUpdataversion,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mBody = mBody;
    this.mCurrenVersion = mCurrenVersion;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageItem = mMessageItem;
    this.mRobotName = mRobotName;
    this.mUpdataTv = mUpdataTv;
    this.mUpdataversion = mUpdataversion;
    this.title = title;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static UpdataAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static UpdataAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only if attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.updata_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static UpdataAppItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // id is set before each lookup, so if mCurrenVersion is the only absent view, the break leaves
    // id equal to R.id.mCurrenVersion and the message names it; later views are not checked.
    missingId: {
      id = R.id.mBody;
      AppCompatTextView mBody = (AppCompatTextView) rootView.findViewById(id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.mCurrenVersion;
      AppCompatTextView mCurrenVersion = (AppCompatTextView) rootView.findViewById(id);
      if (mCurrenVersion == null) {
        break missingId;
      }

      id = R.id.mMessageBodyHead;
      AppCompatImageView mMessageBodyHead = (AppCompatImageView) rootView.findViewById(id);
      if (mMessageBodyHead == null) {
        break missingId;
      }

      // The root carries this id, so no lookup or null check happens, and id still holds
      // R.id.mMessageBodyHead here.
      ConstraintLayout mMessageItem = (ConstraintLayout) rootView;

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = (AppCompatTextView) rootView.findViewById(id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.mUpdataTv;
      AppCompatTextView mUpdataTv = (AppCompatTextView) rootView.findViewById(id);
      if (mUpdataTv == null) {
        break missingId;
      }

      id = R.id.mUpdataversion;
      AppCompatTextView mUpdataversion = (AppCompatTextView) rootView.findViewById(id);
      if (mUpdataversion == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UpdataAppItemBinding((ConstraintLayout) rootView, mBody, mCurrenVersion,
          mMessageBodyHead, mMessageItem, mRobotName, mUpdataTv, mUpdataversion, title);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
