/*
 * Binds a LinearLayout-rooted layout holding two TextViews. inflate builds it from
 * R.layout.fragment_result and passes it to bind, which finds mTips and then mToUse or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTips;

  @NonNull
  public final TextView mToUse;

  /**
   * Private, so only bind creates instances, after both views are found.
   */
  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull TextView mTips,
      @NonNull TextView mToUse) {
    this.rootView = rootView;
    this.mTips = mTips;
    this.mToUse = mToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach, so inflate returns this layout's root rather than the parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, and id still holds that view's id; if mTips is absent,
    // mToUse is never searched.
    missingId: {
      id = R.id.mTips;
      TextView mTips = (TextView) rootView.findViewById(id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mToUse;
      TextView mToUse = (TextView) rootView.findViewById(id);
      if (mToUse == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout gives ClassCastException,
      // not the missing-id message.
      return new FragmentResultBinding((LinearLayout) rootView, mTips, mToUse);
    }
    // Resolves the id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
