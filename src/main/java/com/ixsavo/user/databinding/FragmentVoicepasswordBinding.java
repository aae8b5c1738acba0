/*
 * Wraps the fragment_voicepassword layout and exposes only its root LinearLayout, through getRoot.
 * inflate builds the view and passes it to bind, which rejects null and casts the root. It does no
 * child lookups.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentVoicepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances exist only through bind or inflate.
   */
  private FragmentVoicepasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent. The parent, if
    // any, is used only for layout params, then attached below.
    View root = inflater.inflate(R.layout.fragment_voicepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicepasswordBinding bind(@NonNull View rootView) {
    // Checked here because the cast and constructor that follow would accept a null root without
    // failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new FragmentVoicepasswordBinding((LinearLayout) rootView);
  }
}
