/*
 * Binds the fragment_msg_setting layout: a LinearLayout root, an ActionBar from the base module
 * and two AppCompatImageButton children. Both inflate overloads end in bind, which casts the root
 * and then looks up mActionBar, mRobotMsg and mShareMsg in that order. If one of them is not
 * found, bind throws a NullPointerException naming the first missing one. A successful bind leaves
 * every field non-null, with ll and getRoot pointing at the same root.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageButton mRobotMsg;

  @NonNull
  public final AppCompatImageButton mShareMsg;

  private FragmentMsgSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageButton mRobotMsg,
      @NonNull AppCompatImageButton mShareMsg) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mRobotMsg = mRobotMsg;
    this.mShareMsg = mShareMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the parent
    // while still returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mRobotMsg;
      AppCompatImageButton mRobotMsg = rootView.findViewById(id);
      if (mRobotMsg == null) {
        break missingId;
      }

      id = R.id.mShareMsg;
      AppCompatImageButton mShareMsg = rootView.findViewById(id);
      if (mShareMsg == null) {
        break missingId;
      }

      return new FragmentMsgSettingBinding((LinearLayout) rootView, ll, mActionBar, mRobotMsg,
          mShareMsg);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // package:id/name string, for example one ending in id/mShareMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
