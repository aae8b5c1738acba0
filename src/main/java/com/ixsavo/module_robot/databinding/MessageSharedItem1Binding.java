/*
 * Holds typed references into the message_shared_item1 layout: a ConstraintLayout root, three text
 * views, an image view and a LinearLayout. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. It either returns a fully populated holder or throws a
 * NullPointerException carrying the resource name of the first absent id. mMessageItem is not
 * looked up because it is the root itself, so rootView and mMessageItem always refer to the same
 * object.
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

public final class MessageSharedItem1Binding implements ViewBinding {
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
  /**
   * Same object as rootView, exposed under its layout id, so changing it changes the root.
   */
  @NonNull
  public final ConstraintLayout mMessageItem;
  @NonNull
  public final AppCompatTextView time;
  private MessageSharedItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
      @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
      @NonNull ConstraintLayout mMessageItem, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.mMessageBody = mMessageBody;
    this.mMessageBodyAgree = mMessageBodyAgree;
    this.mMessageBodyHead = mMessageBodyHead;
    this.mMessageBodyLl = mMessageBodyLl;
    this.mMessageItem = mMessageItem;
    this.time = time;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static MessageSharedItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static MessageSharedItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is honoured by the addView below, not by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.message_shared_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static MessageSharedItem1Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Each step stores the id before its lookup, so on a break id names the missing view: for
    // example mMessageBodyHead if the image is absent, even when time is absent too.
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

      // The root carries this id, so no lookup is done and this step cannot fail; id keeps
      // R.id.mMessageBodyLl until the next assignment.
      ConstraintLayout mMessageItem = (ConstraintLayout) rootView;

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MessageSharedItem1Binding((ConstraintLayout) rootView, mMessageBody,
          mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, mMessageItem, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
