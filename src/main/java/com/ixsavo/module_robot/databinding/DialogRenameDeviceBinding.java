/*
 * Gives typed, non-null access to the views of the dialog_rename_device layout: a LinearLayout
 * root, an EditText and three text views. The inflate overloads build the tree and pass its root
 * to bind. bind collects the four children by id and throws naming the first missing one, so a
 * returned holder always has every field filled.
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

public final class DialogRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The live EditText in the tree; reading its text gives whatever the user has typed at that
   * moment.
   */
  @NonNull
  public final EditText mName;

  @NonNull
  public final AppCompatTextView mNo;

  @NonNull
  public final AppCompatTextView mOk;

  @NonNull
  public final AppCompatTextView mTpis;

  private DialogRenameDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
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
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so it happens only when attachToParent is true,
    // which in turn needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If the layout lacks mName, the checks stop here and the message names mName even when
      // later ids are absent too.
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

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new DialogRenameDeviceBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
