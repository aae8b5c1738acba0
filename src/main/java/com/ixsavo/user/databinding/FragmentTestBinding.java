/*
 * Wraps the fragment_test layout, whose root LinearLayout is exposed both through getRoot and as
 * mMain. bind does no child lookups, so binding fails only on a null root or a root that is not a
 * LinearLayout.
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

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mMain;

  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mMain) {
    this.rootView = rootView;
    this.mMain = mMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing after this would fail on null: the casts accept null, and
    // the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mMain is the root itself cast to LinearLayout, so mMain and getRoot return the same object.
    // A root of another class throws ClassCastException here.
    LinearLayout mMain = (LinearLayout) rootView;

    return new FragmentTestBinding((LinearLayout) rootView, mMain);
  }
}
