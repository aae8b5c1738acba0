/*
 * Holds typed references into message_shared_item2: a ConstraintLayout root with three text views,
 * an image view and a LinearLayout below it. It exposes no field for the root under an id of its
 * own, so the root is reached only through getRoot. inflate builds the tree and passes it to bind,
 * which resolves the five children in order and throws a NullPointerException naming the first
 * missing id. Any returned instance therefore has every field non-null.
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

public final class MessageSharedItem2Binding implements ViewBinding {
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
  public final AppCompatTextView time;
  private MessageSharedItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
      @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.mMessageBody = mMessageBody;
    this.mMessageBodyAgree = mMessageBodyAgree;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageBodyLl = mMessageBodyLl;
    this.time = time;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static MessageSharedItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params and no attachment.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static MessageSharedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.message_shared_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static MessageSharedItem2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // The order here decides which id the error names: if mMessageBodyAgree and time are both
    // absent, the break happens at mMessageBodyAgree with id set to it.
    missingId: {
      id = R.id.mMessageBody;
      AppCompatTextView mMessageBody = (AppCompatTextView) rootView.findViewById(id);
      if (mMessageBody == null) {
        break missingId;
      }

      id = R.id.mMessageBodyAgree;
      AppCompatTextView mMessageBodyAgree = (AppCompatTextView) rootView.findViewById(id);
      if (mMessageBodyAgree == null) {
        break missingId;
      }

      id = R.id.mMessageBodyHead;
      AppCompatImageView mMessageBodyHead = (AppCompatImageView) rootView.findViewById(id);
      if (mMessageBodyHead == null) {
        break missingId;
      }

      id = R.id.mMessageBodyLl;
      LinearLayout mMessageBodyLl = (LinearLayout) rootView.findViewById(id);
      if (mMessageBodyLl == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new MessageSharedItem2Binding((ConstraintLayout) rootView, mMessageBody,
          mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, time);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
