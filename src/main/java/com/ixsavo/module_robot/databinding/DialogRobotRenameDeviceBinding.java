/*
 * Gives typed access to the dialog_robot_rename_device layout: a root LinearLayout holding an
 * EditText and three TextViews. inflate builds the tree and passes it to bind, which finds the
 * four children by id and either constructs the holder or throws naming the first missing id; the
 * private constructor means every instance comes from bind.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogRobotRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mName;

  @NonNull
  public final TextView mNo;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTpis;

  private DialogRobotRenameDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText mName,
      @NonNull TextView mNo, @NonNull TextView mOk, @NonNull TextView mTpis) {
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
  public static DialogRobotRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachment off gives the root parent-generated LayoutParams;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_robot_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotRenameDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order decides the reported id: if mNo and mTpis are both absent, mNo is named.
      id = R.id.mName;
      EditText mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNo;
      TextView mNo = rootView.findViewById(id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTpis;
      TextView mTpis = rootView.findViewById(id);
      if (mTpis == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a root of another type fails here
      // with ClassCastException.
      return new DialogRobotRenameDeviceBinding((LinearLayout) rootView, mName, mNo, mOk, mTpis);
    }
    // getResourceName yields the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
