/*
 * Gives typed access to the views of the dialog_fast_map_item layout, whose root is a FrameLayout.
 * Either inflate overload builds the view tree from that layout and passes its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up five child views by
 * id in a fixed order and builds the binding only when all of them are found, so no public field
 * is ever null on an existing instance.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogFastMapItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mCutDwonTime;

  @NonNull
  public final FrameLayout mFastDialogMap;

  @NonNull
  public final AppCompatImageView mFastRocketIv;

  @NonNull
  public final AppCompatTextView mFastTitle;

  @NonNull
  public final AppCompatTextView mStopFastMap;

  /**
   * Private, so an instance can only come from bind, after every view has been checked against
   * null.
   */
  private DialogFastMapItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mCutDwonTime, @NonNull FrameLayout mFastDialogMap,
      @NonNull AppCompatImageView mFastRocketIv, @NonNull AppCompatTextView mFastTitle,
      @NonNull AppCompatTextView mStopFastMap) {
    this.rootView = rootView;
    this.mCutDwonTime = mCutDwonTime;
    this.mFastDialogMap = mFastDialogMap;
    this.mFastRocketIv = mFastRocketIv;
    this.mFastTitle = mFastTitle;
    this.mStopFastMap = mStopFastMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent; adding
    // it by hand afterwards still lets parent supply its layout params, while bind receives the
    // FrameLayout it casts to.
    View root = inflater.inflate(R.layout.dialog_fast_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMapItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the first
    // id that was not found; if mFastRocketIv is absent, for example, the two earlier views
    // resolve and the exception names mFastRocketIv.
    missingId: {
      id = R.id.mCutDwonTime;
      AppCompatTextView mCutDwonTime = rootView.findViewById(id);
      if (mCutDwonTime == null) {
        break missingId;
      }

      id = R.id.mFastDialogMap;
      FrameLayout mFastDialogMap = rootView.findViewById(id);
      if (mFastDialogMap == null) {
        break missingId;
      }

      id = R.id.mFastRocketIv;
      AppCompatImageView mFastRocketIv = rootView.findViewById(id);
      if (mFastRocketIv == null) {
        break missingId;
      }

      id = R.id.mFastTitle;
      AppCompatTextView mFastTitle = rootView.findViewById(id);
      if (mFastTitle == null) {
        break missingId;
      }

      id = R.id.mStopFastMap;
      AppCompatTextView mStopFastMap = rootView.findViewById(id);
      if (mStopFastMap == null) {
        break missingId;
      }

      return new DialogFastMapItemBinding((FrameLayout) rootView, mCutDwonTime, mFastDialogMap,
          mFastRocketIv, mFastTitle, mStopFastMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
