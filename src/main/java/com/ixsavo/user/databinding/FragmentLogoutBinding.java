/*
 * Binds the fragment_logout layout: a LinearLayout root holding an ActionBar from the base module
 * and two AppCompatTextViews. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id and constructs the binding only when all of them are found;
 * otherwise it throws with the missing id's resource name. The ll field and getRoot return the
 * same root object.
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

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root, not by an id lookup, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mLogoutUserId;

  @NonNull
  public final AppCompatTextView mRemove;

  private FragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mLogoutUserId,
      @NonNull AppCompatTextView mRemove) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mLogoutUserId = mLogoutUserId;
    this.mRemove = mRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects;
    // attaching, if requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than through the missing-view path.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mLogoutUserId;
      AppCompatTextView mLogoutUserId = rootView.findViewById(id);
      if (mLogoutUserId == null) {
        break missingId;
      }

      id = R.id.mRemove;
      AppCompatTextView mRemove = rootView.findViewById(id);
      if (mRemove == null) {
        break missingId;
      }

      return new FragmentLogoutBinding((LinearLayout) rootView, ll, mActionBar, mLogoutUserId,
          mRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
