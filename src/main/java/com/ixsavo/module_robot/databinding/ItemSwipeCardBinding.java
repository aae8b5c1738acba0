/*
 * Wraps the item_swipe_card layout, whose root must be a CardView, and exposes its three image
 * views and two text views as typed final fields. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind finds every child by id and builds the holder only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ItemSwipeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final ImageView ivDel;
  @NonNull
  public final ImageView ivLove;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrecent;
  private ItemSwipeCardBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull ImageView ivLove, @NonNull TextView tvName,
      @NonNull TextView tvPrecent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivLove = ivLove;
    this.tvName = tvName;
    this.tvPrecent = tvPrecent;
  }
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the flag below; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemSwipeCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Lookups run in field order, so if both iv_del and tvName are absent, id still holds
    // R.id.iv_del at the break and only that name is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = (ImageView) rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrecent;
      TextView tvPrecent = (TextView) rootView.findViewById(id);
      if (tvPrecent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemSwipeCardBinding((CardView) rootView, iv, ivDel, ivLove, tvName, tvPrecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
