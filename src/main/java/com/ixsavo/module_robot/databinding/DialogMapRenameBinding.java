/*
 * Gives typed access to the views of the dialog_map_rename layout: a LinearLayout root holding one
 * EditText and three AppCompatTextViews. inflate builds the tree and passes it to bind, which
 * finds the four children by id and returns a binding only if every one is present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogMapRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike the other fields, so its text is read through the EditText API.
   */
  @NonNull
  public final EditText mName;

  @NonNull
  public final AppCompatTextView mNo;

  @NonNull
  public final AppCompatTextView mOk;

  @NonNull
  public final AppCompatTextView mTpis;

  private DialogMapRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull AppCompatTextView mNo, @NonNull AppCompatTextView mOk,
      @NonNull AppCompatTextView mTpis) {
    this.rootView = rootView;
    this.mName = mName;
    this.mNo = mNo;
    this.mOk = mOk;
    this.mTpis = mTpis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself rather than parent; it is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapRenameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mName, mNo, mOk, mTpis, and the first null ends the block with id
    // still set to that view's id; for example, a layout without mOk produces an exception naming
    // mOk.
    missingId: {
      id = R.id.mName;
      EditText mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      AppCompatTextView mNo = rootView.findViewById(id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      AppCompatTextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTpis;
      AppCompatTextView mTpis = rootView.findViewById(id);
      if (mTpis == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMapRenameBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
