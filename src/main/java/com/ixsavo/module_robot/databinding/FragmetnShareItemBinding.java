/*
 * Gives typed, non-null references to the root ConstraintLayout and nine child views of
 * fragmetn_share_item. The inflate overloads inflate the layout detached, attach it to the parent
 * only on request, and hand the root to bind. bind finds each id in a fixed order, then either
 * returns a new binding or throws an exception naming the first view it could not find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

/**
 * A view binding class for the layout "@layout/fragmetn_share_item".
 */
public final class FragmetnShareItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mMessageBody;

  @NonNull
  public final AppCompatTextView mMessageBodyAgree;

  @NonNull
  public final AppCompatImageView mMessageBodyHead;

  @NonNull
  public final LinearLayout mMessageBodyLl;

  @NonNull
  public final AppCompatTextView mMessageNotHave;

  @NonNull
  public final AppCompatTextView mMessageNumber;

  @NonNull
  public final LinearLayout mMore;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private FragmetnShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
      @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
      @NonNull AppCompatTextView mMessageNotHave, @NonNull AppCompatTextView mMessageNumber,
      @NonNull LinearLayout mMore, @NonNull AppCompatTextView mTime,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.mMessageBody = mMessageBody;
    this.mMessageBodyAgree = mMessageBodyAgree;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageBodyLl = mMessageBodyLl;
    this.mMessageNotHave = mMessageNotHave;
    this.mMessageNumber = mMessageNumber;
    this.mMore = mMore;
    this.mTime = mTime;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetnShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetnShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding the view below keeps root as the item's own view, not
    // the parent that inflate would return for true.
    View root = inflater.inflate(R.layout.fragmetn_share_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetnShareItemBinding bind(@NonNull View rootView) {
    // The last id tried; after a failed lookup it still holds the missing view's id.
    int id;
    // Any break jumps past the return to the error lines below.
    missingId: {
      id = R.id.mMessageBody;
      AppCompatTextView mMessageBody = rootView.findViewById(id);
      if (mMessageBody == null) {
        break missingId;
      }
      id = R.id.mMessageBodyAgree;
      AppCompatTextView mMessageBodyAgree = rootView.findViewById(id);
      if (mMessageBodyAgree == null) {
        break missingId;
      }
      id = R.id.mMessageBodyHead;
      AppCompatImageView mMessageBodyHead = rootView.findViewById(id);
      if (mMessageBodyHead == null) {
        break missingId;
      }
      id = R.id.mMessageBodyLl;
      LinearLayout mMessageBodyLl = rootView.findViewById(id);
      if (mMessageBodyLl == null) {
        break missingId;
      }
      id = R.id.mMessageNotHave;
      AppCompatTextView mMessageNotHave = rootView.findViewById(id);
      if (mMessageNotHave == null) {
        break missingId;
      }
      id = R.id.mMessageNumber;
      AppCompatTextView mMessageNumber = rootView.findViewById(id);
      if (mMessageNumber == null) {
        break missingId;
      }
      id = R.id.mMore;
      LinearLayout mMore = rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }
      id = R.id.mTime;
      AppCompatTextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }
      // tv1 is the last id checked. A layout missing several views reports only the first one in
      // this order.
      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }
      return new FragmetnShareItemBinding((ConstraintLayout) rootView, mMessageBody,
          mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, mMessageNotHave, mMessageNumber,
          mMore, mTime, tv1);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
