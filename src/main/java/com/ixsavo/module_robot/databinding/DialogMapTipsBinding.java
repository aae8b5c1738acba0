/*
 * Wraps the dialog_map_tips layout so callers reach its eight child views through typed fields
 * instead of repeated lookups. An inflate overload builds the view tree and hands its root to
 * bind. bind finds each child by id once, then either returns a filled binding or throws an
 * exception naming the first id it could not find. The root must be a ConstraintLayout because
 * bind casts it to that type.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogMapTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mCreate;

  @NonNull
  public final LinearLayout mCreateLl;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every view it passes
   * here for null first.
   */
  private DialogMapTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancel,
      @NonNull TextView mCreate, @NonNull LinearLayout mCreateLl, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mCreate = mCreate;
    this.mCreateLl = mCreateLl;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsIv = tipsIv;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params that suit that parent. Attaching, when asked for, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_map_tips, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches rootView and its descendants, so the views may sit at any depth under
    // the root.
    missingId: {
      id = R.id.mCancel;
      TextView mCancel = rootView.findViewById(id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCreate;
      TextView mCreate = rootView.findViewById(id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mCreateLl;
      LinearLayout mCreateLl = rootView.findViewById(id);
      if (mCreateLl == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tipsIv;
      ImageView tipsIv = rootView.findViewById(id);
      if (tipsIv == null) {
        break missingId;
      }

      // The resource id is tips_title while the field is tipsTitle; the other ids here match their
      // field names exactly.
      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of any other type
      // fails here with a ClassCastException.
      return new DialogMapTipsBinding((ConstraintLayout) rootView, mCancel, mCreate, mCreateLl,
          tips1, tips2, tips3, tipsIv, tipsTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // tips3 is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
