/*
 * Binds the fragment_logout_result layout, exposing its LinearLayout root and the single
 * AppCompatTextView child mBye. Inflation leads to bind, which looks up mBye by id. If mBye is
 * absent, bind throws a NullPointerException naming the id; otherwise it wraps the root.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentLogoutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mBye;

  private FragmentLogoutResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mBye) {
    this.rootView = rootView;
    this.mBye = mBye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Unlike the other LinearLayout bindings here, this one keeps no separate ll field, so the
    // root is reachable only through getRoot.
    missingId: {
      id = R.id.mBye;
      AppCompatTextView mBye = rootView.findViewById(id);
      if (mBye == null) {
        break missingId;
      }

      // The cast happens only after mBye is found, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentLogoutResultBinding((LinearLayout) rootView, mBye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
