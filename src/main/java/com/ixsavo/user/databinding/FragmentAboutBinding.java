/*
 * Binds the fragment_about layout: a LinearLayout root holding the module_base ActionBar and three
 * RelativeLayout rows, mCompanyprofile, mTiyang and mUserAgreement. bind takes the root itself as
 * the ll field and looks up the other four children by ID. As a result, ll and getRoot return the
 * same object. Any missing child stops bind with an exception naming the first absent ID.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID, since it is the root view itself, so it can never trigger the
   * missing-ID error.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mCompanyprofile;

  @NonNull
  public final RelativeLayout mTiyang;

  @NonNull
  public final RelativeLayout mUserAgreement;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull RelativeLayout mCompanyprofile,
      @NonNull RelativeLayout mTiyang, @NonNull RelativeLayout mUserAgreement) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mCompanyprofile = mCompanyprofile;
    this.mTiyang = mTiyang;
    this.mUserAgreement = mUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is exposed as "ll"
      LinearLayout ll = (LinearLayout) rootView;

      // The search starts at mActionBar because ll needs no lookup, so a missing ActionBar is the
      // first failure that can be reported.
      id = R.id.mActionBar;
      // The view under this ID must be the module_base ActionBar class; any other view type fails
      // this cast with ClassCastException rather than taking the missing-ID path.
      ActionBar mActionBar = (ActionBar) rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCompanyprofile;
      RelativeLayout mCompanyprofile = (RelativeLayout) rootView.findViewById(id);
      if (mCompanyprofile == null) {
        break missingId;
      }

      id = R.id.mTiyang;
      RelativeLayout mTiyang = (RelativeLayout) rootView.findViewById(id);
      if (mTiyang == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      RelativeLayout mUserAgreement = (RelativeLayout) rootView.findViewById(id);
      if (mUserAgreement == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for ll and once here, and both casts give the
      // same object.
      return new FragmentAboutBinding((LinearLayout) rootView, ll, mActionBar, mCompanyprofile,
          mTiyang, mUserAgreement);
    }
    // Reached only by a break; id still names the row or bar whose lookup returned null, for
    // example mTiyang when mActionBar and mCompanyprofile were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
