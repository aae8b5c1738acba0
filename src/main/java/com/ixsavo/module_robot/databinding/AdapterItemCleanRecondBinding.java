/*
 * Gives typed access to the views of one clean-record list item (adapter_item_clean_recond).
 * inflate creates the view tree and passes it to bind. bind looks up seven child views by id, in a
 * fixed order, and wraps them with the root. The first lookup that fails ends the search, and bind
 * throws a NullPointerException that names the missing id.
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

public final class AdapterItemCleanRecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAppStart;

  @NonNull
  public final ConstraintLayout mCleanCc;

  @NonNull
  public final AppCompatTextView mCleanType;

  @NonNull
  public final AppCompatTextView mCleanTypeTitle;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatImageView statusIv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdapterItemCleanRecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAppStart, @NonNull ConstraintLayout mCleanCc,
      @NonNull AppCompatTextView mCleanType, @NonNull AppCompatTextView mCleanTypeTitle,
      @NonNull View mLine, @NonNull AppCompatTextView mTime, @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
    this.mAppStart = mAppStart;
    this.mCleanCc = mCleanCc;
    this.mCleanType = mCleanType;
    this.mCleanTypeTitle = mCleanTypeTitle;
    this.mLine = mLine;
    this.mTime = mTime;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCleanRecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCleanRecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the item root itself rather
    // than the parent. bind can then cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_item_clean_recond, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCleanRecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if mTime is absent, the first five lookups pass and id is R.id.mTime.
    missingId: {
      id = R.id.mAppStart;
      AppCompatTextView mAppStart = rootView.findViewById(id);
      if (mAppStart == null) {
        break missingId;
      }

      id = R.id.mCleanCc;
      ConstraintLayout mCleanCc = rootView.findViewById(id);
      if (mCleanCc == null) {
        break missingId;
      }

      id = R.id.mCleanType;
      AppCompatTextView mCleanType = rootView.findViewById(id);
      if (mCleanType == null) {
        break missingId;
      }

      id = R.id.mCleanTypeTitle;
      AppCompatTextView mCleanTypeTitle = rootView.findViewById(id);
      if (mCleanTypeTitle == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new AdapterItemCleanRecondBinding((ConstraintLayout) rootView, mAppStart, mCleanCc,
          mCleanType, mCleanTypeTitle, mLine, mTime, statusIv);
    }
    // Turns the numeric id into its "package:type/entry" resource name, so the message reads like
    // "...:id/mTime" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
