/*
 * Binds a dialog layout of title and message text views plus a negative and a positive button held
 * in a button row, all under a LinearLayout root. Either inflate overload hands the detached root
 * to bind. bind checks each of the five children in a fixed order and stops at the first one it
 * cannot find. It then throws NullPointerException naming that id; otherwise it keeps all five
 * views and the root in final fields.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class LayoutMateriaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final TextView titleTv;

  private LayoutMateriaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView msgTv, @NonNull Button negBtn,
      @NonNull Button posBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.msgTv = msgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMateriaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMateriaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the addView below, not inflation, performs any
    // attach, so bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_materia_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException, so attaching requires
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMateriaDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run bottomBtnLayout, msg_tv, neg_btn, pos_btn, title_tv. If both neg_btn and
    // title_tv are absent, the block breaks at neg_btn, so the error names only neg_btn.
    missingId: {
      id = R.id.bottomBtnLayout;
      LinearLayout bottomBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = (TextView) rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.neg_btn;
      Button negBtn = (Button) rootView.findViewById(id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.pos_btn;
      Button posBtn = (Button) rootView.findViewById(id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Every child has passed its null check by here; the root cast still requires a LinearLayout
      // top view.
      return new LayoutMateriaDialogBinding((LinearLayout) rootView, bottomBtnLayout, msgTv, negBtn,
          posBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
